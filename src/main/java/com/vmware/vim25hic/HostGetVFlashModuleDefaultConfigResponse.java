/*
 * Wraps the default VFlash module cache configuration as the root element
 * HostGetVFlashModuleDefaultConfigResponse, with the value held in returnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the type anonymous, so JAXB reaches it only through the root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HostGetVFlashModuleDefaultConfigResponse")
public class HostGetVFlashModuleDefaultConfigResponse
    implements Serializable
{

    // Required in the schema mapping, but left null until it is set or unmarshalled.
    @XmlElement(required = true)
    protected VirtualDiskVFlashCacheConfigInfo returnval;

    /**
     * 
     * @return
     *     possible object is
     *     {@link VirtualDiskVFlashCacheConfigInfo }
     *     
     */
    public VirtualDiskVFlashCacheConfigInfo getReturnval() {
        return returnval;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualDiskVFlashCacheConfigInfo }
     *     
     */
    public void setReturnval(VirtualDiskVFlashCacheConfigInfo value) {
        this.returnval = value;
    }

}
