package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains information about each VStorageObject in the catalog that has
 * changed.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vslmCatalogChangeResultVStorageObjectInfo", propOrder = {
    "id",
    "vclock",
    "changeType"
})
public class VslmCatalogChangeResultVStorageObjectInfo
    extends DynamicData
{

    // id, vclock and changeType are all required by the schema, but nothing here enforces that. A
    // null field is omitted on marshal, and the getters return the stored objects themselves.
    @XmlElement(required = true)
    protected ID id;
    @XmlElement(required = true)
    protected VslmVClockInfo vclock;
    // changeType is a plain String rather than the ChangeType enum, so any text is accepted here.
    // VslmCatalogChangeResultVStorageObjectInfoChangeType.fromValue converts it, and throws
    // IllegalArgumentException for anything other than objectModified or objectDeleted.
    @XmlElement(required = true)
    protected String changeType;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link ID }
     *     
     */
    public ID getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link ID }
     *     
     */
    public void setId(ID value) {
        this.id = value;
    }

    /**
     * Gets the value of the vclock property.
     * 
     * @return
     *     possible object is
     *     {@link VslmVClockInfo }
     *     
     */
    public VslmVClockInfo getVclock() {
        return vclock;
    }

    /**
     * Sets the value of the vclock property.
     * 
     * @param value
     *     allowed object is
     *     {@link VslmVClockInfo }
     *     
     */
    public void setVclock(VslmVClockInfo value) {
        this.vclock = value;
    }

    /**
     * Gets the value of the changeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChangeType() {
        return changeType;
    }

    /**
     * Sets the value of the changeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChangeType(String value) {
        this.changeType = value;
    }

}
