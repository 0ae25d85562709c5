package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostInternalCapability complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostInternalCapability">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="enumerateExtentsSupported" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="fastSuspendResumeSupported" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="svmVmxDiskCopySupported" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="evcSoftwareSupported" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="compatibleEVCModeKeys" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="lunDisplayNameSupported" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="virtualDiskDigestSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="hostProfileEngineSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="controllableStatsCountersSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="nfcCopyRawDiskMappingSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="nfcCopyDeltaDiskSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="vmotionHostLogStateSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="operationCleanupManagerSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="operationCleanupManagerSupportedForCreate" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="queryMigrationIdsSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="instantCloneSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="instantCloneNoDummyDisksSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="instantCloneVMcryptSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="instantCloneVgpuSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="nfcDisabledOnVpxa" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="evcGraphicsSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternalCapability", propOrder = {
    "enumerateExtentsSupported",
    "fastSuspendResumeSupported",
    "svmVmxDiskCopySupported",
    "evcSoftwareSupported",
    "compatibleEVCModeKeys",
    "lunDisplayNameSupported",
    "virtualDiskDigestSupported",
    "hostProfileEngineSupported",
    "controllableStatsCountersSupported",
    "nfcCopyRawDiskMappingSupported",
    "nfcCopyDeltaDiskSupported",
    "vmotionHostLogStateSupported",
    "operationCleanupManagerSupported",
    "operationCleanupManagerSupportedForCreate",
    "queryMigrationIdsSupported",
    "instantCloneSupported",
    "instantCloneNoDummyDisksSupported",
    "instantCloneVMcryptSupported",
    "instantCloneVgpuSupported",
    "nfcDisabledOnVpxa",
    "evcGraphicsSupported"
})
public class HostInternalCapability
    extends DynamicData
{

    // Elements without minOccurs="0" map to primitive boolean. An absent element unmarshals as
    // false, so false cannot be told apart from missing. Inherited DynamicData properties are
    // written before these.
    protected boolean enumerateExtentsSupported;
    protected boolean fastSuspendResumeSupported;
    protected boolean svmVmxDiskCopySupported;
    protected boolean evcSoftwareSupported;
    // An optional list placed between required flags. propOrder, not field order, fixes its place
    // in the output, so moving the field in source does not move the element.
    protected List<String> compatibleEVCModeKeys;
    // Required again after the list, so it is primitive like the first four.
    protected boolean lunDisplayNameSupported;
    // From here on every element is minOccurs="0" and held as Boolean. Null means the element was
    // absent, and a null field is left out when marshalling.
    protected Boolean virtualDiskDigestSupported;
    protected Boolean hostProfileEngineSupported;
    protected Boolean controllableStatsCountersSupported;
    protected Boolean nfcCopyRawDiskMappingSupported;
    protected Boolean nfcCopyDeltaDiskSupported;
    protected Boolean vmotionHostLogStateSupported;
    protected Boolean operationCleanupManagerSupported;
    // Stored separately from operationCleanupManagerSupported. Nothing here keeps the two
    // consistent, so either can be set or null without the other.
    protected Boolean operationCleanupManagerSupportedForCreate;
    protected Boolean queryMigrationIdsSupported;
    // The four instantClone flags are independent optional values. None is derived from another,
    // so each must be checked on its own.
    protected Boolean instantCloneSupported;
    protected Boolean instantCloneNoDummyDisksSupported;
    protected Boolean instantCloneVMcryptSupported;
    protected Boolean instantCloneVgpuSupported;
    // Phrased as a disabled state, unlike the Supported flags around it. A null here still means
    // only that the element was absent.
    protected Boolean nfcDisabledOnVpxa;
    protected Boolean evcGraphicsSupported;

    /**
     * Gets the value of the enumerateExtentsSupported property.
     * 
     */
    public boolean isEnumerateExtentsSupported() {
        // Returns false both for an explicit false and for a missing element.
        return enumerateExtentsSupported;
    }

    /**
     * Sets the value of the enumerateExtentsSupported property.
     * 
     */
    public void setEnumerateExtentsSupported(boolean value) {
        // There is no way to omit this element. An unset primitive is always marshalled, as false.
        this.enumerateExtentsSupported = value;
    }

    /**
     * Gets the value of the fastSuspendResumeSupported property.
     * 
     */
    public boolean isFastSuspendResumeSupported() {
        return fastSuspendResumeSupported;
    }

    /**
     * Sets the value of the fastSuspendResumeSupported property.
     * 
     */
    public void setFastSuspendResumeSupported(boolean value) {
        this.fastSuspendResumeSupported = value;
    }

    /**
     * Gets the value of the svmVmxDiskCopySupported property.
     * 
     */
    public boolean isSvmVmxDiskCopySupported() {
        return svmVmxDiskCopySupported;
    }

    /**
     * Sets the value of the svmVmxDiskCopySupported property.
     * 
     */
    public void setSvmVmxDiskCopySupported(boolean value) {
        this.svmVmxDiskCopySupported = value;
    }

    /**
     * Gets the value of the evcSoftwareSupported property.
     * 
     */
    public boolean isEvcSoftwareSupported() {
        return evcSoftwareSupported;
    }

    /**
     * Sets the value of the evcSoftwareSupported property.
     * 
     */
    public void setEvcSoftwareSupported(boolean value) {
        this.evcSoftwareSupported = value;
    }

    /**
     * Gets the value of the compatibleEVCModeKeys property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the compatibleEVCModeKeys property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompatibleEVCModeKeys().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getCompatibleEVCModeKeys() {
        // Created lazily so callers never get null. Adding keys through the returned list changes
        // this object directly. An empty list marshals as no compatibleEVCModeKeys elements.
        if (compatibleEVCModeKeys == null) {
            compatibleEVCModeKeys = new ArrayList<String>();
        }
        return this.compatibleEVCModeKeys;
    }

    /**
     * Gets the value of the lunDisplayNameSupported property.
     * 
     */
    public boolean isLunDisplayNameSupported() {
        return lunDisplayNameSupported;
    }

    /**
     * Sets the value of the lunDisplayNameSupported property.
     * 
     */
    public void setLunDisplayNameSupported(boolean value) {
        this.lunDisplayNameSupported = value;
    }

    /**
     * Gets the value of the virtualDiskDigestSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isVirtualDiskDigestSupported() {
        // Can return null. Unboxing it, as in if (cap.isVirtualDiskDigestSupported()), throws
        // NullPointerException when the element was absent. Boolean.TRUE.equals(...) treats null
        // as false without throwing.
        return virtualDiskDigestSupported;
    }

    /**
     * Sets the value of the virtualDiskDigestSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setVirtualDiskDigestSupported(Boolean value) {
        // Passing null removes the element from marshalled output instead of sending false.
        this.virtualDiskDigestSupported = value;
    }

    /**
     * Gets the value of the hostProfileEngineSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHostProfileEngineSupported() {
        // An is-prefixed getter returning Boolean does not form a readable property under
        // JavaBeans naming, so bean-based tools may not see it. JAXB is unaffected because it
        // binds fields.
        return hostProfileEngineSupported;
    }

    /**
     * Sets the value of the hostProfileEngineSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHostProfileEngineSupported(Boolean value) {
        this.hostProfileEngineSupported = value;
    }

    /**
     * Gets the value of the controllableStatsCountersSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isControllableStatsCountersSupported() {
        // Null, TRUE and FALSE are three distinct states here. Callers that collapse null into
        // false lose the difference between unreported and unsupported.
        return controllableStatsCountersSupported;
    }

    /**
     * Sets the value of the controllableStatsCountersSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setControllableStatsCountersSupported(Boolean value) {
        this.controllableStatsCountersSupported = value;
    }

    /**
     * Gets the value of the nfcCopyRawDiskMappingSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNfcCopyRawDiskMappingSupported() {
        return nfcCopyRawDiskMappingSupported;
    }

    /**
     * Sets the value of the nfcCopyRawDiskMappingSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNfcCopyRawDiskMappingSupported(Boolean value) {
        this.nfcCopyRawDiskMappingSupported = value;
    }

    /**
     * Gets the value of the nfcCopyDeltaDiskSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNfcCopyDeltaDiskSupported() {
        return nfcCopyDeltaDiskSupported;
    }

    /**
     * Sets the value of the nfcCopyDeltaDiskSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNfcCopyDeltaDiskSupported(Boolean value) {
        this.nfcCopyDeltaDiskSupported = value;
    }

    /**
     * Gets the value of the vmotionHostLogStateSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isVmotionHostLogStateSupported() {
        return vmotionHostLogStateSupported;
    }

    /**
     * Sets the value of the vmotionHostLogStateSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setVmotionHostLogStateSupported(Boolean value) {
        this.vmotionHostLogStateSupported = value;
    }

    /**
     * Gets the value of the operationCleanupManagerSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOperationCleanupManagerSupported() {
        return operationCleanupManagerSupported;
    }

    /**
     * Sets the value of the operationCleanupManagerSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOperationCleanupManagerSupported(Boolean value) {
        this.operationCleanupManagerSupported = value;
    }

    /**
     * Gets the value of the operationCleanupManagerSupportedForCreate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOperationCleanupManagerSupportedForCreate() {
        return operationCleanupManagerSupportedForCreate;
    }

    /**
     * Sets the value of the operationCleanupManagerSupportedForCreate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOperationCleanupManagerSupportedForCreate(Boolean value) {
        this.operationCleanupManagerSupportedForCreate = value;
    }

    /**
     * Gets the value of the queryMigrationIdsSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isQueryMigrationIdsSupported() {
        return queryMigrationIdsSupported;
    }

    /**
     * Sets the value of the queryMigrationIdsSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setQueryMigrationIdsSupported(Boolean value) {
        this.queryMigrationIdsSupported = value;
    }

    /**
     * Gets the value of the instantCloneSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInstantCloneSupported() {
        return instantCloneSupported;
    }

    /**
     * Sets the value of the instantCloneSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInstantCloneSupported(Boolean value) {
        this.instantCloneSupported = value;
    }

    /**
     * Gets the value of the instantCloneNoDummyDisksSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInstantCloneNoDummyDisksSupported() {
        return instantCloneNoDummyDisksSupported;
    }

    /**
     * Sets the value of the instantCloneNoDummyDisksSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInstantCloneNoDummyDisksSupported(Boolean value) {
        this.instantCloneNoDummyDisksSupported = value;
    }

    /**
     * Gets the value of the instantCloneVMcryptSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInstantCloneVMcryptSupported() {
        return instantCloneVMcryptSupported;
    }

    /**
     * Sets the value of the instantCloneVMcryptSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInstantCloneVMcryptSupported(Boolean value) {
        this.instantCloneVMcryptSupported = value;
    }

    /**
     * Gets the value of the instantCloneVgpuSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInstantCloneVgpuSupported() {
        return instantCloneVgpuSupported;
    }

    /**
     * Sets the value of the instantCloneVgpuSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInstantCloneVgpuSupported(Boolean value) {
        this.instantCloneVgpuSupported = value;
    }

    /**
     * Gets the value of the nfcDisabledOnVpxa property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNfcDisabledOnVpxa() {
        return nfcDisabledOnVpxa;
    }

    /**
     * Sets the value of the nfcDisabledOnVpxa property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNfcDisabledOnVpxa(Boolean value) {
        this.nfcDisabledOnVpxa = value;
    }

    /**
     * Gets the value of the evcGraphicsSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEvcGraphicsSupported() {
        return evcGraphicsSupported;
    }

    /**
     * Sets the value of the evcGraphicsSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEvcGraphicsSupported(Boolean value) {
        this.evcGraphicsSupported = value;
    }

}
