package app.crypto;

/**
 * <p>Abstract encoder</p>
 */
public abstract class AbstractEncoder extends SymmetricCipher
{
}
