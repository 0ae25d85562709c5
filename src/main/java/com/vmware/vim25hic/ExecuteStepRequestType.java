package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType name="ExecuteStepRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         <element name="ctxt" type="{urn:vim25}Context"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteStepRequestType", propOrder = {
    "_this",
    "ctxt"
})
public class ExecuteStepRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword. The element name keeps the underscore, while the
    // accessors are getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Both elements are required in the schema, but JAXB enforces neither on marshal, so a null
    // ctxt is left out of the request rather than reported.
    @XmlElement(required = true)
    protected Context ctxt;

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
     * Gets the value of the ctxt property.
     * 
     * @return
     *     possible object is
     *     {@link Context }
     *     
     */
    public Context getCtxt() {
        return ctxt;
    }

    /**
     * Sets the value of the ctxt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Context }
     *     
     */
    public void setCtxt(Context value) {
        this.ctxt = value;
    }

}
