/*
 * Cloneable parameter holder with a private password, two integer counts and a flag, each set to a
 * default and cloned through ParamBase.
 */
package app.crypto;

/**
 * Parameter holder with a password, two counts and a flag.
 */
public class PbeParams extends ParamBase
{
    private String password = "";

    private int iterations = 0;

    private int keyLength = 0;

    private boolean salted = false;


    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
