package com.vmware.vim.vasa.data.replication.xsd;

import com.vmware.vim.vasa.data.policy.xsd.DeviceId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *         Defines a device face representation used only when the group
 *         is a source group.  This is already part of the device from
 *         the actual device’s view.  Defines the deviceId and the target device id/s
 *         (more than one if there are multiple replications.)
 *         
 * 
 * 
 * <p>Java class for SourceGroupMemberInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SourceGroupMemberInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceId" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId"/>
 *         &lt;element name="targetId" type="{http://replication.data.vasa.vim.vmware.com/xsd}TargetDeviceId" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceGroupMemberInfo", propOrder = {
    "deviceId",
    "targetId"
})
public class SourceGroupMemberInfo extends com.vmware.vim.vasa.AdbBean {

    // deviceId is required and identifies the source device. The setter accepts null.
    @XmlElement(required = true)
    protected DeviceId deviceId;
    // targetId is required with no upper bound, so at least one entry is expected. For example, a
    // device replicated into two fault domains has two TargetDeviceId entries, each pairing a
    // replica id with its domain.
    @XmlElement(required = true)
    protected List<TargetDeviceId> targetId;

    /**
     * 
     * identifies the source replicated/replicating DeviceFace
     *       
     * 
     * Gets the value of the deviceId property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceId }
     *     
     */
    public DeviceId getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceId }
     *     
     */
    public void setDeviceId(DeviceId value) {
        this.deviceId = value;
    }

    /**
     * 
     * List of one or more devices on one or more domains that can preform
     * recovery for the source device.
     *       
     * 
     * Gets the value of the targetId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targetId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTargetId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TargetDeviceId }
     * 
     * 
     */
    public List<TargetDeviceId> getTargetId() {
        // The list is created on first access and starts empty. Callers add the targets here.
        if (targetId == null) {
            targetId = new ArrayList<TargetDeviceId>();
        }
        return this.targetId;
    }

}
