package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Issue raised when there are not enough free space in cluster. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUpgradeSystemNotEnoughFreeCapacityIssue", propOrder = {
    "reducedRedundancyUpgradePossible"
})
public class VsanUpgradeSystemNotEnoughFreeCapacityIssue
    extends VsanUpgradeSystemPreflightCheckIssue
    implements Serializable
{

    // As a primitive this is false unless set or read as true, and it is always written on output.
    // An absent element cannot be told apart from false.
    protected boolean reducedRedundancyUpgradePossible;

    /**
     * Gets the value of the reducedRedundancyUpgradePossible property.
     * 
     */
    public boolean isReducedRedundancyUpgradePossible() {
        return reducedRedundancyUpgradePossible;
    }

    /**
     * Sets the value of the reducedRedundancyUpgradePossible property.
     * 
     */
    public void setReducedRedundancyUpgradePossible(boolean value) {
        this.reducedRedundancyUpgradePossible = value;
    }

}
