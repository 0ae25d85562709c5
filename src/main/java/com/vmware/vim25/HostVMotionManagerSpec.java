package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostVMotionManagerSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="HostVMotionManagerSpec">
 *   <complexContent>
 *     <restriction base="{urn:vim25}DynamicData">
 *       <sequence>
 *         <element name="migrationId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="srcIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="dstIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="streamAddresses" type="{urn:vim25}HostVMotionManagerIpAddressSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="srcUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="dstUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="priority" type="{urn:vim25}VirtualMachineMovePriority"/>
 *         <element name="unsharedSwap" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="faultToleranceType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="diskLocations" type="{urn:vim25}HostVMotionManagerReparentSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="srcLoggingIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="dstLoggingIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ftPrimaryIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ftSecondaryIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ftStreamAddresses" type="{urn:vim25}HostVMotionManagerIpAddressSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="srcSSLThumbprint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="dstSSLThumbprint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="srcManagementIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="dstManagementIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="srcVmPathName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="dstVmDirPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="dstVmFileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="layoutSpec" type="{urn:vim25}HostLowLevelProvisioningManagerSnapshotLayoutSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="deviceChange" type="{urn:vim25}VirtualDeviceConfigSpec" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="encryptionNonce" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="encryptionKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ftEncryptionKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ahDeviceHint" type="{urn:vim25}VirtualMachineAssignableHardwareDeviceHint" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerSpec", propOrder = {
    "migrationId",
    "srcIp",
    "dstIp",
    "streamAddresses",
    "srcUuid",
    "dstUuid",
    "priority",
    "unsharedSwap",
    "type",
    "faultToleranceType",
    "diskLocations",
    "srcLoggingIp",
    "dstLoggingIp",
    "ftPrimaryIp",
    "ftSecondaryIp",
    "ftStreamAddresses",
    "srcSSLThumbprint",
    "dstSSLThumbprint",
    "srcManagementIp",
    "dstManagementIp",
    "srcVmPathName",
    "dstVmDirPath",
    "dstVmFileName",
    "layoutSpec",
    "deviceChange",
    "encryptionNonce",
    "encryptionKey",
    "ftEncryptionKey",
    "ahDeviceHint"
})
public class HostVMotionManagerSpec
    extends DynamicData
{

    // A primitive long has no absent state, so an unset spec marshals migrationId as 0. It needs
    // no required flag, since the element is always written.
    protected long migrationId;
    // srcIp, dstIp, srcUuid, dstUuid and priority are required by the schema, yet their setters
    // accept null without a check. Set all five before marshalling.
    @XmlElement(required = true)
    protected String srcIp;
    @XmlElement(required = true)
    protected String dstIp;
    // Holds zero or more streamAddresses elements. There is no setter, so entries go through
    // getStreamAddresses.
    protected List<HostVMotionManagerIpAddressSpec> streamAddresses;
    @XmlElement(required = true)
    protected String srcUuid;
    @XmlElement(required = true)
    protected String dstUuid;
    // Marshalled as the enum's string value rather than its Java constant name, as
    // @XmlSchemaType(name = "string") declares.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected VirtualMachineMovePriority priority;
    // Boxed so that null can mean the element is absent, since minOccurs is 0. A primitive boolean
    // would always write a value.
    protected Boolean unsharedSwap;
    // type and faultToleranceType are free strings here; nothing in this class limits their
    // values.
    protected String type;
    protected String faultToleranceType;
    // Holds zero or more diskLocations elements, reached only through getDiskLocations.
    protected List<HostVMotionManagerReparentSpec> diskLocations;
    protected String srcLoggingIp;
    protected String dstLoggingIp;
    protected String ftPrimaryIp;
    protected String ftSecondaryIp;
    // Has the same element type as streamAddresses but is a separate list, so entries added to one
    // never appear in the other.
    protected List<HostVMotionManagerIpAddressSpec> ftStreamAddresses;
    // This and the following String fields up to dstVmFileName are optional; null omits the
    // element.
    protected String srcSSLThumbprint;
    protected String dstSSLThumbprint;
    protected String srcManagementIp;
    protected String dstManagementIp;
    protected String srcVmPathName;
    protected String dstVmDirPath;
    protected String dstVmFileName;
    // layoutSpec, deviceChange and ahDeviceHint are optional repeated elements, each reached only
    // through its getter.
    protected List<HostLowLevelProvisioningManagerSnapshotLayoutSpec> layoutSpec;
    protected List<VirtualDeviceConfigSpec> deviceChange;
    // Boxed, unlike migrationId, so that null omits the element instead of writing 0.
    protected Long encryptionNonce;
    // Held as a plain String and written into the XML exactly as set; null omits the element.
    // ftEncryptionKey behaves the same way.
    protected String encryptionKey;
    protected String ftEncryptionKey;
    protected List<VirtualMachineAssignableHardwareDeviceHint> ahDeviceHint;

    /**
     * Gets the value of the migrationId property.
     * 
     */
    public long getMigrationId() {
        // Returns 0 when never set, which cannot be told apart from an explicit 0.
        return migrationId;
    }

    /**
     * Sets the value of the migrationId property.
     * 
     */
    public void setMigrationId(long value) {
        // Any long is accepted, including 0 and negative values.
        this.migrationId = value;
    }

    /**
     * Gets the value of the srcIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcIp() {
        return srcIp;
    }

    /**
     * Sets the value of the srcIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcIp(String value) {
        this.srcIp = value;
    }

    /**
     * Gets the value of the dstIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstIp() {
        return dstIp;
    }

    /**
     * Sets the value of the dstIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstIp(String value) {
        this.dstIp = value;
    }

    /**
     * Gets the value of the streamAddresses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the streamAddresses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStreamAddresses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostVMotionManagerIpAddressSpec }
     * 
     * 
     */
    public List<HostVMotionManagerIpAddressSpec> getStreamAddresses() {
        // Created on first call so callers never get null. An empty list marshals to no
        // streamAddresses elements.
        if (streamAddresses == null) {
            streamAddresses = new ArrayList<HostVMotionManagerIpAddressSpec>();
        }
        // Returns the stored list itself, not a copy, so caller changes are what gets marshalled.
        return this.streamAddresses;
    }

    /**
     * Gets the value of the srcUuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcUuid() {
        return srcUuid;
    }

    /**
     * Sets the value of the srcUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcUuid(String value) {
        this.srcUuid = value;
    }

    /**
     * Gets the value of the dstUuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstUuid() {
        return dstUuid;
    }

    /**
     * Sets the value of the dstUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstUuid(String value) {
        this.dstUuid = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineMovePriority }
     *     
     */
    public VirtualMachineMovePriority getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineMovePriority }
     *     
     */
    public void setPriority(VirtualMachineMovePriority value) {
        // Passing null leaves a required element unset.
        this.priority = value;
    }

    /**
     * Gets the value of the unsharedSwap property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUnsharedSwap() {
        // May return null when the element was absent. Unboxing the result into a boolean without
        // a check throws NullPointerException.
        return unsharedSwap;
    }

    /**
     * Sets the value of the unsharedSwap property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUnsharedSwap(Boolean value) {
        // Null omits the element, while Boolean.FALSE is written as false.
        this.unsharedSwap = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the faultToleranceType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFaultToleranceType() {
        return faultToleranceType;
    }

    /**
     * Sets the value of the faultToleranceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFaultToleranceType(String value) {
        this.faultToleranceType = value;
    }

    /**
     * Gets the value of the diskLocations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diskLocations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiskLocations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostVMotionManagerReparentSpec }
     * 
     * 
     */
    public List<HostVMotionManagerReparentSpec> getDiskLocations() {
        // Created on first call so callers never get null. An empty list marshals to no
        // diskLocations elements.
        if (diskLocations == null) {
            diskLocations = new ArrayList<HostVMotionManagerReparentSpec>();
        }
        // Returns the live list; edits by the caller change this spec.
        return this.diskLocations;
    }

    /**
     * Gets the value of the srcLoggingIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcLoggingIp() {
        return srcLoggingIp;
    }

    /**
     * Sets the value of the srcLoggingIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcLoggingIp(String value) {
        this.srcLoggingIp = value;
    }

    /**
     * Gets the value of the dstLoggingIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstLoggingIp() {
        return dstLoggingIp;
    }

    /**
     * Sets the value of the dstLoggingIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstLoggingIp(String value) {
        this.dstLoggingIp = value;
    }

    /**
     * Gets the value of the ftPrimaryIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFtPrimaryIp() {
        return ftPrimaryIp;
    }

    /**
     * Sets the value of the ftPrimaryIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFtPrimaryIp(String value) {
        this.ftPrimaryIp = value;
    }

    /**
     * Gets the value of the ftSecondaryIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFtSecondaryIp() {
        return ftSecondaryIp;
    }

    /**
     * Sets the value of the ftSecondaryIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFtSecondaryIp(String value) {
        this.ftSecondaryIp = value;
    }

    /**
     * Gets the value of the ftStreamAddresses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ftStreamAddresses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFtStreamAddresses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostVMotionManagerIpAddressSpec }
     * 
     * 
     */
    public List<HostVMotionManagerIpAddressSpec> getFtStreamAddresses() {
        // Created on first call so callers never get null. Leaving it empty writes no
        // ftStreamAddresses elements.
        if (ftStreamAddresses == null) {
            ftStreamAddresses = new ArrayList<HostVMotionManagerIpAddressSpec>();
        }
        // Returns the live list, separate from the one returned by getStreamAddresses.
        return this.ftStreamAddresses;
    }

    /**
     * Gets the value of the srcSSLThumbprint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcSSLThumbprint() {
        return srcSSLThumbprint;
    }

    /**
     * Sets the value of the srcSSLThumbprint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcSSLThumbprint(String value) {
        this.srcSSLThumbprint = value;
    }

    /**
     * Gets the value of the dstSSLThumbprint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstSSLThumbprint() {
        return dstSSLThumbprint;
    }

    /**
     * Sets the value of the dstSSLThumbprint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstSSLThumbprint(String value) {
        this.dstSSLThumbprint = value;
    }

    /**
     * Gets the value of the srcManagementIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcManagementIp() {
        return srcManagementIp;
    }

    /**
     * Sets the value of the srcManagementIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcManagementIp(String value) {
        this.srcManagementIp = value;
    }

    /**
     * Gets the value of the dstManagementIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstManagementIp() {
        return dstManagementIp;
    }

    /**
     * Sets the value of the dstManagementIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstManagementIp(String value) {
        this.dstManagementIp = value;
    }

    /**
     * Gets the value of the srcVmPathName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcVmPathName() {
        return srcVmPathName;
    }

    /**
     * Sets the value of the srcVmPathName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcVmPathName(String value) {
        this.srcVmPathName = value;
    }

    /**
     * Gets the value of the dstVmDirPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstVmDirPath() {
        return dstVmDirPath;
    }

    /**
     * Sets the value of the dstVmDirPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstVmDirPath(String value) {
        this.dstVmDirPath = value;
    }

    /**
     * Gets the value of the dstVmFileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstVmFileName() {
        return dstVmFileName;
    }

    /**
     * Sets the value of the dstVmFileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstVmFileName(String value) {
        this.dstVmFileName = value;
    }

    /**
     * Gets the value of the layoutSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the layoutSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLayoutSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostLowLevelProvisioningManagerSnapshotLayoutSpec }
     * 
     * 
     */
    public List<HostLowLevelProvisioningManagerSnapshotLayoutSpec> getLayoutSpec() {
        // Created on first call so callers never get null. An empty list writes no layoutSpec
        // elements.
        if (layoutSpec == null) {
            layoutSpec = new ArrayList<HostLowLevelProvisioningManagerSnapshotLayoutSpec>();
        }
        // Returns the live list; edits by the caller change this spec.
        return this.layoutSpec;
    }

    /**
     * Gets the value of the deviceChange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deviceChange property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeviceChange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualDeviceConfigSpec }
     * 
     * 
     */
    public List<VirtualDeviceConfigSpec> getDeviceChange() {
        // Created on first call so callers never get null. An empty list writes no deviceChange
        // elements.
        if (deviceChange == null) {
            deviceChange = new ArrayList<VirtualDeviceConfigSpec>();
        }
        // Returns the live list; edits by the caller change this spec.
        return this.deviceChange;
    }

    /**
     * Gets the value of the encryptionNonce property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getEncryptionNonce() {
        // May be null when the element was absent. Unboxing into a long without a check throws
        // NullPointerException.
        return encryptionNonce;
    }

    /**
     * Sets the value of the encryptionNonce property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setEncryptionNonce(Long value) {
        // Null removes the element from the output, while 0L writes 0.
        this.encryptionNonce = value;
    }

    /**
     * Gets the value of the encryptionKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEncryptionKey() {
        return encryptionKey;
    }

    /**
     * Sets the value of the encryptionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEncryptionKey(String value) {
        this.encryptionKey = value;
    }

    /**
     * Gets the value of the ftEncryptionKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFtEncryptionKey() {
        return ftEncryptionKey;
    }

    /**
     * Sets the value of the ftEncryptionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFtEncryptionKey(String value) {
        this.ftEncryptionKey = value;
    }

    /**
     * Gets the value of the ahDeviceHint property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ahDeviceHint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAhDeviceHint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineAssignableHardwareDeviceHint }
     * 
     * 
     */
    public List<VirtualMachineAssignableHardwareDeviceHint> getAhDeviceHint() {
        // Created on first call so callers never get null. An empty list writes no ahDeviceHint
        // elements.
        if (ahDeviceHint == null) {
            ahDeviceHint = new ArrayList<VirtualMachineAssignableHardwareDeviceHint>();
        }
        // Returns the live list; edits by the caller change this spec.
        return this.ahDeviceHint;
    }

}
