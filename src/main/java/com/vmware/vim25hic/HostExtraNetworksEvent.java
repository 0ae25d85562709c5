/*
 * Extends HostDasEvent with one optional field, ips, which JAXB maps directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostExtraNetworksEvent", propOrder = {
    "ips"
})
public class HostExtraNetworksEvent
    extends HostDasEvent
    implements Serializable
{

    // A single String rather than a list, so several addresses, if sent, arrive as one value whose
    // format this class does not parse.
    protected String ips;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIps() {
        return ips;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIps(String value) {
        this.ips = value;
    }

}
