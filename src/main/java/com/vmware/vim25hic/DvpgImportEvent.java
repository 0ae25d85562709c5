package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records the import of an existing dvPort group.
 * 
 * <p>Java class for DvpgImportEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DvpgImportEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DVPortgroupEvent">
 *       &lt;sequence>
 *         &lt;element name="importType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvpgImportEvent", propOrder = {
    "importType"
})
public class DvpgImportEvent
    extends DVPortgroupEvent
    implements Serializable
{

    // importType is a free string: the setter does not check it against any set of values, nor
    // reject null or empty. The schema requires it, but a null value is left out of the marshalled
    // event.
    @XmlElement(required = true)
    protected String importType;

    /**
     * Gets the value of the importType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImportType() {
        return importType;
    }

    /**
     * Sets the value of the importType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImportType(String value) {
        this.importType = value;
    }

}
