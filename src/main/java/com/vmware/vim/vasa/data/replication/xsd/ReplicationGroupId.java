package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * defines a replication group (i.e. Replication group / Protection Group)
 * 
 * 
 * <p>Java class for ReplicationGroupId complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReplicationGroupId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceGroupId" type="{http://replication.data.vasa.vim.vmware.com/xsd}DeviceGroupId"/>
 *         &lt;element name="faultDomainId" type="{http://replication.data.vasa.vim.vmware.com/xsd}FaultDomainId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationGroupId", propOrder = {
    "deviceGroupId",
    "faultDomainId"
})
@XmlSeeAlso({
    // XmlSeeAlso adds MatchingRemoteTargetInfo to any JAXB context built from this class. Without
    // it, that subtype could not be bound where a ReplicationGroupId is declared.
    MatchingRemoteTargetInfo.class
})
public class ReplicationGroupId extends com.vmware.vim.vasa.AdbBean {

    // Both parts are required. A group is identified by the pair of device group id and fault
    // domain id, not by the device group id alone.
    @XmlElement(required = true)
    protected DeviceGroupId deviceGroupId;
    @XmlElement(required = true)
    protected FaultDomainId faultDomainId;

    /**
     * defines a group of devices (a.k.a. VVOLs) that are part of this group (i.e. protection group)
     * 
     * Gets the value of the deviceGroupId property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceGroupId }
     *     
     */
    public DeviceGroupId getDeviceGroupId() {
        return deviceGroupId;
    }

    /**
     * Sets the value of the deviceGroupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceGroupId }
     *     
     */
    public void setDeviceGroupId(DeviceGroupId value) {
        this.deviceGroupId = value;
    }

    /**
     * Each device group (Protection group) is allocated on a single SPBM fault domain
     * 
     * Gets the value of the faultDomainId property.
     * 
     * @return
     *     possible object is
     *     {@link FaultDomainId }
     *     
     */
    public FaultDomainId getFaultDomainId() {
        return faultDomainId;
    }

    /**
     * Sets the value of the faultDomainId property.
     * 
     * @param value
     *     allowed object is
     *     {@link FaultDomainId }
     *     
     */
    public void setFaultDomainId(FaultDomainId value) {
        // Changing faultDomainId alone makes the object name a different group, even if
        // deviceGroupId stays the same.
        this.faultDomainId = value;
    }

}
