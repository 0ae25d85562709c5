package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB reads and writes the fields directly, so each field name is its XML element
 * name and propOrder must list every field exactly, in the order written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreCleanupLocksRequestType", propOrder = {
    "_this",
    "subDir"
})
public class DatastoreCleanupLocksRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional: when null, no subDir element is written.
    protected String subDir;

    /**
     * Recupera il valore della proprietà this.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Imposta il valore della proprietà this.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Recupera il valore della proprietà subDir.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubDir() {
        return subDir;
    }

    /**
     * Imposta il valore della proprietà subDir.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubDir(String value) {
        this.subDir = value;
    }

}
