package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanDecomParam", propOrder = {
    "nodeUUID",
    "scsiDisk"
})
public class VsanDecomParam
    extends DynamicData
    implements Serializable
{

    // Required by the schema, but setNodeUUID accepts null and nothing here checks it, so set it
    // before marshalling.
    @XmlElement(required = true)
    protected String nodeUUID;
    // Optional: null leaves the scsiDisk element out of the message. There is no other default.
    protected HostScsiDisk scsiDisk;

    /**
     * Gets the value of the nodeUUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeUUID() {
        return nodeUUID;
    }

    /**
     * Sets the value of the nodeUUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeUUID(String value) {
        this.nodeUUID = value;
    }

    /**
     * Gets the value of the scsiDisk property.
     * 
     * @return
     *     possible object is
     *     {@link HostScsiDisk }
     *     
     */
    public HostScsiDisk getScsiDisk() {
        return scsiDisk;
    }

    /**
     * Sets the value of the scsiDisk property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostScsiDisk }
     *     
     */
    public void setScsiDisk(HostScsiDisk value) {
        this.scsiDisk = value;
    }

}
