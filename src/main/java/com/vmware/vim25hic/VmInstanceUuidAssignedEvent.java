package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records when a virtual machine has instance uuid
 *  installed by vCenter Agent.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmInstanceUuidAssignedEvent", propOrder = {
    "instanceUuid"
})
public class VmInstanceUuidAssignedEvent
    extends VmEvent
    implements Serializable
{

    // Marked required only for the schema; neither this field nor its setter rejects null, so the
    // value must be set before the event is marshalled.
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
        // Stored as given, with no format check on the uuid text.
        this.instanceUuid = value;
    }

}
