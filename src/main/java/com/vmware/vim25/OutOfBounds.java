package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutOfBounds", propOrder = {
    "argumentName"
})
public class OutOfBounds
    extends VimFault
{

    @XmlElement(required = true)
    protected String argumentName;

    public String getArgumentName() {
        return argumentName;
    }

    public void setArgumentName(String value) {
        this.argumentName = value;
    }

}
