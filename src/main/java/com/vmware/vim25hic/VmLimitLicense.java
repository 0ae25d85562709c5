package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This fault is be thrown when trying to power on or relocate a
 *  virtual machine that exceeds the host's license limit on the number
 *  of processors that can power on or power up a virtual machine.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmLimitLicense", propOrder = {
    "limit"
})
public class VmLimitLicense
    extends NotEnoughLicenses
    implements Serializable
{

    // A primitive int, so an unset limit reads as 0 and cannot be told apart from a real limit of
    // zero.
    protected int limit;

    /**
     * The limit imposed by the license.
     * 
     */
    public int getLimit() {
        // Never null; returns 0 when nothing was set or unmarshalled.
        return limit;
    }

    /**
     * Sets the value of the limit property.
     * 
     */
    public void setLimit(int value) {
        this.limit = value;
    }

}
