package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizableMessage", propOrder = {
    "key",
    "arg",
    "message"
})
public class LocalizableMessage
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    protected List<KeyAnyValue> arg;
    protected String message;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public List<KeyAnyValue> getArg() {
        if (arg == null) {
            arg = new ArrayList<KeyAnyValue>();
        }
        return this.arg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
