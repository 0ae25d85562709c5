package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This fault indicates that a particular host is not compatible with
 * hosting a Fault Tolerance secondary VM.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncompatibleHostForFtSecondary", propOrder = {
    "host",
    "error"
})
public class IncompatibleHostForFtSecondary
    extends VmFaultToleranceIssue
    implements Serializable
{

    // Marked required in the schema, but unmarshalling checks this only when a schema is set for
    // validation, so a missing host element leaves this null.
    @XmlElement(required = true)
    protected ManagedObjectReference host;
    // A null list and an empty list both write no error elements, so the receiver cannot tell them
    // apart.
    protected List<LocalizedMethodFault> error;

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    /**
     * Gets the value of the error property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the error property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizedMethodFault }
     * 
     * 
     */
    public List<LocalizedMethodFault> getError() {
        // Created on first access so callers never get null; with field access JAXB works on the
        // field directly, which stays null until then.
        if (error == null) {
            error = new ArrayList<LocalizedMethodFault>();
        }
        return this.error;
    }

}
