package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerResult", propOrder = {
    "error",
    "warning"
})
public class OvfConsumerResult
    extends DynamicData
{

    protected Object error;
    protected Object warning;

    public Object getError() {
        return error;
    }

    public void setError(Object value) {
        this.error = value;
    }

    public Object getWarning() {
        return warning;
    }

    public void setWarning(Object value) {
        this.warning = value;
    }

}
