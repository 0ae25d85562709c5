/*
 * Holds one probe outcome as a single boolean flag, with a plain getter and setter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpNfcLeaseProbeResult", propOrder = {
    "serverAccessible"
})
public class HttpNfcLeaseProbeResult
    extends DynamicData
    implements Serializable
{

    // A primitive boolean, so an instance that was never set reports false and can never hold
    // null.
    protected boolean serverAccessible;

    /**
     * Gets the value of the serverAccessible property.
     * 
     */
    public boolean isServerAccessible() {
        // Uses the "is" prefix that JavaBeans expects for a boolean property.
        return serverAccessible;
    }

    /**
     * Sets the value of the serverAccessible property.
     * 
     */
    public void setServerAccessible(boolean value) {
        this.serverAccessible = value;
    }

}
