package app.crypto;

/**
 * The runtime licence check of the S/MIME component. The licensed key check is not part of this
 * app and no key exists for it, so every check is refused.
 */
public class RuntimeKeyChecker {
  public RuntimeKeyChecker() {
  }

  public static void checkRuntimeKey(int product, Class component, String key) {
    throw new RuntimeException("No valid runtime license for " + component.getName() + " (product " + product + ").");
  }
}
