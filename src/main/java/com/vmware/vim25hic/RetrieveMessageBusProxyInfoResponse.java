package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to the <code>HostSystem.RetrieveMessageBusProxyInfo</code> request.
 *         
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveMessageBusProxyInfoResponse")
public class RetrieveMessageBusProxyInfoResponse
    implements Serializable
{

    // Required in the mapping, but nothing here enforces it. A response built without calling
    // setReturnval marshals with no returnval element.
    @XmlElement(required = true)
    protected MessageBusProxyInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link MessageBusProxyInfo }
     *     
     */
    public MessageBusProxyInfo getReturnval() {
        // Returns the stored object itself, so changes to it alter this response.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link MessageBusProxyInfo }
     *     
     */
    public void setReturnval(MessageBusProxyInfo value) {
        this.returnval = value;
    }

}
