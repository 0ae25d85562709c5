package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidOperationOnSecondaryVm", propOrder = {
    "instanceUuid"
})
public class InvalidOperationOnSecondaryVm
    extends VmFaultToleranceIssue
    implements Serializable
{

    // The schema requires this field, yet nothing here enforces it. The setter accepts null, and
    // the format of the string is not checked.
    @XmlElement(required = true)
    protected String instanceUuid;

    /**
     * Gets the value of the instanceUuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstanceUuid() {
        return instanceUuid;
    }

    /**
     * Sets the value of the instanceUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

}
