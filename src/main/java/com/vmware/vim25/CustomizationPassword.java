package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationPassword", propOrder = {
    "value",
    "plainText"
})
public class CustomizationPassword
    extends DynamicData
{

    @XmlElement(required = true)
    protected String value;
    protected boolean plainText;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isPlainText() {
        return plainText;
    }

    public void setPlainText(boolean value) {
        this.plainText = value;
    }

}
