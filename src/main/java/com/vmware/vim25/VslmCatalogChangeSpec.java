package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains spec information about what changes for which datastore.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vslmCatalogChangeSpec", propOrder = {
    "datastore",
    "startVClockTime",
    "fullSync"
})
public class VslmCatalogChangeSpec
    extends DynamicData
{

    // datastore and startVClockTime are required in the schema only. The setters accept null, and
    // a null field is left out of the XML.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    @XmlElement(required = true)
    protected VslmVClockInfo startVClockTime;
    // fullSync is a primitive, so it is always marshalled and defaults to false. A caller cannot
    // leave it unset: false is sent unless setFullSync(true) is called.
    protected boolean fullSync;

    /**
     * Gets the value of the datastore property.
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
     * Sets the value of the datastore property.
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
     * Gets the value of the startVClockTime property.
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
     * Sets the value of the startVClockTime property.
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
     * Gets the value of the fullSync property.
     * 
     */
    public boolean isFullSync() {
        return fullSync;
    }

    /**
     * Sets the value of the fullSync property.
     * 
     */
    public void setFullSync(boolean value) {
        this.fullSync = value;
    }

}
