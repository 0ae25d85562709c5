package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name starts with a lower-case letter, unlike the class name. It must match the
 * schema type exactly, so don't change its case.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vslmCatalogChangeResult", propOrder = {
    "lastVClockTime",
    "tidyVClockTime",
    "doFullSync",
    "allRecordsReturned",
    "changedVStorageObject"
})
public class VslmCatalogChangeResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected VslmVClockInfo lastVClockTime;
    // tidyVClockTime has no required flag, so it is optional. It is null after unmarshalling when
    // the element is absent.
    protected VslmVClockInfo tidyVClockTime;
    // Primitive booleans cannot be null, so both flags are always written. A missing element reads
    // back as false.
    protected boolean doFullSync;
    protected boolean allRecordsReturned;
    protected List<VslmCatalogChangeResultVStorageObjectInfo> changedVStorageObject;

    /**
     * Gets the value of the lastVClockTime property.
     * 
     * @return
     *     possible object is
     *     {@link VslmVClockInfo }
     *     
     */
    public VslmVClockInfo getLastVClockTime() {
        return lastVClockTime;
    }

    /**
     * Sets the value of the lastVClockTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link VslmVClockInfo }
     *     
     */
    public void setLastVClockTime(VslmVClockInfo value) {
        this.lastVClockTime = value;
    }

    /**
     * Gets the value of the tidyVClockTime property.
     * 
     * @return
     *     possible object is
     *     {@link VslmVClockInfo }
     *     
     */
    public VslmVClockInfo getTidyVClockTime() {
        return tidyVClockTime;
    }

    /**
     * Sets the value of the tidyVClockTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link VslmVClockInfo }
     *     
     */
    public void setTidyVClockTime(VslmVClockInfo value) {
        this.tidyVClockTime = value;
    }

    /**
     * Gets the value of the doFullSync property.
     * 
     */
    public boolean isDoFullSync() {
        return doFullSync;
    }

    /**
     * Sets the value of the doFullSync property.
     * 
     */
    public void setDoFullSync(boolean value) {
        this.doFullSync = value;
    }

    /**
     * Gets the value of the allRecordsReturned property.
     * 
     */
    public boolean isAllRecordsReturned() {
        return allRecordsReturned;
    }

    /**
     * Sets the value of the allRecordsReturned property.
     * 
     */
    public void setAllRecordsReturned(boolean value) {
        this.allRecordsReturned = value;
    }

    /**
     * Gets the value of the changedVStorageObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the changedVStorageObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChangedVStorageObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VslmCatalogChangeResultVStorageObjectInfo }
     * 
     * 
     */
    public List<VslmCatalogChangeResultVStorageObjectInfo> getChangedVStorageObject() {
        // The list is created lazily, so this getter never returns null and an absent list reads
        // as empty. The list is live and no setter exists, so callers add items to it directly. An
        // empty list produces no elements when marshalled.
        if (changedVStorageObject == null) {
            changedVStorageObject = new ArrayList<VslmCatalogChangeResultVStorageObjectInfo>();
        }
        return this.changedVStorageObject;
    }

}
