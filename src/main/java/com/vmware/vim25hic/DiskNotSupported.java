package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DiskNotSupported complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DiskNotSupported">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VirtualHardwareCompatibilityIssue">
 *       &lt;sequence>
 *         &lt;element name="disk" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiskNotSupported", propOrder = {
    "disk"
})
@XmlSeeAlso({
    // Listing the subclass here lets JAXB bind IDEDiskNotSupported when only this type is
    // referenced, so an xsi:type in the XML can resolve to it.
    IDEDiskNotSupported.class
})
public class DiskNotSupported
    extends VirtualHardwareCompatibilityIssue
    implements Serializable
{

    // This is a primitive int that defaults to 0, so an unset value and a disk number of 0 look
    // the same.
    protected int disk;

    /**
     * Gets the value of the disk property.
     * 
     */
    public int getDisk() {
        return disk;
    }

    /**
     * Sets the value of the disk property.
     * 
     */
    public void setDisk(int value) {
        this.disk = value;
    }

}
