package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidType", propOrder = {
    "argument"
})
public class InvalidType
    extends InvalidRequest
{

    protected String argument;

    public String getArgument() {
        return argument;
    }

    public void setArgument(String value) {
        this.argument = value;
    }

}
