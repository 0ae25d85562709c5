package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *               Swap destination of a host.
 *             
 * 
 * <p>Java class for HostSystemSwapConfigurationSystemSwapOption complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostSystemSwapConfigurationSystemSwapOption">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemSwapConfigurationSystemSwapOption", propOrder = {
    "key"
})
@XmlSeeAlso({
    // Registers all four subclasses with the JAXB context so they round-trip via xsi:type. A new
    // subclass must be added here or to the context by other means.
    HostSystemSwapConfigurationDisabledOption.class,
    HostSystemSwapConfigurationHostCacheOption.class,
    HostSystemSwapConfigurationHostLocalSwapOption.class,
    HostSystemSwapConfigurationDatastoreOption.class
})
public class HostSystemSwapConfigurationSystemSwapOption
    extends DynamicData
    implements Serializable
{

    // A primitive int defaulting to 0, always written. A missing element and a key of 0 look the
    // same after unmarshalling.
    protected int key;

    /**
     * Gets the value of the key property.
     * 
     */
    public int getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     */
    public void setKey(int value) {
        this.key = value;
    }

}
