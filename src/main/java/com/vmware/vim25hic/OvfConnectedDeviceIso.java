package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same shape as the floppy variant. JAXB binds the filename field directly, and propOrder must
 * keep naming that field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConnectedDeviceIso", propOrder = {
    "filename"
})
public class OvfConnectedDeviceIso
    extends OvfConnectedDevice
    implements Serializable
{

    // Marked required for the schema, yet the setter accepts null without complaint.
    @XmlElement(required = true)
    protected String filename;

    /**
     * Gets the value of the filename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Sets the value of the filename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilename(String value) {
        this.filename = value;
    }

}
