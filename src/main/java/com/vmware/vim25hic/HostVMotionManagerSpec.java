package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Parameters for vmotion managers.
 * 
 * 
 * <p>Java class for HostVMotionManagerSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerSpec"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:hic}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="migrationId" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="srcIp" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="dstIp" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="streamAddresses" type="{urn:hic}HostVMotionManagerIpAddressSpec" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="srcUuid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="dstUuid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="priority" type="{urn:hic}VirtualMachineMovePriority"/&gt;
 *         &lt;element name="unsharedSwap" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="faultToleranceType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="diskLocations" type="{urn:hic}HostVMotionManagerReparentSpec" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="srcLoggingIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dstLoggingIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ftPrimaryIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ftSecondaryIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ftStreamAddresses" type="{urn:hic}HostVMotionManagerIpAddressSpec" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="srcSSLThumbprint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dstSSLThumbprint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="srcManagementIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dstManagementIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="srcVmPathName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dstVmDirPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dstVmFileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="layoutSpec" type="{urn:hic}HostLowLevelProvisioningManagerSnapshotLayoutSpec" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="deviceChange" type="{urn:hic}VirtualDeviceConfigSpec" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="encryptionNonce" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="encryptionKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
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
    "encryptionKey"
})
public class HostVMotionManagerSpec
    extends DynamicData
    implements Serializable
{

    // Elements are written in propOrder order, after those inherited from DynamicData, and this
    // order has to follow the schema sequence. JAXB rejects the class when the context is built if
    // a bound field is missing from propOrder. migrationId is a primitive long, so a spec whose id
    // was never set is sent with 0.
    protected long migrationId;
    // srcIp, dstIp, srcUuid, dstUuid and priority are all mandatory in the schema. None of their
    // setters checks for null, so leaving any of them unset yields a document the schema rejects.
    @XmlElement(required = true)
    protected String srcIp;
    @XmlElement(required = true)
    protected String dstIp;
    // None of the five list fields has a setter, and each starts out null. Its getter creates an
    // empty list on the first call. Code in this class that reads a list field directly must allow
    // for null, while callers of the getter never see null.
    protected List<HostVMotionManagerIpAddressSpec> streamAddresses;
    @XmlElement(required = true)
    protected String srcUuid;
    @XmlElement(required = true)
    protected String dstUuid;
    @XmlElement(required = true)
    protected VirtualMachineMovePriority priority;
    // From here on the single-valued elements are optional, and null leaves the element out.
    protected Boolean unsharedSwap;
    // type is a plain string in the schema, so nothing here limits it to a fixed set of values.
    protected String type;
    protected String faultToleranceType;
    // Disk entries are written in list order, one diskLocations element per
    // HostVMotionManagerReparentSpec.
    protected List<HostVMotionManagerReparentSpec> diskLocations;
    protected String srcLoggingIp;
    protected String dstLoggingIp;
    protected String ftPrimaryIp;
    protected String ftSecondaryIp;
    // ftStreamAddresses has the same element type as streamAddresses but is a separate list.
    // Adding to one never changes the other.
    protected List<HostVMotionManagerIpAddressSpec> ftStreamAddresses;
    protected String srcSSLThumbprint;
    protected String dstSSLThumbprint;
    protected String srcManagementIp;
    protected String dstManagementIp;
    protected String srcVmPathName;
    protected String dstVmDirPath;
    protected String dstVmFileName;
    protected List<HostLowLevelProvisioningManagerSnapshotLayoutSpec> layoutSpec;
    // The list is typed by VirtualDeviceConfigSpec, so it can also hold subclasses such as
    // HostVMotionManagerVMotionDeviceSpec.
    protected List<VirtualDeviceConfigSpec> deviceChange;
    // encryptionNonce is a Long so that it can be left out entirely. A value of 0 is sent as a
    // real element, not treated as absent.
    protected Long encryptionNonce;
    // encryptionNonce and encryptionKey are set independently. Nothing in this class requires one
    // when the other is present.
    protected String encryptionKey;

    /**
     * Gets the value of the migrationId property.
     * 
     */
    public long getMigrationId() {
        return migrationId;
    }

    /**
     * Sets the value of the migrationId property.
     * 
     */
    public void setMigrationId(long value) {
        // No check is made, so a negative id or 0 is stored and sent as given.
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
        // This returns null until the value is set or read from XML, even though the schema
        // requires it.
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
        // The first call stores the new empty list in the field. From then on the field is
        // non-null even if nothing is added, and an empty list still writes no streamAddresses
        // elements.
        if (streamAddresses == null) {
            streamAddresses = new ArrayList<HostVMotionManagerIpAddressSpec>();
        }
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
        // This returns null until a priority is set or unmarshalled. The schema requires one, but
        // no default is supplied here.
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
        // This can return null when the element was absent. Unboxing it directly throws
        // NullPointerException.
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
        // The list is created lazily, so callers can add entries without checking for null.
        // Entries keep their insertion order on output.
        if (diskLocations == null) {
            diskLocations = new ArrayList<HostVMotionManagerReparentSpec>();
        }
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
        // This creates the list on first use, exactly like getStreamAddresses. The two lists are
        // never the same instance.
        if (ftStreamAddresses == null) {
            ftStreamAddresses = new ArrayList<HostVMotionManagerIpAddressSpec>();
        }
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
        // The list is created lazily. Reading the layoutSpec field before this call can still give
        // null.
        if (layoutSpec == null) {
            layoutSpec = new ArrayList<HostLowLevelProvisioningManagerSnapshotLayoutSpec>();
        }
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
        // The list is created lazily. Because the element type is VirtualDeviceConfigSpec,
        // subclass instances added here keep their own Java type.
        if (deviceChange == null) {
            deviceChange = new ArrayList<VirtualDeviceConfigSpec>();
        }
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
        // This returns null when no nonce was sent. Check for null before assigning it to a long.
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

}
