package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order, and the field names must match it exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllByDnsNameRequestType", propOrder = {
    "_this",
    "datacenter",
    "dnsName",
    "vmSearch"
})
public class FindAllByDnsNameRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional; it stays null when absent.
    protected ManagedObjectReference datacenter;
    // Required by the schema, but the setter still accepts null.
    @XmlElement(required = true)
    protected String dnsName;
    // A primitive boolean, so it defaults to false and is always written. Leaving it unset is the
    // same as sending false.
    protected boolean vmSearch;

    /**
     * Recupera il valore della proprietÓ this.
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
     * Imposta il valore della proprietÓ this.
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
     * Recupera il valore della proprietÓ datacenter.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDatacenter() {
        return datacenter;
    }

    /**
     * Imposta il valore della proprietÓ datacenter.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDatacenter(ManagedObjectReference value) {
        this.datacenter = value;
    }

    /**
     * Recupera il valore della proprietÓ dnsName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDnsName() {
        return dnsName;
    }

    /**
     * Imposta il valore della proprietÓ dnsName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDnsName(String value) {
        this.dnsName = value;
    }

    /**
     * Recupera il valore della proprietÓ vmSearch.
     * 
     */
    public boolean isVmSearch() {
        return vmSearch;
    }

    /**
     * Imposta il valore della proprietÓ vmSearch.
     * 
     */
    public void setVmSearch(boolean value) {
        this.vmSearch = value;
    }

}
