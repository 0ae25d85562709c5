package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Export fault that adds fqid. The value is stored verbatim and is not parsed here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfDuplicatedPropertyIdExport", propOrder = {
    "fqid"
})
public class OvfDuplicatedPropertyIdExport
    extends OvfExport
    implements Serializable
{

    // Required element. A null fqid is accepted by the setter, so callers must avoid passing one.
    @XmlElement(required = true)
    protected String fqid;

    /**
     * Gets the value of the fqid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFqid() {
        return fqid;
    }

    /**
     * Sets the value of the fqid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFqid(String value) {
        this.fqid = value;
    }

}
