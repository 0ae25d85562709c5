package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides the static information about PPVM.
 * The subclass has all the information needed to do delta migration of the VM.
 *     
 * 
 * <p>Java class for DeltaMigrationManagerVmInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeltaMigrationManagerVmInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeltaMigrationManagerVmInfo", propOrder = {
    "vmId"
})
@XmlSeeAlso({
    // Registers the subclass so a base-typed reference, such as a vmInfo list entry, can unmarshal
    // into DeltaMigrationManagerVmConfigurationInfo.
    DeltaMigrationManagerVmConfigurationInfo.class
})
public class DeltaMigrationManagerVmInfo
    extends DynamicData
{

    // The schema requires vmId but nothing checks it. A null vmId is omitted on output, in the
    // subclass as well.
    @XmlElement(required = true)
    protected String vmId;

    /**
     * Gets the value of the vmId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmId(String value) {
        // The string is stored without trimming or validation.
        this.vmId = value;
    }

}
