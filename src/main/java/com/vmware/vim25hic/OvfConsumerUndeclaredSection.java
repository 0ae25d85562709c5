package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Callback fault carrying one string, qualifiedSectionType. The string is kept whole and is not
 * split or checked here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerUndeclaredSection", propOrder = {
    "qualifiedSectionType"
})
public class OvfConsumerUndeclaredSection
    extends OvfConsumerCallbackFault
    implements Serializable
{

    // Required by the schema, yet setting null is not refused by this class.
    @XmlElement(required = true)
    protected String qualifiedSectionType;

    /**
     * Gets the value of the qualifiedSectionType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQualifiedSectionType() {
        return qualifiedSectionType;
    }

    /**
     * Sets the value of the qualifiedSectionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQualifiedSectionType(String value) {
        this.qualifiedSectionType = value;
    }

}
