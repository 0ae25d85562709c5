package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, bypassing the accessors; propOrder,
 * not field order, fixes the element order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostClearVStorageObjectControlFlagsRequestType", propOrder = { "_this", "id", "datastore", "controlFlags" })
public class HostClearVStorageObjectControlFlagsRequestType implements Serializable {
    
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    
    @XmlElement(required = true)
    protected ID id;

    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    
    // Not marked required and has no setter; callers fill it through the list returned by
    // getControlFlags.
    protected List<String> controlFlags;
    /**
     * Gets the value of the _this property.
     *
     * @return possible object is {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the _this property.
     *
     * @param value allowed object is {@link ManagedObjectReference }
     *
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }
    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link ID }
     *
     */
    public ID getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link ID }
     *
     */
    public void setId(ID value) {
        this.id = value;
    }
    /**
     * Gets the value of the datastore property.
     *
     * @return possible object is {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    /**
     * Sets the value of the datastore property.
     *
     * @param value allowed object is {@link ManagedObjectReference }
     *
     */
    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

    /**
     * Gets the value of the controlFlags property.
     * 
     */
    public List<String> getControlFlags() {
        // Created empty on first read so callers never get null; an empty list writes no
        // controlFlags elements.
        if (controlFlags == null) {
            controlFlags = new ArrayList<String>();
        }
        return this.controlFlags;
    }

}
