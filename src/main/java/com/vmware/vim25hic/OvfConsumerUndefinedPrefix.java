package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Callback fault that reports only the prefix string. No namespace lookup happens in this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerUndefinedPrefix", propOrder = {
    "prefix"
})
public class OvfConsumerUndefinedPrefix
    extends OvfConsumerCallbackFault
    implements Serializable
{

    // Required element. The setter takes any value including null, so callers must fill it before
    // sending.
    @XmlElement(required = true)
    protected String prefix;

    /**
     * Gets the value of the prefix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Sets the value of the prefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

}
