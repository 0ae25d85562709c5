/*
 * Holds one option setting as a string key paired with a value of any type. The constructor and
 * setters store what they are given, and nothing here checks the value against an option
 * definition. toString prints the key directly, but the value only by class name and hash code.
 */
package com.vmware.vim.binding.impl.integrity.option;

public class OptionValueImpl
    extends
        com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements
        com.vmware.vim.binding.integrity.option.OptionValue
{
    private static final long serialVersionUID = 1L;

    /**
     * Key identifying this option.
     */
    private String key;
    /**
     * Value of the option.
     */
    private Object value;

    public OptionValueImpl()
    {
        /* Default constructor. */
    }
    public OptionValueImpl(
        String key,
        Object value)
    {
        this.key = key;
        // value is typed as Object, so callers must cast it themselves when reading it back
        // through getValue.
        this.value = value;
    }

    public String getKey()
    {
        return key;
    }
    public void setKey(String key)
    {
        this.key = key;
    }

    public Object getValue()
    {
        return value;
    }
    public void setValue(Object value)
    {
        this.value = value;
    }


    /**
     * A string representation of this object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(80);

        objString.append("com.vmware.vim.binding.impl.integrity.option.OptionValueImpl");
        objString.append(":\n");

        objString.append("key = ");
        objString.append(this.key);
        objString.append(",\n");
        objString.append("value = ");
        // An Integer value of 10 has hashCode 10 and prints as "java.lang.Integer@a"; a null value
        // prints "null".
        if (this.value == null) {
            objString.append("null");
        } else {
            objString.append(this.value.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.value.hashCode()));
        }

        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
