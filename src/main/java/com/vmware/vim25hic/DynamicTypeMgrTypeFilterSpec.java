package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Filter data object used by DynamicTypeMgr.QueryTypeInfo
 *          
 * 
 * <p>Java class for DynamicTypeMgrTypeFilterSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicTypeMgrTypeFilterSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:internalreflect}DynamicTypeMgrFilterSpec">
 *       &lt;sequence>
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
@XmlType(name = "DynamicTypeMgrTypeFilterSpec", namespace = "urn:internalreflect", propOrder = {
    "typeSubstr"
})
public class DynamicTypeMgrTypeFilterSpec
    extends DynamicTypeMgrFilterSpec
    implements Serializable
{

    // This is optional. The field has the same name as the one in DynamicTypeMgrMoFilterSpec but
    // is separate, so which subclass is sent determines which filter fields exist. Null omits the
    // element.
    protected String typeSubstr;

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
