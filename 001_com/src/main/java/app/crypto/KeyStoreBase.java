package app.crypto;

import java.security.PrivateKey;
import java.util.Vector;

/** A loaded key store: its certificate entries and access to its keys. */
public abstract class KeyStoreBase {
  protected String password = "";
  protected int storeType = 0;
  protected byte[] fingerprint = null;
  protected Vector certificateEntries = new Vector();

  public abstract void load(int storeType, byte[] data, String password);

  public abstract String getEncodedKey(String alias, String password);

  public abstract boolean containsAlias(String alias);

  public abstract int getKeyType();

  public abstract PrivateKey getPrivateKey(String alias, String password);
}
