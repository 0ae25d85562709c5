/*
 * Carries the registry key name for a family of guest registry key faults. The four listed
 * subclasses add no fields, so JAXB picks the concrete fault from the XML type alone.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegistryKeyFault", propOrder = {
    "keyName"
})
@XmlSeeAlso({
    // Listing the subclasses lets one JAXB context read and write each of them as this type.
    GuestRegistryKeyInvalid.class,
    GuestRegistryKeyHasSubkeys.class,
    GuestRegistryKeyAlreadyExists.class,
    GuestRegistryKeyParentVolatile.class
})
public class GuestRegistryKeyFault
    extends GuestRegistryFault
    implements Serializable
{

    // Marked required for the schema, but the setter itself accepts any value, including null.
    @XmlElement(required = true)
    protected String keyName;

    /**
     * 获取keyName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyName() {
        return keyName;
    }

    /**
     * 设置keyName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeyName(String value) {
        this.keyName = value;
    }

}
