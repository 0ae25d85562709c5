package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Capabilities that are related to Esx internal stuff 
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
    implements Serializable
{

    // The names in propOrder must match these field names exactly, and every bound field must be
    // listed there, or JAXB fails when the context is built. Renaming or adding a field means
    // editing both places. The first four flags and lunDisplayNameSupported are primitive, so they
    // default to false and are always written out. A host that never set one cannot be told apart
    // from a host that reported false.
    protected boolean enumerateExtentsSupported;
    protected boolean fastSuspendResumeSupported;
    protected boolean svmVmxDiskCopySupported;
    protected boolean evcSoftwareSupported;
    // This list keeps keys in arrival order and does not filter duplicates. There is no setter, so
    // callers change it only through the list returned by the getter.
    protected List<String> compatibleEVCModeKeys;
    protected boolean lunDisplayNameSupported;
    // From here on the flags are Boolean, so null means no value was sent, which is distinct from
    // false. A null flag is left out of the marshalled XML.
    protected Boolean virtualDiskDigestSupported;
    protected Boolean hostProfileEngineSupported;
    protected Boolean controllableStatsCountersSupported;
    protected Boolean nfcCopyRawDiskMappingSupported;
    protected Boolean nfcCopyDeltaDiskSupported;
    protected Boolean vmotionHostLogStateSupported;
    protected Boolean operationCleanupManagerSupported;
    // This is kept separately from operationCleanupManagerSupported. Nothing in this class keeps
    // the two consistent, so either one can be true while the other is false or null.
    protected Boolean operationCleanupManagerSupportedForCreate;
    protected Boolean queryMigrationIdsSupported;
    protected Boolean instantCloneSupported;
    // Each instant clone variant is an independent field. None of them is tied to
    // instantCloneSupported here, so a variant may be true while instantCloneSupported is null or
    // false.
    protected Boolean instantCloneNoDummyDisksSupported;
    protected Boolean instantCloneVMcryptSupported;
    protected Boolean instantCloneVgpuSupported;
    // This flag is named in the negative, so true here reads as disabled, the reverse sense of the
    // Supported flags around it.
    protected Boolean nfcDisabledOnVpxa;
    protected Boolean evcGraphicsSupported;

    /**
     * Gets the value of the enumerateExtentsSupported property.
     * 
     */
    public boolean isEnumerateExtentsSupported() {
        // Never null; when the element was absent this returns the primitive default of false.
        return enumerateExtentsSupported;
    }

    /**
     * Sets the value of the enumerateExtentsSupported property.
     * 
     */
    public void setEnumerateExtentsSupported(boolean enumerateExtentsSupported) {
        this.enumerateExtentsSupported = enumerateExtentsSupported;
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
    public void setFastSuspendResumeSupported(boolean fastSuspendResumeSupported) {
        this.fastSuspendResumeSupported = fastSuspendResumeSupported;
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
    public void setSvmVmxDiskCopySupported(boolean svmVmxDiskCopySupported) {
        this.svmVmxDiskCopySupported = svmVmxDiskCopySupported;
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
    public void setEvcSoftwareSupported(boolean evcSoftwareSupported) {
        this.evcSoftwareSupported = evcSoftwareSupported;
    }

    /**
     * Gets the value of the compatibleEVCModeKeys property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public List<String> getCompatibleEVCModeKeys() {
        // The list is created on first access, so callers never get null and can add keys to it
        // directly. The returned list is the stored one, and it is what gets marshalled.
        if (compatibleEVCModeKeys == null) {
            // Merely reading an empty object therefore allocates a list. An empty list marshals as
            // no elements at all.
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
    public void setLunDisplayNameSupported(boolean lunDisplayNameSupported) {
        this.lunDisplayNameSupported = lunDisplayNameSupported;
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
        // The result may be null, so writing if (isVirtualDiskDigestSupported()) throws
        // NullPointerException when the value was not sent. Check for null before unboxing.
        // JavaBeans introspection only treats is-getters returning primitive boolean as
        // properties, so bean tools may not see the Boolean flags. JAXB binds fields here, so it
        // does not depend on these getters.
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
        // Passing null clears the flag, and the element is then omitted on marshalling.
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
