package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type bound to the root element QueryNFSUserResponse. The returnval child is optional,
 * so the getter returns null when a response omits it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryNFSUserResponse")
public class QueryNFSUserResponse implements Serializable
{

    protected HostNasVolumeUserInfo returnval;

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link HostNasVolumeUserInfo }
     *     
     */
    public HostNasVolumeUserInfo getReturnval()
    {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostNasVolumeUserInfo }
     *     
     */
    public void setReturnval(HostNasVolumeUserInfo value)
    {
        this.returnval = value;
    }

}
