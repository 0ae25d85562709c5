package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.</p> <p>The following schema
 * fragment specifies the expected content contained within this class.</p><pre>
 * &lt;complexType>   &lt;complexContent>     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>         &lt;element name="returnval" type="{urn:lanvolor}SiteInfo"/>       
 * &lt;/sequence>     &lt;/restriction>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetSiteInfoResponse")
public class GetSiteInfoResponse implements Serializable
{

    // Anonymous type identified only by its root element GetSiteInfoResponse. returnval is
    // required by the schema, though setReturnval accepts null.
    @XmlElement(required = true)
    protected SiteInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @see SiteInfo
     * @return SiteInfo - Possible object is {@link SiteInfo}
     */
    public SiteInfo getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value is the parameter of type SiteInfo
     * 
     * @see SiteInfo
     * @see #getReturnval()
     */
    public void setReturnval(SiteInfo value) {
        // Stores the caller's SiteInfo reference.
        this.returnval = value;
    }

}
