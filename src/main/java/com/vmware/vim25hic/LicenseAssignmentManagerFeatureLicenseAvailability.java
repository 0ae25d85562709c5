package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LicenseAssignmentManagerFeatureLicenseAvailability complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LicenseAssignmentManagerFeatureLicenseAvailability">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="entityFeature" type="{urn:lanvolor}LicenseAssignmentManagerEntityFeaturePair"/>
 *         &lt;element name="licensed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseAssignmentManagerFeatureLicenseAvailability", propOrder = {
    "entityFeature",
    "licensed"
})
public class LicenseAssignmentManagerFeatureLicenseAvailability
    extends DynamicData
    implements Serializable
{

    // Required nested pair. The setter keeps the reference it is given, so later changes to that
    // pair object also show up here.
    @XmlElement(required = true)
    protected LicenseAssignmentManagerEntityFeaturePair entityFeature;
    // Primitive boolean, so false means either not licensed or never set, since there is no null
    // state. A missing licensed element on input also leaves false. It is always written after
    // entityFeature.
    protected boolean licensed;

    /**
     * Gets the value of the entityFeature property.
     * 
     * @return
     *     possible object is
     *     {@link LicenseAssignmentManagerEntityFeaturePair }
     *     
     */
    public LicenseAssignmentManagerEntityFeaturePair getEntityFeature() {
        return entityFeature;
    }

    /**
     * Sets the value of the entityFeature property.
     * 
     * @param value
     *     allowed object is
     *     {@link LicenseAssignmentManagerEntityFeaturePair }
     *     
     */
    public void setEntityFeature(LicenseAssignmentManagerEntityFeaturePair value) {
        this.entityFeature = value;
    }

    /**
     * Gets the value of the licensed property.
     * 
     */
    public boolean isLicensed() {
        return licensed;
    }

    /**
     * Sets the value of the licensed property.
     * 
     */
    public void setLicensed(boolean value) {
        this.licensed = value;
    }

}
