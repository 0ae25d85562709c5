package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Does not extend DynamicData. It carries the request arguments, _this first, then transactionId.
 */
@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommitNetworkTransactionRequestType", propOrder = {
        "_this",
        "transactionId"
})
public class CommitNetworkTransactionRequestType implements Serializable
{

    // Named _this because this is a Java keyword; getThis and setThis expose it. Required in the
    // schema.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Also required, but the string passes through unchecked, so a null or empty value is caught
    // only by schema validation, if at all.
    @XmlElement(required = true)
    protected String transactionId;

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
     * Gets the value of the transactionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

}
