package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostProfilesCustomizationData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostProfilesCustomizationData"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="customizationsFormat" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="entityCustomizations" type="{urn:lanvolor}HostProfilesEntityCustomizations" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfilesCustomizationData", propOrder = {
    "customizationsFormat",
    "entityCustomizations"
})
public class HostProfilesCustomizationData
    extends DynamicData
    implements Serializable
{

    // The schema requires customizationsFormat. The format name is free text and is checked
    // against nothing here.
    @XmlElement(required = true)
    protected String customizationsFormat;
    // The schema requires at least one entry, since maxOccurs is unbounded and minOccurs defaults
    // to 1. There is no setter, and nothing here stops an empty list from being marshalled.
    @XmlElement(required = true)
    protected List<HostProfilesEntityCustomizations> entityCustomizations;

    /**
     * Gets the value of the customizationsFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomizationsFormat() {
        return customizationsFormat;
    }

    /**
     * Sets the value of the customizationsFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomizationsFormat(String value) {
        this.customizationsFormat = value;
    }

    /**
     * Gets the value of the entityCustomizations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entityCustomizations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntityCustomizations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostProfilesEntityCustomizations }
     * 
     * 
     */
    public List<HostProfilesEntityCustomizations> getEntityCustomizations() {
        // Created on first call, so callers never see null. Entries must be added through the
        // returned list.
        if (entityCustomizations == null) {
            entityCustomizations = new ArrayList<HostProfilesEntityCustomizations>();
        }
        return this.entityCustomizations;
    }

}
