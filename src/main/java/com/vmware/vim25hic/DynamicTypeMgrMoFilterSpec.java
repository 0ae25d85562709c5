package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Filter data object used by DynamicTypeMgr.QueryMoInstances
 *          
 * 
 * <p>Java class for DynamicTypeMgrMoFilterSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicTypeMgrMoFilterSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:internalreflect}DynamicTypeMgrFilterSpec">
 *       &lt;sequence>
 *         &lt;element ref="{urn:internalreflect}id" minOccurs="0"/>
 *         &lt;element ref="{urn:internalreflect}typeSubstr" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicTypeMgrMoFilterSpec", namespace = "urn:internalreflect", propOrder = {
    "id",
    "typeSubstr"
})
public class DynamicTypeMgrMoFilterSpec
    extends DynamicTypeMgrFilterSpec
    implements Serializable
{

    // Both fields are optional (minOccurs 0), and a null field is left out of the marshalled XML.
    // With FIELD access each field name is also its element name and must match the propOrder
    // entry, so renaming a field changes the wire format.
    protected String id;
    protected String typeSubstr;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        // Nothing is checked here. Passing null clears the value, so the id element is omitted on
        // the next marshal.
        this.id = value;
    }

    /**
     * Gets the value of the typeSubstr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeSubstr() {
        return typeSubstr;
    }

    /**
     * Sets the value of the typeSubstr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeSubstr(String value) {
        this.typeSubstr = value;
    }

}
