package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Parameters for a device group (Repligoup / Protection Group) failover
 * 
 * 
 * <p>Java class for ReplicationGroupFailoverData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReplicationGroupFailoverData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="groupId" type="{http://replication.data.vasa.vim.vmware.com/xsd}ReplicationGroupId"/>
 *         &lt;element name="pitId" type="{http://replication.data.vasa.vim.vmware.com/xsd}PointInTimeReplicaId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationGroupFailoverData", propOrder = {
    "groupId",
    "pitId"
})
public class ReplicationGroupFailoverData extends com.vmware.vim.vasa.AdbBean {

    // groupId is required and pitId is optional. The setter still accepts a null groupId.
    @XmlElement(required = true)
    protected ReplicationGroupId groupId;
    // A null pitId leaves the element out of the request, so no particular point-in-time image is
    // named.
    protected PointInTimeReplicaId pitId;

    /**
     * 
     * (required)
     *       
     * defines a replication group (i.e. Replication group / Protection Group)
     *       
     * 
     * Gets the value of the groupId property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicationGroupId }
     *     
     */
    public ReplicationGroupId getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicationGroupId }
     *     
     */
    public void setGroupId(ReplicationGroupId value) {
        this.groupId = value;
    }

    /**
     * 
     * (optional)
     *       Desired Point in Time image.
     *       If PitId is specified, replication manager will make the current
     *       state of the vvol to be identical to this recovery image.
     *       Note: once VP fails over to a particular group PiT device, further group PiT devices are not valid.
     *       Any operations on those PiT replicas will return error VP_FAULT_GROUP_PIT_REPLICA.
     *       
     *       PiT replicas that are not part of the replication group will always return an error
     *       VP_FAULT_GROUP_MISMATCH.
     *       
     * 
     * Gets the value of the pitId property.
     * 
     * @return
     *     possible object is
     *     {@link PointInTimeReplicaId }
     *     
     */
    public PointInTimeReplicaId getPitId() {
        return pitId;
    }

    /**
     * Sets the value of the pitId property.
     * 
     * @param value
     *     allowed object is
     *     {@link PointInTimeReplicaId }
     *     
     */
    public void setPitId(PointInTimeReplicaId value) {
        // Nothing here checks that the PiT replica belongs to groupId. Per the getter's comment,
        // the provider reports a mismatch as VP_FAULT_GROUP_MISMATCH.
        this.pitId = value;
    }

}
