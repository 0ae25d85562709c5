package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntOption", propOrder = {
    "min",
    "max",
    "defaultValue"
})
public class IntOption
    extends OptionType
{

    protected int min;
    protected int max;
    protected int defaultValue;

    public int getMin() {
        return min;
    }

    public void setMin(int value) {
        this.min = value;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int value) {
        this.max = value;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(int value) {
        this.defaultValue = value;
    }

}
