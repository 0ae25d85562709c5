package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostLoadEsxManagerInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostLoadEsxManagerInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="loadEsxEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="loadEsxBoot" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostLoadEsxManagerInfo", propOrder = {
    "loadEsxEnabled",
    "loadEsxBoot"
})
public class HostLoadEsxManagerInfo
    extends DynamicData
{

    // Both elements are mandatory in the schema and stored as primitives, so they are never null
    // and are always marshalled. An element missing on input reads as false, the same as an
    // explicit false.
    protected boolean loadEsxEnabled;
    protected boolean loadEsxBoot;

    /**
     * Gets the value of the loadEsxEnabled property.
     * 
     */
    public boolean isLoadEsxEnabled() {
        return loadEsxEnabled;
    }

    /**
     * Sets the value of the loadEsxEnabled property.
     * 
     */
    public void setLoadEsxEnabled(boolean value) {
        this.loadEsxEnabled = value;
    }

    /**
     * Gets the value of the loadEsxBoot property.
     * 
     */
    public boolean isLoadEsxBoot() {
        return loadEsxBoot;
    }

    /**
     * Sets the value of the loadEsxBoot property.
     * 
     */
    public void setLoadEsxBoot(boolean value) {
        this.loadEsxBoot = value;
    }

}
