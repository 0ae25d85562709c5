/*
 * JAXB-bound extension of HostConnectFault that adds a list of thumbprint entries, each pairing a
 * port with a thumbprint string.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MultipleCertificatesVerifyFault", propOrder = {
    "thumbprintData"
})
public class MultipleCertificatesVerifyFault
    extends HostConnectFault
    implements Serializable
{

    @XmlElement(required = true)
    protected java.util.List<MultipleCertificatesVerifyFaultThumbprintData> thumbprintData;

    // Lazily creates an empty ArrayList on first call and returns the live list for callers to
    // fill; there is no setter, and later calls return the same instance.
    public java.util.List<MultipleCertificatesVerifyFaultThumbprintData> getThumbprintData() {
        if (thumbprintData == null) {
            thumbprintData = new ArrayList<MultipleCertificatesVerifyFaultThumbprintData>();
        }
        return this.thumbprintData;
    }

}
