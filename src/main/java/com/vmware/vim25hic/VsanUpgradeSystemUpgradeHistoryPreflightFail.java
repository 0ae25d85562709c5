package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A history item that holds the result of a failed preflight check. The setter stores the given
 * result by reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUpgradeSystemUpgradeHistoryPreflightFail", propOrder = {
    "preflightResult"
})
public class VsanUpgradeSystemUpgradeHistoryPreflightFail
    extends VsanUpgradeSystemUpgradeHistoryItem
    implements Serializable
{

    // Required in the schema, but the setter accepts null and nothing checks it.
    @XmlElement(required = true)
    protected VsanUpgradeSystemPreflightCheckResult preflightResult;

    /**
     * Gets the value of the preflightResult property.
     * 
     * @return
     *     possible object is
     *     {@link VsanUpgradeSystemPreflightCheckResult }
     *     
     */
    public VsanUpgradeSystemPreflightCheckResult getPreflightResult() {
        return preflightResult;
    }

    /**
     * Sets the value of the preflightResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanUpgradeSystemPreflightCheckResult }
     *     
     */
    public void setPreflightResult(VsanUpgradeSystemPreflightCheckResult value) {
        this.preflightResult = value;
    }

}
