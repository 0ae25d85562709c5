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
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:vim25}VirtualMachineConfigInfoOverheadInfo"/>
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
@XmlRootElement(name = "QueryMemoryOverheadEx2Response")
public class QueryMemoryOverheadEx2Response
    implements Serializable
{


    // Required result object. Unlike the Ex and plain variants, which hold a primitive long, this
    // result is an object, so it can be null when absent.
    @XmlElement(required = true)
    protected VirtualMachineConfigInfoOverheadInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineConfigInfoOverheadInfo }
     *     
     */
    public VirtualMachineConfigInfoOverheadInfo getReturnval() {
        // Returns the stored instance, which is null if the response carried no returnval and was
        // not validated.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineConfigInfoOverheadInfo }
     *     
     */
    public void setReturnval(VirtualMachineConfigInfoOverheadInfo value) {
        this.returnval = value;
    }

}
