/*
 * Wraps the reply to the opaque-command call as the XML root element
 * HostExecuteOpaqueCommandResponse, and carries the answer in returnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes the type anonymous, so JAXB binds it only through the root element
 * declared below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HostExecuteOpaqueCommandResponse")
public class HostExecuteOpaqueCommandResponse
    implements Serializable
{

    // Not marked required, so a reply without returnval unmarshals with this field left null.
    protected DVSOpaqueCommandResultInfo returnval;

    /**
     * 
     * @return
     *     possible object is
     *     {@link DVSOpaqueCommandResultInfo }
     *     
     */
    public DVSOpaqueCommandResultInfo getReturnval() {
        return returnval;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link DVSOpaqueCommandResultInfo }
     *     
     */
    public void setReturnval(DVSOpaqueCommandResultInfo value) {
        this.returnval = value;
    }

}
