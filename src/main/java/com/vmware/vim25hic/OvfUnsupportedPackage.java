package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfUnsupportedPackage is fault thrown during install/export
 *             when a package is not supported for installation into or
 *             export out of an ESX server.
 *             This fault contains standard attributes for the scable parse
 *             errors like line number, and the actual parsing error received.
 *             
 *          
 * 
 * <p>Java class for OvfUnsupportedPackage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfUnsupportedPackage">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfFault">
 *       &lt;sequence>
 *         &lt;element name="lineNumber" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfUnsupportedPackage", propOrder = {
    "lineNumber"
})
@XmlSeeAlso({
    // These subclasses are listed so a context built from OvfUnsupportedPackage can read and write
    // them by xsi:type. Any subclass removed here has to reach the context by another route.
    OvfNoSupportedHardwareFamily.class,
    OvfUnsupportedType.class,
    OvfInvalidVmName.class,
    OvfUnsupportedElement.class,
    OvfUnsupportedSubType.class,
    OvfNoHostNic.class,
    OvfUnsupportedAttribute.class
})
public class OvfUnsupportedPackage
    extends OvfFault
    implements Serializable
{

    // An Integer is used rather than int because lineNumber is optional (minOccurs 0). Null means
    // the element is omitted, and an int could not express "no line number".
    protected Integer lineNumber;

    /**
     * Gets the value of the lineNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLineNumber() {
        return lineNumber;
    }

    /**
     * Sets the value of the lineNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLineNumber(Integer value) {
        // Passing null clears the line number, and the element then disappears from the marshalled
        // XML.
        this.lineNumber = value;
    }

}
