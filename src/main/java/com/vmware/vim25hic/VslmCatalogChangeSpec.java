package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly; propOrder fixes the element order as datastore, startVClockTime,
 * fullSync.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vslmCatalogChangeSpec", propOrder = {
    "datastore",
    "startVClockTime",
    "fullSync"
})
public class VslmCatalogChangeSpec
    extends DynamicData
    implements Serializable
{

    // Both object fields are marked required in the schema, but nothing here rejects null.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    @XmlElement(required = true)
    protected VslmVClockInfo startVClockTime;
    // Primitive boolean, so it defaults to false: an unset flag and an explicit false look the
    // same, and the element is always written.
    protected boolean fullSync;

    /**
     * Obtiene el valor de la propiedad datastore.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    /**
     * Define el valor de la propiedad datastore.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

    /**
     * Obtiene el valor de la propiedad startVClockTime.
     * 
     * @return
     *     possible object is
     *     {@link VslmVClockInfo }
     *     
     */
    public VslmVClockInfo getStartVClockTime() {
        return startVClockTime;
    }

    /**
     * Define el valor de la propiedad startVClockTime.
     * 
     * @param value
     *     allowed object is
     *     {@link VslmVClockInfo }
     *     
     */
    public void setStartVClockTime(VslmVClockInfo value) {
        this.startVClockTime = value;
    }

    /**
     * Obtiene el valor de la propiedad fullSync.
     * 
     */
    public boolean isFullSync() {
        return fullSync;
    }

    /**
     * Define el valor de la propiedad fullSync.
     * 
     */
    public void setFullSync(boolean value) {
        this.fullSync = value;
    }

}
