package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type contains configuration settings of a Datacenter.
 * 
 * <p>
 * Java class for DatacenterConfigInfo complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterConfigInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="defaultHardwareVersionKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="maximumHardwareVersionKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterConfigInfo", propOrder = {
    "defaultHardwareVersionKey",
    "maximumHardwareVersionKey"
})
public class DatacenterConfigInfo
    extends DynamicData
    implements Serializable
{

    // Both keys are optional in the schema and null when absent. They are held as plain strings;
    // this class neither compares the two nor checks them against any list.
    protected String defaultHardwareVersionKey;
    protected String maximumHardwareVersionKey;

    /**
     * The virtual hardware version key specified as the default version for the Datacenter.
     * 
     * 
     */

    public String getDefaultHardwareVersionKey() {
        // Null when the defaultHardwareVersionKey element was absent or never set.
        return defaultHardwareVersionKey;
    }

    /**
     * Sets the value of the defaultHardwareVersionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultHardwareVersionKey(String value) {
        this.defaultHardwareVersionKey = value;
    }

    /**
     * The highest virtual hardware version key supported by this Datacenter.
     * 
     * 
     */

    public String getMaximumHardwareVersionKey() {
        // Null when the maximumHardwareVersionKey element was absent or never set.
        return maximumHardwareVersionKey;
    }

    /**
     * Sets the value of the maximumHardwareVersionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaximumHardwareVersionKey(String value) {
        this.maximumHardwareVersionKey = value;
    }

}
