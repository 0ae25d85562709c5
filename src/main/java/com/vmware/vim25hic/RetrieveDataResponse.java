package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="returnval" type="{urn:vim25}VirtualMachineNamespaceManagerQueryResult"/&gt;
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
@XmlRootElement(name = "RetrieveDataResponse")
public class RetrieveDataResponse implements Serializable {

    // Required in the schema, unlike most optional returnval fields. It is normally present after
    // unmarshalling, but the setter still allows null.
    @XmlElement(required = true)
    protected VirtualMachineNamespaceManagerQueryResult returnval;

    /**
     * Gets the value of the returnval property.
     *
     * @return
     *     possible object is
     *     {@link VirtualMachineNamespaceManagerQueryResult }
     *
     */
    public VirtualMachineNamespaceManagerQueryResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     *
     * @param value
     *     allowed object is
     *     {@link VirtualMachineNamespaceManagerQueryResult }
     *
     */
    public void setReturnval(VirtualMachineNamespaceManagerQueryResult value) {
        this.returnval = value;
    }

}
