package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type; only the root element name below identifies it in XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GenerateReportResponse")
public class GenerateReportResponse
    implements Serializable
{

    // Marked required, but a null report is not rejected; it is simply dropped when marshalled.
    @XmlElement(required = true)
    protected HostIntegrityReport returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostIntegrityReport }
     *     
     */
    public HostIntegrityReport getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostIntegrityReport }
     *     
     */
    public void setReturnval(HostIntegrityReport value) {
        this.returnval = value;
    }

}
