package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="returnval" type="{urn:internalreflect}ReflectManagedMethodExecuterSoapResult" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "ExecuteSoapResponse")
public class ExecuteSoapResponse
    implements Serializable
{

    // Optional (minOccurs="0"), so null is a valid state meaning the reply had no returnval
    // element, and callers must check before use. Its type is from "urn:internalreflect", not
    // urn:vim25.
    protected ReflectManagedMethodExecuterSoapResult returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ReflectManagedMethodExecuterSoapResult }
     *     
     */
    public ReflectManagedMethodExecuterSoapResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReflectManagedMethodExecuterSoapResult }
     *     
     */
    public void setReturnval(ReflectManagedMethodExecuterSoapResult value) {
        this.returnval = value;
    }

}
