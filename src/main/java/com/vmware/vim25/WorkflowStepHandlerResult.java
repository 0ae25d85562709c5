package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkflowStepHandlerResult", propOrder = {
    "data",
    "fault"
})
public class WorkflowStepHandlerResult
    extends DynamicData
{

    protected List<KeyAnyValue> data;
    protected Object fault;

    public List<KeyAnyValue> getData() {
        if (data == null) {
            data = new ArrayList<KeyAnyValue>();
        }
        return this.data;
    }

    public Object getFault() {
        return fault;
    }

    public void setFault(Object value) {
        this.fault = value;
    }

}
