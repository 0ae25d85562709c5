package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A change result for vstorage objects
 * 
 * 
 * <p>Java class for vslmCatalogChangeResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="vslmCatalogChangeResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:hic}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="lastVClockTime" type="{urn:hic}VslmVClockInfo"/>
 *         &lt;element name="tidyVClockTime" type="{urn:hic}VslmVClockInfo" minOccurs="0"/>
 *         &lt;element name="doFullSync" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="allRecordsReturned" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="changedVStorageObject" type="{urn:hic}vslmCatalogChangeResultVStorageObjectInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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
        implements Serializable
{

    // Required in the schema only. A null value is omitted on marshal without error, and the field
    // stays null if the element is absent, so readers must check it.
    @XmlElement(required = true)
    protected VslmVClockInfo lastVClockTime;
    // Optional, unlike lastVClockTime; null means no tidyVClockTime element.
    protected VslmVClockInfo tidyVClockTime;
    // Both flags are primitives, so a missing element unmarshals as false and both are always
    // written. Absent and false cannot be told apart.
    protected boolean doFullSync;
    protected boolean allRecordsReturned;
    // Created on first read by the getter. JAXB adds unmarshalled items to it through the field.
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
        // Creating the list lazily means callers never see null. An empty list marshals to no
        // changedVStorageObject elements, the same as null.
        if (changedVStorageObject == null) {
            changedVStorageObject = new ArrayList<VslmCatalogChangeResultVStorageObjectInfo>();
        }
        // The live field is returned, so adding or removing items changes what this result
        // marshals.
        return this.changedVStorageObject;
    }

}
