package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *  Operation not allowed on a secondary VM
 * 
 * This fault is thrown when an attempt was made to perform an invalid operation on the secondary VM
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidOperationOnSecondaryVm", propOrder = {
    "instanceUuid"
})
public class InvalidOperationOnSecondaryVm
    extends VmFaultToleranceIssue
    implements Serializable
{

    // Optional element, so instanceUuid is null when the fault omits it; it is kept as a plain
    // string with no format check.
    protected String instanceUuid;

    /**
     * 
     *                 The UUID of the virtual machine.
     *               
     * 
     */
    public String getInstanceUuid() {
        return instanceUuid;
    }

    /**
     * Sets the value of the instanceUuid property.
     * 
     */
    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

}
