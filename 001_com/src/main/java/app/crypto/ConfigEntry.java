/*
 * Parameter record of three strings set once in the constructor. The fields are protected so
 * subclasses can read them, and clone defers entirely to ParamBase.
 */
package app.crypto;

/**
 * <p>Parameter entry holding a name, a value and a comment</p>
 */
class ConfigEntry extends ParamBase
{
    protected String name;
    protected String value;
    protected String comment;


    public ConfigEntry(String n, String v, String c)
    {
        this.name = n;
        this.value = v;
        this.comment = c;
    }


    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
