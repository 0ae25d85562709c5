package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostQueryRuntimeInfoRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="HostQueryRuntimeInfoRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         <element name="querySpec" type="{urn:vim25}VStorageObjectRuntimeInfoQuerySpec"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostQueryRuntimeInfoRequestType", propOrder = {
    "_this",
    "querySpec"
})
public class HostQueryRuntimeInfoRequestType {

    // With field access, the XML element name comes from the field name, so renaming _this would
    // rename the element the schema expects. getThis and setThis play no part in binding.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Both fields are required by the schema, yet neither setter checks for null. A caller must
    // set both before the request is marshalled.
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
        // Stores the given reference as is, null included.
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
