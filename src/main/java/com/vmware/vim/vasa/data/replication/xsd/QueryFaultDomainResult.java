package com.vmware.vim.vasa.data.replication.xsd;

import com.vmware.vim.vasa.fault.xsd.VasaFault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Does not extend GroupOperationResult. It pairs a required fault domain id with an optional
 * single fault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryFaultDomainResult", propOrder = {
    "error",
    "faultDomainId"
})
public class QueryFaultDomainResult extends com.vmware.vim.vasa.AdbBean {

    // A null value means no error element is written.
    protected VasaFault error;
    @XmlElement(required = true)
    protected FaultDomainId faultDomainId;

    /**
     * Gets the value of the error property.
     * 
     * @return
     *     possible object is
     *     {@link VasaFault }
     *     
     */
    public VasaFault getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     * @param value
     *     allowed object is
     *     {@link VasaFault }
     *     
     */
    public void setError(VasaFault value) {
        this.error = value;
    }

    /**
     * Gets the value of the faultDomainId property.
     * 
     * @return
     *     possible object is
     *     {@link FaultDomainId }
     *     
     */
    public FaultDomainId getFaultDomainId() {
        return faultDomainId;
    }

    /**
     * Sets the value of the faultDomainId property.
     * 
     * @param value
     *     allowed object is
     *     {@link FaultDomainId }
     *     
     */
    public void setFaultDomainId(FaultDomainId value) {
        this.faultDomainId = value;
    }

}
