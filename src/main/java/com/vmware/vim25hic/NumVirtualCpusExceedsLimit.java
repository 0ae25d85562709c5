package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown when the number of virtual CPUs exceeds the supported limit.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumVirtualCpusExceedsLimit", propOrder = {
    "maxSupportedVcpus"
})
public class NumVirtualCpusExceedsLimit
    extends InsufficientResourcesFault
    implements Serializable
{

    // A primitive int, so it is always marshalled and reads 0 until set. Nothing here checks it
    // against any CPU count.
    protected int maxSupportedVcpus;

    /**
     * Gets the value of the maxSupportedVcpus property.
     * 
     */
    public int getMaxSupportedVcpus() {
        return maxSupportedVcpus;
    }

    /**
     * Sets the value of the maxSupportedVcpus property.
     * 
     */
    public void setMaxSupportedVcpus(int value) {
        this.maxSupportedVcpus = value;
    }

}
