package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidCAMServer", propOrder = {
    "camServer"
})
@XmlSeeAlso({
    // The two subtypes are registered with JAXB so they can be read by xsi:type wherever this
    // fault is declared.
    CAMServerRefusedConnection.class,
    InvalidCAMCertificate.class
})
public class InvalidCAMServer
    extends ActiveDirectoryFault
    implements Serializable
{

    // The schema requires this field, but the setter accepts null and nothing here checks it. A
    // null value is simply left out on marshal.
    @XmlElement(required = true)
    protected String camServer;

    /**
     * Gets the value of the camServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCamServer() {
        return camServer;
    }

    /**
     * Sets the value of the camServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCamServer(String value) {
        this.camServer = value;
    }

}
