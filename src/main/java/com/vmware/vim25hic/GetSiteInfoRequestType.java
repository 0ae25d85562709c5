package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetSiteInfoRequestType complex type.</p> <p>The following
 * schema fragment specifies the expected content contained within this class.</p><pre>
 * &lt;complexType name="GetSiteInfoRequestType">   &lt;complexContent>     &lt;restriction
 * base="{http://www.w3.org/2001/XMLSchema}anyType">       &lt;sequence>         &lt;element
 * name="_this" type="{urn:lanvolor}ManagedObjectReference"/>       &lt;/sequence>     &lt;/restriction>   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSiteInfoRequestType", propOrder = {
    "_this"
})
public class GetSiteInfoRequestType implements Serializable
{

    // The request's only element. The leading underscore avoids the Java keyword while the XML
    // element stays _this.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    /**
     * Gets the value of the this property.
     * 
     * @see ManagedObjectReference
     * @return ManagedObjectReference - Possible object is {@link ManagedObjectReference}
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value is the parameter of type ManagedObjectReference
     * 
     * @see ManagedObjectReference
     * @see #getThis()
     */
    public void setThis(ManagedObjectReference value) {
        // Accepts null, although the schema marks _this as required.
        this._this = value;
    }

}
