package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostCnxFailedAlreadyManagedEvent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostCnxFailedAlreadyManagedEvent", propOrder = { "serverName" })
public class HostCnxFailedAlreadyManagedEvent extends HostEvent implements Serializable {

    // Only field this event adds to HostEvent; the schema marks it mandatory, yet the accessors do
    // no null checks, so it stays null until set.
    @XmlElement(required = true)
    protected String serverName;

    /**
     * Gets the value of the serverName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * Sets the value of the serverName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setServerName(String value) {
        this.serverName = value;
    }

}
