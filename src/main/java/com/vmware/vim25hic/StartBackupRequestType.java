package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order as _this, generateManifests, volumes. No serialVersionUID is
 * declared, so changing the fields changes the computed one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartBackupRequestType", propOrder = {
    "_this",
    "generateManifests",
    "volumes"
})
public class StartBackupRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Primitive, so it defaults to false and is always written. An absent element reads back as
    // false, the same as an explicit false.
    protected boolean generateManifests;
    // Stays null until first read. Null and an empty list both produce no volumes elements.
    protected List<String> volumes;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the generateManifests property.
     * 
     */
    public boolean isGenerateManifests() {
        return generateManifests;
    }

    /**
     * Sets the value of the generateManifests property.
     * 
     */
    public void setGenerateManifests(boolean value) {
        this.generateManifests = value;
    }

    /**
     * Gets the value of the volumes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the volumes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVolumes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getVolumes() {
        // Created on first access so callers never get null. There is no setter, so add to the
        // returned live list.
        if (volumes == null) {
            volumes = new ArrayList<String>();
        }
        return this.volumes;
    }

}
