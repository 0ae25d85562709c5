package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means element names come from field names, so _this keeps its leading underscore
 * and must stay listed in propOrder, which fixes the output order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateCertificateSigningRequestRequestType", propOrder = {
    "_this",
    "useIpAddressAsCommonName"
})
public class GenerateCertificateSigningRequestRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Primitive, so it is always written and reads as false when unset or absent from input.
    protected boolean useIpAddressAsCommonName;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the useIpAddressAsCommonName property.
     * 
     */
    public boolean isUseIpAddressAsCommonName() {
        return useIpAddressAsCommonName;
    }

    /**
     * Sets the value of the useIpAddressAsCommonName property.
     * 
     */
    public void setUseIpAddressAsCommonName(boolean value) {
        this.useIpAddressAsCommonName = value;
    }

}
