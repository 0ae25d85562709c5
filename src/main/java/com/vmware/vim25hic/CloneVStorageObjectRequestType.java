package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the sequence _this, id, datastore, spec. Reordering it changes the XML sent, and
 * every entry must name an existing field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloneVStorageObjectRequestType", propOrder = {
    "_this",
    "id",
    "datastore",
    "spec"
})
public class CloneVStorageObjectRequestType
    implements Serializable
{

    // The field is named _this because this is a Java keyword, and the element takes the field
    // name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // id, datastore and spec are all required by the schema. They start null, and nothing here
    // verifies them before the request is marshalled.
    @XmlElement(required = true)
    protected ID id;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    @XmlElement(required = true)
    protected VslmCloneSpec spec;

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
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link VslmCloneSpec }
     *     
     */
    public VslmCloneSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VslmCloneSpec }
     *     
     */
    public void setSpec(VslmCloneSpec value) {
        this.spec = value;
    }

}
