package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds three fields to those of ProfileEvent. The inherited elements come first, then these in
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileReferenceHostChangedEvent", propOrder = {
    "referenceHost",
    "referenceHostName",
    "prevReferenceHostName"
})
public class ProfileReferenceHostChangedEvent
    extends ProfileEvent
    implements Serializable
{

    // None of the three fields is required. Each may be null, and a null field writes no element.
    protected ManagedObjectReference referenceHost;
    protected String referenceHostName;
    protected String prevReferenceHostName;

    /**
     * Gets the value of the referenceHost property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getReferenceHost() {
        return referenceHost;
    }

    /**
     * Sets the value of the referenceHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setReferenceHost(ManagedObjectReference value) {
        this.referenceHost = value;
    }

    /**
     * Gets the value of the referenceHostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceHostName() {
        return referenceHostName;
    }

    /**
     * Sets the value of the referenceHostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenceHostName(String value) {
        this.referenceHostName = value;
    }

    /**
     * Gets the value of the prevReferenceHostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrevReferenceHostName() {
        return prevReferenceHostName;
    }

    /**
     * Sets the value of the prevReferenceHostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrevReferenceHostName(String value) {
        this.prevReferenceHostName = value;
    }

}
