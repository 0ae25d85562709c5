package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LicenseDataManagerEntityLicenseData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LicenseDataManagerEntityLicenseData">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="key" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="licenseData" type="{urn:lanvolor}LicenseDataManagerLicenseData"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseDataManagerEntityLicenseData", propOrder = {
    "key",
    "licenseData"
})
public class LicenseDataManagerEntityLicenseData
    extends DynamicData
    implements Serializable
{

    // Named key but holds a managed object reference, not a string. setKey stores the reference as
    // given, so sharing one reference across entries means a change to it affects all of them.
    @XmlElement(required = true)
    protected ManagedObjectReference key;
    // Required by the schema, yet its own licenseKeys list may be empty, so a present licenseData
    // does not imply any key entries. setLicenseData does not reject null.
    @XmlElement(required = true)
    protected LicenseDataManagerLicenseData licenseData;

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    /**
     * Gets the value of the licenseData property.
     * 
     * @return
     *     possible object is
     *     {@link LicenseDataManagerLicenseData }
     *     
     */
    public LicenseDataManagerLicenseData getLicenseData() {
        return licenseData;
    }

    /**
     * Sets the value of the licenseData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LicenseDataManagerLicenseData }
     *     
     */
    public void setLicenseData(LicenseDataManagerLicenseData value) {
        this.licenseData = value;
    }

}
