package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanPolicySatisfiability", propOrder = {
    "uuid",
    "isSatisfiable",
    "reason",
    "cost"
})
public class VsanPolicySatisfiability
    extends DynamicData
    implements Serializable
{

    // Optional: null omits the uuid element.
    protected String uuid;
    // Primitive boolean that defaults to false. The getter is named isIsSatisfiable because the
    // field name already starts with is.
    protected boolean isSatisfiable;
    // Optional: it may be null whatever isSatisfiable holds.
    protected LocalizableMessage reason;
    // Optional and may be null, so check it before reading cost details.
    protected VsanPolicyCost cost;

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the isSatisfiable property.
     * 
     */
    public boolean isIsSatisfiable() {
        return isSatisfiable;
    }

    /**
     * Sets the value of the isSatisfiable property.
     * 
     */
    public void setIsSatisfiable(boolean value) {
        this.isSatisfiable = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizableMessage }
     *     
     */
    public LocalizableMessage getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizableMessage }
     *     
     */
    public void setReason(LocalizableMessage value) {
        this.reason = value;
    }

    /**
     * Gets the value of the cost property.
     * 
     * @return
     *     possible object is
     *     {@link VsanPolicyCost }
     *     
     */
    public VsanPolicyCost getCost() {
        return cost;
    }

    /**
     * Sets the value of the cost property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanPolicyCost }
     *     
     */
    public void setCost(VsanPolicyCost value) {
        this.cost = value;
    }

}
