package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BoolOption", propOrder = {
    "supported",
    "defaultValue"
})
public class BoolOption
    extends OptionType
{

    protected boolean supported;
    protected boolean defaultValue;

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean value) {
        this.supported = value;
    }

    public boolean isDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(boolean value) {
        this.defaultValue = value;
    }

}
