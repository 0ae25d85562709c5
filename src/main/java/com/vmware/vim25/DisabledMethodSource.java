package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written as sourceId, then reasonId, after any DynamicData elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisabledMethodSource", propOrder = {
    "sourceId",
    "reasonId"
})
public class DisabledMethodSource
    extends DynamicData
{

    // This is required in the schema, but setSourceId stores null without a check.
    @XmlElement(required = true)
    protected String sourceId;
    // This is optional, and null leaves the element out of the message.
    protected String reasonId;

    /**
     * Gets the value of the sourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceId(String value) {
        this.sourceId = value;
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
