package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records the reload of a virtual machine from a configuration
 *  file on the host.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmReloadFromPathEvent", propOrder = {
    "configPath"
})
public class VmReloadFromPathEvent
    extends VmEvent
    implements Serializable
{

    // Required in the schema, but nothing here checks the string; null or empty values pass
    // through unchanged.
    @XmlElement(required = true)
    protected String configPath;

    /**
     * The path to the configuration file on the host.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConfigPath() {
        return configPath;
    }

    /**
     * Sets the value of the configPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConfigPath(String value) {
        // Stored verbatim, with no path normalization or validation.
        this.configPath = value;
    }

}
