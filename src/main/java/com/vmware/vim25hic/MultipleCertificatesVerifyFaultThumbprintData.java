/*
 * JAXB-bound data item pairing an int port with a required thumbprint string, written in that
 * order and used as an element of MultipleCertificatesVerifyFault's list.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MultipleCertificatesVerifyFaultThumbprintData", propOrder = {
    "port",
    "thumbprint"
})
public class MultipleCertificatesVerifyFaultThumbprintData
    extends DynamicData
    implements Serializable
{

    // A primitive int, so it defaults to 0 when never set and is always serialized.
    protected int port;
    @XmlElement(required = true)
    protected String thumbprint;

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

    public String getThumbprint() {
        return thumbprint;
    }

    public void setThumbprint(String value) {
        this.thumbprint = value;
    }

}
