package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerFault", propOrder = {
    "errorKey",
    "message",
    "params"
})
public class OvfConsumerFault
    extends OvfConsumerCallbackFault
{

    @XmlElement(required = true)
    protected String errorKey;
    @XmlElement(required = true)
    protected String message;
    protected List<KeyValue> params;

    public String getErrorKey() {
        return errorKey;
    }

    public void setErrorKey(String value) {
        this.errorKey = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public List<KeyValue> getParams() {
        if (params == null) {
            params = new ArrayList<KeyValue>();
        }
        return this.params;
    }

}
