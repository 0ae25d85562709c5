package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineMessage", propOrder = {
    "id",
    "argument",
    "text"
})
public class VirtualMachineMessage
    extends DynamicData
{

    @XmlElement(required = true)
    protected String id;
    protected List<Object> argument;
    protected String text;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public List<Object> getArgument() {
        if (argument == null) {
            argument = new ArrayList<Object>();
        }
        return this.argument;
    }

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }

}
