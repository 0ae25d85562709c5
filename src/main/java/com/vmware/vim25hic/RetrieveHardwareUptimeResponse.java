package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to <code>HostSystem.RetrieveHardwareUptime</code> request.
 *         
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveHardwareUptimeResponse")
public class RetrieveHardwareUptimeResponse
    implements Serializable
{

    // This is a primitive long with no required flag. When the element is absent it stays 0, so a
    // missing value cannot be told apart from a real zero.
    protected long returnval;

    /**
     * Gets the value of the returnval property.
     * 
     */
    public long getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     */
    public void setReturnval(long value) {
        this.returnval = value;
    }

}
