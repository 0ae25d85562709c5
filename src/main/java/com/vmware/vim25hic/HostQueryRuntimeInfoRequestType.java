package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostQueryRuntimeInfoRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostQueryRuntimeInfoRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="querySpec" type="{urn:lanvolor}VStorageObjectRuntimeInfoQuerySpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostQueryRuntimeInfoRequestType", propOrder = {
    "_this",
    "querySpec"
})
public class HostQueryRuntimeInfoRequestType
    implements Serializable
{

    // The field name sets the XML element name under field access, so this must stay "_this" to
    // match the schema; the underscore is there because "this" is a Java keyword. Required marks
    // the element mandatory in the schema, but nothing here rejects a null before marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Also mandatory. propOrder puts it after _this, and the elements must appear in that order.
    @XmlElement(required = true)
    protected VStorageObjectRuntimeInfoQuerySpec querySpec;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        // Returns the stored reference, so changes made through the result show up in this
        // request.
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
     * Gets the value of the querySpec property.
     * 
     * @return
     *     possible object is
     *     {@link VStorageObjectRuntimeInfoQuerySpec }
     *     
     */
    public VStorageObjectRuntimeInfoQuerySpec getQuerySpec() {
        return querySpec;
    }

    /**
     * Sets the value of the querySpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VStorageObjectRuntimeInfoQuerySpec }
     *     
     */
    public void setQuerySpec(VStorageObjectRuntimeInfoQuerySpec value) {
        this.querySpec = value;
    }

}
