package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyChange", propOrder = {
    "name",
    "op",
    "val"
})
public class PropertyChange
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected PropertyChangeOp op;
    protected Object val;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public PropertyChangeOp getOp() {
        return op;
    }

    public void setOp(PropertyChangeOp value) {
        this.op = value;
    }

    public Object getVal() {
        return val;
    }

    public void setVal(Object value) {
        this.val = value;
    }

}
