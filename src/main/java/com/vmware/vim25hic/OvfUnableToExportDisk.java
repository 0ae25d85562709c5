package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Thrown when a disk failed to export.
 *           
 * 
 * <p>Java class for OvfUnableToExportDisk complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfUnableToExportDisk">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfHardwareExport">
 *       &lt;sequence>
 *         &lt;element name="diskName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfUnableToExportDisk", propOrder = {
    "diskName"
})
public class OvfUnableToExportDisk
    extends OvfHardwareExport
    implements Serializable
{

    // Field access makes this field the "diskName" element, and propOrder names it. Both must
    // change together, or JAXB fails when the context is created.
    @XmlElement(required = true)
    protected String diskName;

    /**
     * Gets the value of the diskName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiskName() {
        return diskName;
    }

    /**
     * Sets the value of the diskName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiskName(String value) {
        // The schema requires diskName, but this setter takes null without complaint. Setting a
        // real value before the fault is marshalled is left to the caller.
        this.diskName = value;
    }

}
