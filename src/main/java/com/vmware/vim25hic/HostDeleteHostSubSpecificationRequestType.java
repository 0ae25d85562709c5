package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @DEFINITION
 * 
 * 
 * <pre>
 * <complexType name="HostDeleteHostSubSpecificationRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         <element name="subSpecName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDeleteHostSubSpecificationRequestType", propOrder = {
    "_this",
    "subSpecName"
})
public class HostDeleteHostSubSpecificationRequestType implements Serializable
{
 
    // The field is named _this because this is a Java keyword. With field access, the field name
    // is also the XML element name, so renaming it changes the wire form and breaks propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // subSpecName is required and is written after _this.
    @XmlElement(required = true)
    protected String subSpecName;
    
    /**
     * @DEFINITION
     * Get the value of the _this property.
     * 
     * @return 
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        // getThis and setThis drop the underscore. JAXB reads the field directly, so these
        // accessor names have no effect on the XML.
        return _this;
    }
    /**
     * @DEFINITION
     * Set the value of the _this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value){
	    _this = value;

	}
    /**
     * @DEFINITION
     * Gets the value of the subSpecName property.
     * 
     * @return 
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubSpecName(){
		return subSpecName;
	}
    /**
     * @DEFINITION
     * Set the value of the subSpecName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubSpecName(String value){
        this.subSpecName = value;
	}
    
}
