package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * @DEFINITION
 * <pre>
 * <complexType name="HostDeleteVStorageObjectRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         <element name="id" type="{
 *             <complexType name="ID">
 *             <sequence>
 *                 <element ref="{urn:vsan25}id"/>
 *             </sequence>
 *         </complexType>
 *         }ID"/>
 *         <element name="datastore" type="{urn:lanvolor}ManagedObjectReference"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * 
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDeleteVStorageObjectRequestType", propOrder = {
    "_this",
    "id",
    "datastore"
})
public class HostDeleteVStorageObjectRequestType implements Serializable
{

 
    // The underscore avoids the Java keyword. Under field access the element is written as _this,
    // matching the first propOrder entry.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // id is required. The nested complexType in the schema comment above shows the form this
    // element takes.
    @XmlElement(required = true)
    protected ID id;
    // All three elements are required and are written in the order _this, id, datastore. If a
    // field is renamed without updating propOrder, JAXB fails when building its context.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    /**
     * @DEFINITION 
     * Gets the value of the _this property.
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
     * @DEFINITION
     * Sets the value of the _this property.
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
     * @DEFINITION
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
     * @DEFINITION
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link ID }
     *     
     */
    public void setId(ID value) {
        // The value is stored without any check, so null is accepted here even though the element
        // is required.
        this.id = value;
    }

    /**
     * @DEFINITION 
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
     * @DEFINITION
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

}
