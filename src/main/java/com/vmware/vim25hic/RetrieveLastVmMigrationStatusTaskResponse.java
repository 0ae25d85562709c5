package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to an <code>VirtualMachine.RetrieveLastVmMigrationStatus_Task</code> request
 *             
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveLastVmMigrationStatus_TaskResponse")
public class RetrieveLastVmMigrationStatusTaskResponse
    implements Serializable
{

    // The element name comes from the field, and the root element keeps the underscore in
    // RetrieveLastVmMigrationStatus_TaskResponse, so renaming this class alone changes nothing in
    // the XML.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setReturnval(ManagedObjectReference value) {
        // Null is accepted despite the required marking.
        this.returnval = value;
    }

}
