package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Input DeviceId which includes all recovery reachable domains
 *       along with the replica target device residing there
 *       
 *       
 * 
 * <p>Java class for TargetDeviceId complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TargetDeviceId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceId" type="{http://replication.data.vasa.vim.vmware.com/xsd}ReplicaId"/>
 *         &lt;element name="domainId" type="{http://replication.data.vasa.vim.vmware.com/xsd}FaultDomainId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetDeviceId", propOrder = {
    "deviceId",
    "domainId"
})
public class TargetDeviceId extends com.vmware.vim.vasa.AdbBean {

    // Both members are required. Each instance pairs a replica with the fault domain that holds
    // it.
    @XmlElement(required = true)
    protected ReplicaId deviceId;
    // domainId is a FaultDomainId, the same type used in ReplicationGroupId. The setter accepts
    // null.
    @XmlElement(required = true)
    protected FaultDomainId domainId;

    /**
     * 
     * DevicFace of replica target
     *       
     *       
     * 
     * Gets the value of the deviceId property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicaId }
     *     
     */
    public ReplicaId getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicaId }
     *     
     */
    public void setDeviceId(ReplicaId value) {
        this.deviceId = value;
    }

    /**
     *     
     * The filed specifies the Fault Domain Id (Replication fault domian)
     * where the device is located.
     *       This is used for creation of Point in Time replica (i.e. placement of the replica).
     *       
     * 
     * Gets the value of the domainId property.
     * 
     * @return
     *     possible object is
     *     {@link FaultDomainId }
     *     
     */
    public FaultDomainId getDomainId() {
        return domainId;
    }

    /**
     * Sets the value of the domainId property.
     * 
     * @param value
     *     allowed object is
     *     {@link FaultDomainId }
     *     
     */
    public void setDomainId(FaultDomainId value) {
        this.domainId = value;
    }

}
