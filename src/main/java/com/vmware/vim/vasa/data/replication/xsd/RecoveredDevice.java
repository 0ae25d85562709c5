package com.vmware.vim.vasa.data.replication.xsd;

import com.vmware.vim.vasa.data.policy.xsd.ContainerId;
import com.vmware.vim.vasa.data.policy.xsd.DeviceId;
import com.vmware.vim.vasa.fault.xsd.VasaFault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Recovered Device Structure
 * 
 * 
 * <p>Java class for RecoveredDevice complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RecoveredDevice">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="containerId" type="{http://policy.data.vasa.vim.vmware.com/xsd}ContainerId"/>
 *         &lt;element name="error" type="{http://fault.xsd.vasa.vim.vmware.com/}VasaFault" minOccurs="0"/>
 *         &lt;element name="info" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="recoveredDeviceId" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId" minOccurs="0"/>
 *         &lt;element name="recoveredDiskInfo" type="{http://replication.data.vasa.vim.vmware.com/xsd}RecoveredDiskInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="sourceDeviceId" type="{http://policy.data.vasa.vim.vmware.com/xsd}DeviceId"/>
 *         &lt;element name="targetDeviceId" type="{http://replication.data.vasa.vim.vmware.com/xsd}ReplicaId" minOccurs="0"/>
 *         &lt;element name="warnings" type="{http://fault.xsd.vasa.vim.vmware.com/}VasaFault" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecoveredDevice", propOrder = {
    "containerId",
    "error",
    "info",
    "recoveredDeviceId",
    "recoveredDiskInfo",
    "sourceDeviceId",
    "targetDeviceId",
    "warnings"
})
public class RecoveredDevice extends com.vmware.vim.vasa.AdbBean {

    // Only containerId and sourceDeviceId are required here. Every other member may stay null or
    // empty. The setters accept null for the required ones too.
    @XmlElement(required = true)
    protected ContainerId containerId;
    // error is a single VasaFault, while warnings is a list. A device carries at most one error
    // but any number of warnings.
    protected VasaFault error;
    // info holds plain strings. They are written in list order, one info element per entry.
    protected List<String> info;
    // recoveredDeviceId is a DeviceId, while targetDeviceId is a ReplicaId. The two fields are
    // different types and cannot be swapped.
    protected DeviceId recoveredDeviceId;
    protected List<RecoveredDiskInfo> recoveredDiskInfo;
    @XmlElement(required = true)
    protected DeviceId sourceDeviceId;
    // targetDeviceId is optional and stays null unless set.
    protected ReplicaId targetDeviceId;
    // The element name follows the field name. This element is "warnings" here but "warning" in
    // QueryReplicationPeerResult, so renaming the field changes the XML element.
    protected List<VasaFault> warnings;

    /**
     * Gets the value of the containerId property.
     * 
     * @return
     *     possible object is
     *     {@link ContainerId }
     *     
     */
    public ContainerId getContainerId() {
        return containerId;
    }

    /**
     * Sets the value of the containerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContainerId }
     *     
     */
    public void setContainerId(ContainerId value) {
        this.containerId = value;
    }

    /**
     * Gets the value of the error property.
     * 
     * @return
     *     possible object is
     *     {@link VasaFault }
     *     
     */
    public VasaFault getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     * @param value
     *     allowed object is
     *     {@link VasaFault }
     *     
     */
    public void setError(VasaFault value) {
        this.error = value;
    }

    /**
     * Gets the value of the info property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the info property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getInfo() {
        // The list is created on first access, so it is never null. A read-only call still leaves
        // an empty list on the object.
        if (info == null) {
            info = new ArrayList<String>();
        }
        return this.info;
    }

    /**
     * Gets the value of the recoveredDeviceId property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceId }
     *     
     */
    public DeviceId getRecoveredDeviceId() {
        return recoveredDeviceId;
    }

    /**
     * Sets the value of the recoveredDeviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceId }
     *     
     */
    public void setRecoveredDeviceId(DeviceId value) {
        this.recoveredDeviceId = value;
    }

    /**
     * 
     * 
     *       The recovered disk info
     *       
     *       
     *       Gets the value of the recoveredDiskInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recoveredDiskInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecoveredDiskInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RecoveredDiskInfo }
     * 
     * 
     */
    public List<RecoveredDiskInfo> getRecoveredDiskInfo() {
        // Each entry describes one recovered disk. An empty list sends no recoveredDiskInfo
        // elements.
        if (recoveredDiskInfo == null) {
            recoveredDiskInfo = new ArrayList<RecoveredDiskInfo>();
        }
        return this.recoveredDiskInfo;
    }

    /**
     * Gets the value of the sourceDeviceId property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceId }
     *     
     */
    public DeviceId getSourceDeviceId() {
        return sourceDeviceId;
    }

    /**
     * Sets the value of the sourceDeviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceId }
     *     
     */
    public void setSourceDeviceId(DeviceId value) {
        this.sourceDeviceId = value;
    }

    /**
     * 
     * 
     *       The target Vvol replica id in the failed over state
     *       
     * 
     * Gets the value of the targetDeviceId property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicaId }
     *     
     */
    public ReplicaId getTargetDeviceId() {
        return targetDeviceId;
    }

    /**
     * Sets the value of the targetDeviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicaId }
     *     
     */
    public void setTargetDeviceId(ReplicaId value) {
        this.targetDeviceId = value;
    }

    /**
     * 
     * 
     *       The Warnings encountered during test failover handling of this device
     *       
     * 
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the warnings property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWarnings().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VasaFault }
     * 
     * 
     */
    public List<VasaFault> getWarnings() {
        // The returned list is the live one. Entries added here are marshalled in insertion order.
        if (warnings == null) {
            warnings = new ArrayList<VasaFault>();
        }
        return this.warnings;
    }

}
