package com.vmware.vim.vasa.data.replication.xsd;

import com.vmware.vim.vasa.data.policy.xsd.ContainerId;
import com.vmware.vim.vasa.data.policy.xsd.DeviceId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *        Presents the group member information from the target point of view.
 *        That is the target location and the source it replicates.
 * 
 * <p>Java class for TargetGroupMemberInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TargetGroupMemberInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="replicaId" type="{http://replication.data.vasa.vim.vmware.com/xsd}ReplicaId"/>
 *         &lt;element name="sourceId" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId"/>
 *         &lt;element name="targetContainerId" type="{http://policy.data.vasa.vim.vmware.com/xsd}ContainerId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetGroupMemberInfo", propOrder = {
    "replicaId",
    "sourceId",
    "targetContainerId"
})
@XmlSeeAlso({
    // XmlSeeAlso makes RecoveredTargetGroupMemberInfo known to the JAXB context. This lets a list
    // declared as TargetGroupMemberInfo carry that subtype.
    RecoveredTargetGroupMemberInfo.class
})
public class TargetGroupMemberInfo extends com.vmware.vim.vasa.AdbBean {

    // All three members are required. replicaId names the replica, sourceId is the source-side
    // DeviceId, and targetContainerId is where the replica lives.
    @XmlElement(required = true)
    protected ReplicaId replicaId;
    @XmlElement(required = true)
    protected DeviceId sourceId;
    @XmlElement(required = true)
    protected ContainerId targetContainerId;

    /**
     *               
     *  identifies the replica 
     *     
     * 
     * Gets the value of the replicaId property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicaId }
     *     
     */
    public ReplicaId getReplicaId() {
        return replicaId;
    }

    /**
     * Sets the value of the replicaId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicaId }
     *     
     */
    public void setReplicaId(ReplicaId value) {
        this.replicaId = value;
    }

    /**
     * 
     * identifies the source Id
     *       
     * 
     * Gets the value of the sourceId property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceId }
     *     
     */
    public DeviceId getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceId }
     *     
     */
    public void setSourceId(DeviceId value) {
        this.sourceId = value;
    }

    /**
     * Gets the value of the targetContainerId property.
     * 
     * @return
     *     possible object is
     *     {@link ContainerId }
     *     
     */
    public ContainerId getTargetContainerId() {
        return targetContainerId;
    }

    /**
     * Sets the value of the targetContainerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContainerId }
     *     
     */
    public void setTargetContainerId(ContainerId value) {
        // The setters accept null for every field. Required elements are not checked here.
        this.targetContainerId = value;
    }

}
