package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stores authentication settings of a host
 * 
 * <p>Java class for AuthenticationProfile complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthenticationProfile">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}ApplyProfile">
 *       &lt;sequence>
 *         &lt;element name="activeDirectory" type="{urn:lanvolor}ActiveDirectoryProfile" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthenticationProfile", propOrder = {
        "activeDirectory"
})
public class AuthenticationProfile
    extends ApplyProfile
    implements Serializable
{

    // The schema makes this element optional (minOccurs 0). A null value leaves the element out of
    // the XML, so no Active Directory settings are carried. The element is written after the
    // ApplyProfile content, because an extension's elements follow the base type's sequence.
    protected ActiveDirectoryProfile activeDirectory;

    /**
     * Gets the value of the activeDirectory property.
     * 
     * @return
     *     possible object is
     *     {@link ActiveDirectoryProfile }
     *     
     */
    public ActiveDirectoryProfile getActiveDirectory() {
        return activeDirectory;
    }

    /**
     * Sets the value of the activeDirectory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActiveDirectoryProfile }
     *     
     */
    public void setActiveDirectory(ActiveDirectoryProfile value) {
        // Passing null clears the setting, and the element is then omitted on marshalling.
        this.activeDirectory = value;
    }

}
