package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides all the configuration information needed for delta migration
 *     
 * 
 * <p>Java class for DeltaMigrationManagerConfigurationSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeltaMigrationManagerConfigurationSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="vcId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vmInfo" type="{urn:vim25}DeltaMigrationManagerVmInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeltaMigrationManagerConfigurationSpec", propOrder = {
    "vcId",
    "vmInfo"
})
@XmlSeeAlso({
    // Listing the subclasses lets JAXB recognise them when it only knows this base class, so an
    // xsi:type naming either one unmarshals to the right subclass. A new subclass must be added
    // here as well.
    DeltaMigrationManagerFromConfigurationSpec.class,
    DeltaMigrationManagerToConfigurationSpec.class
})
public class DeltaMigrationManagerConfigurationSpec
    extends DynamicData
{

    // vcId is required but not checked, and a null string is omitted on output.
    @XmlElement(required = true)
    protected String vcId;
    // Entries may also be DeltaMigrationManagerVmConfigurationInfo instances, which the XmlSeeAlso
    // on DeltaMigrationManagerVmInfo makes known.
    protected List<DeltaMigrationManagerVmInfo> vmInfo;

    /**
     * Gets the value of the vcId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVcId() {
        return vcId;
    }

    /**
     * Sets the value of the vcId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVcId(String value) {
        this.vcId = value;
    }

    /**
     * Gets the value of the vmInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vmInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVmInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeltaMigrationManagerVmInfo }
     * 
     * 
     */
    public List<DeltaMigrationManagerVmInfo> getVmInfo() {
        // Never returns null. An empty list writes no vmInfo elements, which the schema's
        // minOccurs of 0 allows.
        if (vmInfo == null) {
            vmInfo = new ArrayList<DeltaMigrationManagerVmInfo>();
        }
        return this.vmInfo;
    }

}
