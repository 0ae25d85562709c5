package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotMoveFaultToleranceVm", propOrder = {
    "moveType",
    "vmName"
})
public class CannotMoveFaultToleranceVm
    extends VimFault
{

    @XmlElement(required = true)
    protected String moveType;
    @XmlElement(required = true)
    protected String vmName;

    public String getMoveType() {
        return moveType;
    }

    public void setMoveType(String value) {
        this.moveType = value;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String value) {
        this.vmName = value;
    }

}
