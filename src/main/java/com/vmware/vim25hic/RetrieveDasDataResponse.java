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
 *         &lt;element name="returnval" type="{urn:vim25}ClusterDasData" minOccurs="0"/&gt;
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
@XmlRootElement(name = "RetrieveDasDataResponse")
public class RetrieveDasDataResponse implements Serializable {

    // Optional (minOccurs 0) and not marked required. The getter returns null when the reply has
    // no returnval, so callers must handle null.
    protected ClusterDasData returnval;

    /**
     * Gets the value of the returnval property.
     *
     * @return
     *     possible object is
     *     {@link ClusterDasData }
     *
     */
    public ClusterDasData getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     *
     * @param value
     *     allowed object is
     *     {@link ClusterDasData }
     *
     */
    public void setReturnval(ClusterDasData value) {
        this.returnval = value;
    }

}
