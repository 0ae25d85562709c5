package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The order is method, then reasonId, after any DynamicData elements. DisabledMethodSource uses
 * the same shape with sourceId in place of method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisabledMethodRequest", propOrder = {
    "method",
    "reasonId"
})
public class DisabledMethodRequest
    extends DynamicData
{

    // This is required in the schema, yet setMethod stores null without a check.
    @XmlElement(required = true)
    protected String method;
    // This is optional, and null omits the element.
    protected String reasonId;

    /**
     * Gets the value of the method property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethod() {
        return method;
    }

    /**
     * Sets the value of the method property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethod(String value) {
        this.method = value;
    }

    /**
     * Gets the value of the reasonId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReasonId() {
        return reasonId;
    }

    /**
     * Sets the value of the reasonId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReasonId(String value) {
        this.reasonId = value;
    }

}
