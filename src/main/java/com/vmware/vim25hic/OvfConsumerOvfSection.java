package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes lineNumber before xml. Reordering the list changes the order of the marshalled
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerOvfSection", propOrder = {
    "lineNumber",
    "xml"
})
public class OvfConsumerOvfSection
    extends DynamicData
    implements Serializable
{

    // A primitive int is always written, and it reads as 0 when never set or absent on input.
    protected int lineNumber;
    // Kept as a plain string. Its content is not parsed or checked here.
    @XmlElement(required = true)
    protected String xml;

    /**
     * Gets the value of the lineNumber property.
     * 
     */
    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * Sets the value of the lineNumber property.
     * 
     */
    public void setLineNumber(int value) {
        this.lineNumber = value;
    }

    /**
     * Gets the value of the xml property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXml() {
        return xml;
    }

    /**
     * Sets the value of the xml property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXml(String value) {
        this.xml = value;
    }

}
