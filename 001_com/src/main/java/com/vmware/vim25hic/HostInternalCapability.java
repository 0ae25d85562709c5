package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind in the propOrder sequence, which must name every field. Adding a capability means
 * adding it here as well.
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
        "instantCloneSupported"
})
public class HostInternalCapability
        extends DynamicData
        implements Serializable
{

    // The first four flags are primitive. They are always marshalled and read as false when the
    // element is absent, so false cannot be told apart from unreported.
    protected boolean enumerateExtentsSupported;
    protected boolean fastSuspendResumeSupported;
    protected boolean svmVmxDiskCopySupported;
    protected boolean evcSoftwareSupported;
    // Created on first getCompatibleEVCModeKeys call. Keys are plain strings, and duplicates are
    // kept since this is a plain list.
    protected List<String> compatibleEVCModeKeys;
    // Primitive despite following the list, so it gets the same always-written, false-when-absent
    // handling as the first four flags.
    protected boolean lunDisplayNameSupported;
    // From here on the flags are Boolean: null means the element was absent, and it is left out on
    // output. Callers must check for null before using these in a condition, since unboxing null
    // throws NullPointerException.
    protected Boolean virtualDiskDigestSupported;
    protected Boolean hostProfileEngineSupported;
    protected Boolean controllableStatsCountersSupported;
    protected Boolean nfcCopyRawDiskMappingSupported;
    protected Boolean nfcCopyDeltaDiskSupported;
    protected Boolean vmotionHostLogStateSupported;
    protected Boolean operationCleanupManagerSupported;
    protected Boolean operationCleanupManagerSupportedForCreate;
    protected Boolean queryMigrationIdsSupported;
    protected Boolean instantCloneSupported;

    /**
     * Gets the value of the enumerateExtentsSupported property.
     * 
     */
    public boolean isEnumerateExtentsSupported() {
        return enumerateExtentsSupported;
    }

    /**
     * Sets the value of the enumerateExtentsSupported property.
     * 
     */
    public void setEnumerateExtentsSupported(boolean value) {
        // Setting false still writes the element; only the boxed flags further down can be
        // omitted.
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
     * returned list will be present inside the object.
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
        // Lazily created, so the getter never returns null, and changes to the returned list
        // change this object.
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
        // Returns the boxed value as stored. Null is possible even though the name reads like a
        // yes/no test.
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
        // Passing null clears the flag, so it is left out of the output instead of being sent as
        // false. The same holds for every Boolean setter below.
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

}
