package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and propOrder fixes the element order as _this, ctxt, then fault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinalizeStepRequestType", propOrder = {
    "_this",
    "ctxt",
    "fault"
})
public class FinalizeStepRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, but the setter still accepts null.
    @XmlElement(required = true)
    protected Context ctxt;
    // Optional, unlike _this and ctxt; it stays null when no fault is passed and is then left out.
    protected LocalizedMethodFault fault;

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
     * Recupera il valore della proprietÓ ctxt.
     * 
     * @return
     *     possible object is
     *     {@link Context }
     *     
     */
    public Context getCtxt() {
        return ctxt;
    }

    /**
     * Imposta il valore della proprietÓ ctxt.
     * 
     * @param value
     *     allowed object is
     *     {@link Context }
     *     
     */
    public void setCtxt(Context value) {
        this.ctxt = value;
    }

    /**
     * Recupera il valore della proprietÓ fault.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getFault() {
        return fault;
    }

    /**
     * Imposta il valore della proprietÓ fault.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}
