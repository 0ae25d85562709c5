package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostProfileManagerExportCustomizationsResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostProfileManagerExportCustomizationsResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}FormattedHostProfilesCustomizations"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="exportIssues" type="{urn:lanvolor}ProfileHostHostCustomizationOperationIssues" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileManagerExportCustomizationsResult", propOrder = {
    "exportIssues"
})
public class HostProfileManagerExportCustomizationsResult
    extends FormattedHostProfilesCustomizations
    implements Serializable
{

    // Optional, so null means the element is omitted. The base type's elements come before
    // exportIssues in the XML.
    protected ProfileHostHostCustomizationOperationIssues exportIssues;

    /**
     * Gets the value of the exportIssues property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileHostHostCustomizationOperationIssues }
     *     
     */
    public ProfileHostHostCustomizationOperationIssues getExportIssues() {
        return exportIssues;
    }

    /**
     * Sets the value of the exportIssues property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileHostHostCustomizationOperationIssues }
     *     
     */
    public void setExportIssues(ProfileHostHostCustomizationOperationIssues value) {
        // Passing null clears the issues, so the next marshal omits them.
        this.exportIssues = value;
    }

}
