package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds one required pipeName, written after the inherited serverNamespace and accessMode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyServiceNamedPipeServiceSpec", propOrder = {
    "pipeName"
})
public class ProxyServiceNamedPipeServiceSpec
    extends ProxyServiceServiceSpec
    implements Serializable
{

    // The setter accepts null even though the schema requires a value.
    @XmlElement(required = true)
    protected String pipeName;

    /**
     * Gets the value of the pipeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPipeName() {
        return pipeName;
    }

    /**
     * Sets the value of the pipeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPipeName(String value) {
        this.pipeName = value;
    }

}
