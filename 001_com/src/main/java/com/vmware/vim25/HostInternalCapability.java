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
 *     &lt;extension base="{urn:lanvolor}DynamicData">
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
    "instantCloneSupported"
})
public class HostInternalCapability
    extends DynamicData
{

    // Fields are bound directly (XmlAccessType.FIELD), so each field name must stay identical to
    // its propOrder entry and schema element name. Renaming one breaks JAXB context creation. The
    // first six elements are mandatory in the schema and are primitive booleans. An absent element
    // therefore reads back as false and cannot be told apart from an explicit false.
    protected boolean enumerateExtentsSupported;
    protected boolean fastSuspendResumeSupported;
    protected boolean svmVmxDiskCopySupported;
    protected boolean evcSoftwareSupported;
    // Stays null until unmarshalling fills it or getCompatibleEVCModeKeys is first called. Each
    // string is written as one repeated element in list order, and an empty list writes none.
    protected List<String> compatibleEVCModeKeys;
    protected boolean lunDisplayNameSupported;
    // Every element from here on is optional, so Boolean is used instead of boolean. Null means
    // the element was absent, and a null field is left out when marshalling, which is not the same
    // as sending FALSE. Auto-unboxing a null result throws NullPointerException, so check for null
    // first.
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
        // A primitive cannot be cleared, so this element is always marshalled, with false written
        // out explicitly.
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
        // Creates the list on first use, so this getter never returns null and callers can add to
        // it directly. The first call turns the field from null into an empty list, and both
        // marshal to no elements.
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
        // Returns null when the element was absent.
        // Boolean.TRUE.equals(isVirtualDiskDigestSupported()) treats absent as unsupported without
        // risking an unboxing exception. The other Boolean getters in this class behave the same
        // way.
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
