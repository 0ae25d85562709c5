package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The HostNvmeDiscoverSpec data object type contains information about
 * attributes for querying the discovery log page entries from a remote subsystem
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeDiscoverSpec", propOrder = {
    "autoConnect"
})
public class HostNvmeDiscoverSpec
    extends HostNvmeSpec
    implements Serializable
{

    /**
     * When set to true, auto connects to the first active remote
     * contoller pointing to the remote subsystem. 
     * 
     */
    protected Boolean autoConnect;

    /**
     * When set to true, auto connects to the first active remote
     * contoller pointing to the remote subsystem.Gets the value of the autoConnect property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoConnect() {
        // Null means autoConnect was not sent, which differs from an explicit false. Check for
        // null before using the value as a boolean.
        return autoConnect;
    }

    /**
     * Sets the value of the autoConnect property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoConnect(Boolean value) {
        this.autoConnect = value;
    }

}
