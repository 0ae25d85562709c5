package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="returnval" type="{urn:vim25}ProfileExecuteResult"/>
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
@XmlRootElement(name = "ExecuteHostProfileResponse")
public class ExecuteHostProfileResponse
    implements Serializable
{

    // An anonymous type, bound only through the root element "ExecuteHostProfileResponse".
    // returnval is required in the schema, but JAXB checks it neither on marshal nor on unmarshal,
    // so it can be null after reading an incomplete reply.
    @XmlElement(required = true)
    protected ProfileExecuteResult returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileExecuteResult }
     *     
     */
    public ProfileExecuteResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileExecuteResult }
     *     
     */
    public void setReturnval(ProfileExecuteResult value) {
        this.returnval = value;
    }

}
