package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanDecommissioningSatisfiability", propOrder = {
    "canDecommission",
    "reason",
    "cost",
    "dp"
})
public class VsanDecommissioningSatisfiability
    extends DynamicData
    implements Serializable
{

    // Primitive boolean defaults to false, so a fresh object reports that it cannot decommission
    // until this is set.
    protected boolean canDecommission;
    // Optional, so null is allowed whatever canDecommission holds. Check before reading it.
    protected LocalizableMessage reason;
    // Required by the schema, yet it defaults to null and setCost accepts null. Set it before
    // marshalling.
    @XmlElement(required = true)
    protected VsanDecommissioningCost cost;
    // A single optional VsanDecomParam here, unlike the list held by VsanDecommissioningBatch.
    protected VsanDecomParam dp;

    /**
     * Gets the value of the canDecommission property.
     * 
     */
    public boolean isCanDecommission() {
        return canDecommission;
    }

    /**
     * Sets the value of the canDecommission property.
     * 
     */
    public void setCanDecommission(boolean value) {
        this.canDecommission = value;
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
     *     {@link VsanDecommissioningCost }
     *     
     */
    public VsanDecommissioningCost getCost() {
        return cost;
    }

    /**
     * Sets the value of the cost property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanDecommissioningCost }
     *     
     */
    public void setCost(VsanDecommissioningCost value) {
        this.cost = value;
    }

    /**
     * Gets the value of the dp property.
     * 
     * @return
     *     possible object is
     *     {@link VsanDecomParam }
     *     
     */
    public VsanDecomParam getDp() {
        return dp;
    }

    /**
     * Sets the value of the dp property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanDecomParam }
     *     
     */
    public void setDp(VsanDecomParam value) {
        this.dp = value;
    }

}
