package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown when the Metadata Manager service has returned an
 *  error=code MD_E_OUTOFSPACE, MD_E_NO_FILESYSTEM_SPACE, MD_E_NO_MEM
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmMetadataOpFailedRetry", propOrder = {
    "retryTime"
})
public class VmMetadataOpFailedRetry
    extends VmMetadataManagerFault
    implements Serializable
{

    // Boxed so null can mean not specified; unboxing without a null check throws
    // NullPointerException. A value of 30 means wait 30 seconds before retrying.
    protected Integer retryTime;

    /**
     * The fault handler may need to wait for this
     *           many seconds before retrying the operation.  May be left
     *           unspecified, but that isn't very useful.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRetryTime() {
        // May return null when the service left the wait time out.
        return retryTime;
    }

    /**
     * Sets the value of the retryTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRetryTime(Integer value) {
        this.retryTime = value;
    }

}
