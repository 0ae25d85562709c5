package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
@XmlRootElement(name = "QueryVirtualDiskFragmentationResponse")
public class QueryVirtualDiskFragmentationResponse
    implements Serializable
{

    // A primitive int, so it reads 0 both when the reply sent 0 and when the element was missing.
    // It is always written when marshalled.
    protected int returnval;

    /**
     * Gets the value of the returnval property.
     * 
     */
    public int getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     */
    public void setReturnval(int value) {
        // No null is possible here, so the element is never omitted.
        this.returnval = value;
    }

}
