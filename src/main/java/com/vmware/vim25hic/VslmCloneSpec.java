package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends VslmMigrateSpec, so backingSpec, profile and consolidate are written before name and
 * keepAfterDeleteVm in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VslmCloneSpec", propOrder = {
    "name",
    "keepAfterDeleteVm"
})
public class VslmCloneSpec
    extends VslmMigrateSpec
    implements Serializable
{

    // The required name for the clone. The setter does not check it for null.
    @XmlElement(required = true)
    protected String name;
    // Wrapper Boolean, where null means unset and the element is omitted. isKeepAfterDeleteVm can
    // return null, so unboxing it directly can throw.
    protected Boolean keepAfterDeleteVm;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the keepAfterDeleteVm property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isKeepAfterDeleteVm() {
        return keepAfterDeleteVm;
    }

    /**
     * Sets the value of the keepAfterDeleteVm property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKeepAfterDeleteVm(Boolean value) {
        this.keepAfterDeleteVm = value;
    }

}
