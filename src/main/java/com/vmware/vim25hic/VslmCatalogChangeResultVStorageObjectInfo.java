package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, not through the accessors, and propOrder fixes the
 * element order as id, vclock, changeType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vslmCatalogChangeResultVStorageObjectInfo", propOrder = {
    "id",
    "vclock",
    "changeType"
})
public class VslmCatalogChangeResultVStorageObjectInfo
    extends DynamicData
    implements Serializable
{

    // required = true only describes the schema; the setters still accept null.
    @XmlElement(required = true)
    protected ID id;
    @XmlElement(required = true)
    protected VslmVClockInfo vclock;
    // Kept as a plain String, so any text is stored on unmarshalling;
    // VslmCatalogChangeResultVStorageObjectInfoChangeType.fromValue maps it and throws for
    // anything else.
    @XmlElement(required = true)
    protected String changeType;

    /**
     * Obtiene el valor de la propiedad id.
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
     * Define el valor de la propiedad id.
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
     * Obtiene el valor de la propiedad vclock.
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
     * Define el valor de la propiedad vclock.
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
     * Obtiene el valor de la propiedad changeType.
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
     * Define el valor de la propiedad changeType.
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
