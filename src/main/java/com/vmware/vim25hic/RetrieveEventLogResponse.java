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
 *         &lt;element name="returnval" type="{urn:vim25}HostInternalTpm20ManagerTpmEventLog"/&gt;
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
@XmlRootElement(name = "RetrieveEventLogResponse")
public class RetrieveEventLogResponse implements Serializable {

    // Required in the schema, with exactly one returnval. The setter does not reject null, so a
    // response built in code may still lack it.
    @XmlElement(required = true)
    protected HostInternalTpm20ManagerTpmEventLog returnval;

    /**
     * Gets the value of the returnval property.
     *
     * @return
     *     possible object is
     *     {@link HostInternalTpm20ManagerTpmEventLog }
     *
     */
    public HostInternalTpm20ManagerTpmEventLog getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     *
     * @param value
     *     allowed object is
     *     {@link HostInternalTpm20ManagerTpmEventLog }
     *
     */
    public void setReturnval(HostInternalTpm20ManagerTpmEventLog value) {
        this.returnval = value;
    }

}
