package com.vmware.vdi.broker;

import org.apache.commons.lang3.StringUtils;

/**
 * The name is fixed at construction; only the value can change. Either may be null.
 */
public class NameValuePair
{
    private String name;
    private String value;

    public NameValuePair(String name_, String value_)
    {
        this.name = name_;
        this.value = value_;
    }

    public String getName()
    {
        return this.name;
    }

    public String getValue()
    {
        return this.value;
    }

    public void setValue(String _value)
    {
        this.value = _value;
    }

    public String toString()
    {
        return this.name + "=" + this.value;
    }

    /**
     * Matching means that both nvp's have the same name and value. A null name or value only matches null.
     */
    public final boolean matches(NameValuePair nvp)
    {
        // nvp itself must be non-null, or reading nvp.name throws NullPointerException.
        if (StringUtils.equals(this.name, nvp.name) && StringUtils.equals(this.value, nvp.value)) {
            return true;
        }
        else {
            return false;
        }
    }

}
