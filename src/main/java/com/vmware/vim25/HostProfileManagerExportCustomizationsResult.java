package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostProfileManagerExportCustomizationsResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostProfileManagerExportCustomizationsResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}FormattedHostProfilesCustomizations">
 *       &lt;sequence>
 *         &lt;element name="exportIssues" type="{urn:lanvolor}ProfileHostHostCustomizationOperationIssues" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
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
{

    // An optional element written after the inherited FormattedHostProfilesCustomizations
    // elements. Null means no exportIssues element, and a null field is omitted when marshalling.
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
        // Stores the given object itself, not a copy.
        this.exportIssues = value;
    }

}
