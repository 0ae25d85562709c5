/*
 * A guest operations fault that returns a server challenge along with a numeric session ID. The
 * challenge can be a GuestAuthentication or any of its subclasses.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes serverChallenge before sessionID in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestAuthenticationChallenge", propOrder = {
    "serverChallenge",
    "sessionID"
})
public class GuestAuthenticationChallenge
    extends GuestOperationsFault
    implements Serializable
{

    // Typed as the base class, so the XML type attribute decides which GuestAuthentication
    // subclass JAXB creates here.
    @XmlElement(required = true)
    protected GuestAuthentication serverChallenge;
    // A primitive long, so a missing element leaves it at 0 rather than null.
    protected long sessionID;

    /**
     * 获取serverChallenge属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GuestAuthentication }
     *     
     */
    public GuestAuthentication getServerChallenge() {
        return serverChallenge;
    }

    /**
     * 设置serverChallenge属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GuestAuthentication }
     *     
     */
    public void setServerChallenge(GuestAuthentication value) {
        this.serverChallenge = value;
    }

    /**
     * 获取sessionID属性的值。
     * 
     */
    public long getSessionID() {
        return sessionID;
    }

    /**
     * 设置sessionID属性的值。
     * 
     */
    public void setSessionID(long value) {
        this.sessionID = value;
    }

}
