package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType name="EnvironmentBrowserConfigTargetQuerySpec">
 *   <complexContent>
 *     <extension base="{urn:vim25}DynamicData">
 *       <sequence>
 *         <element name="includeDatastores" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="includeNetworks" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="includeDevices" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="includeDisks" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="vmSpecific" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnvironmentBrowserConfigTargetQuerySpec", propOrder = {
    "includeDatastores",
    "includeNetworks",
    "includeDevices",
    "includeDisks",
    "vmSpecific"
})
public class EnvironmentBrowserConfigTargetQuerySpec
    extends DynamicData
    implements Serializable
{

    // These are Boolean wrappers, not primitives, so that null can mean "not set". A null flag is
    // left out of the XML, as minOccurs="0" allows, while false is written as an explicit element.
    // Element order on the wire comes from propOrder, not from the order of these fields.
    protected Boolean includeDatastores;
    protected Boolean includeNetworks;
    protected Boolean includeDevices;
    protected Boolean includeDisks;
    protected Boolean vmSpecific;

    /**
     * Gets the value of the includeDatastores property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeDatastores() {
        // The getter has the "is" prefix but still returns the wrapper. Unboxing an unset flag
        // into a boolean throws NullPointerException, so callers test for null first.
        return includeDatastores;
    }

    /**
     * Sets the value of the includeDatastores property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeDatastores(Boolean value) {
        // Passing null clears the flag, so the element is dropped on the next marshal rather than
        // sent as false.
        this.includeDatastores = value;
    }

    /**
     * Gets the value of the includeNetworks property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeNetworks() {
        return includeNetworks;
    }

    /**
     * Sets the value of the includeNetworks property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeNetworks(Boolean value) {
        this.includeNetworks = value;
    }

    /**
     * Gets the value of the includeDevices property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeDevices() {
        return includeDevices;
    }

    /**
     * Sets the value of the includeDevices property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeDevices(Boolean value) {
        this.includeDevices = value;
    }

    /**
     * Gets the value of the includeDisks property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeDisks() {
        return includeDisks;
    }

    /**
     * Sets the value of the includeDisks property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeDisks(Boolean value) {
        this.includeDisks = value;
    }

    /**
     * Gets the value of the vmSpecific property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isVmSpecific() {
        // The same null handling applies here: null omits the element and false sends it.
        return vmSpecific;
    }

    /**
     * Sets the value of the vmSpecific property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setVmSpecific(Boolean value) {
        this.vmSpecific = value;
    }

}
