/*
 * MigrationFault subtype that adds one required vmName string to the fault's XML.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultToleranceNeedsThickDisk", propOrder = {
    "vmName"
})
public class FaultToleranceNeedsThickDisk
    extends MigrationFault
    implements Serializable
{

    // Stored and returned unchanged. The getter yields null until the field is set or
    // unmarshalled.
    @XmlElement(required = true)
    protected String vmName;

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String value) {
        this.vmName = value;
    }

}
