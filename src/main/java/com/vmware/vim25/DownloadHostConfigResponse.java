package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This anonymous type is used only as the root element DownloadHostConfigResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "DownloadHostConfigResponse")
public class DownloadHostConfigResponse {

    // byte[] maps to base64 text in XML. The getter and setter hand over this array itself, so
    // changes to it show up here.
    protected byte[] returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setReturnval(byte[] value) {
        this.returnval = value;
    }

}
