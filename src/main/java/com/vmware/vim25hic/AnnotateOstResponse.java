package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p> The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:lanvolor}OvfConsumerOstResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "AnnotateOstResponse")
public class AnnotateOstResponse
    implements Serializable
{

    // Required in the schema, but it may still be null here if the reply omitted it. Check before
    // use.
    @XmlElement(required = true)
    protected OvfConsumerOstResult returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link OvfConsumerOstResult }
     *     
     */
    public OvfConsumerOstResult getReturnval() {
        // The wrapper has no type name of its own. Only the root element name AnnotateOstResponse
        // identifies it in XML.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link OvfConsumerOstResult }
     *     
     */
    public void setReturnval(OvfConsumerOstResult value) {
        this.returnval = value;
    }

}
