package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element order on the wire is _this, ctxt, fault, as listed in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UndoStepRequestType", propOrder = {
    "_this",
    "ctxt",
    "fault"
})
public class UndoStepRequestType
    implements Serializable
{

    // The setter accepts null, and the required flag is not checked here.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The setter stores the Context reference itself, so later changes to that object show up when
    // the request is marshalled.
    @XmlElement(required = true)
    protected Context ctxt;
    // Unlike the optional fault in UnexpectedFault, this fault is required in the schema.
    @XmlElement(required = true)
    protected LocalizedMethodFault fault;

    /**
     * Gets the value of the this property.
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
     * Sets the value of the this property.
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
     * Gets the value of the ctxt property.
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
     * Sets the value of the ctxt property.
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
     * Gets the value of the fault property.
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
     * Sets the value of the fault property.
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
