package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>-
 * Java class for anonymous complex type.
 *
 * <p>-
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="returnval" type="{urn:vim25}ProfileDescription" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"returnval"})
@XmlRootElement(name = "RetrieveDescriptionResponse")
public class RetrieveDescriptionResponse implements Serializable {

    // Optional (minOccurs 0), so it is not marked required. It may be null when the reply carries
    // no returnval, and callers must check.
    protected ProfileDescription returnval;

    /**
     * Gets the value of the returnval property.
     *
     * @return
     *     possible object is
     *     {@link ProfileDescription }
     *
     */
    public ProfileDescription getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     *
     * @param value
     *     allowed object is
     *     {@link ProfileDescription }
     *
     */
    public void setReturnval(ProfileDescription value) {
        this.returnval = value;
    }

}
