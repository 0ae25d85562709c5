package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostCloneVStorageObjectRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostCloneVStorageObjectRequestType", propOrder = { "_this", "id", "datastore", "spec" })
public class HostCloneVStorageObjectRequestType implements Serializable {
    
    // The leading underscore exists because this is a Java keyword; the accessors drop it and are
    // named getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    
    @XmlElement(required = true)
    protected ID id;
    
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    
    // All four fields are mandatory in the schema, but nothing in this class checks them, so
    // callers must set each one before sending the request.
    @XmlElement(required = true)
    protected VslmCloneSpec spec;
    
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
     * Gets the value of the spec property.
     *
     * @return possible object is {@link VslmCloneSpec }
     *
     */
    public VslmCloneSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     *
     * @param value allowed object is {@link VslmCloneSpec }
     *
     */
    public void setSpec(VslmCloneSpec value) {
        this.spec = value;
    }

}
