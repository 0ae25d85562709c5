package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>User credentials information base class</p>
 * <p>Java class for GuestAuthentication complex
 * type.</p> <p>The following schema fragment specifies the expected content
 * contained within this class.</p><pre> &lt;complexType name="GuestAuthentication">
 * &lt;complexContent>     &lt;extension base="{urn:lanvolor}DynamicData">  
 * &lt;sequence>         &lt;element name="interactiveSession" type="{http://www.w3.org/2001/XMLSchema}boolean"/>       
 * &lt;/sequence>     &lt;/extension>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestAuthentication", propOrder = {
    "interactiveSession"
})
@XmlSeeAlso({
    // Registers these credential subclasses with any JAXB context built from this base type, so
    // each can be marshalled or unmarshalled where a GuestAuthentication is declared. A subclass
    // missing from this list cannot be.
    NamePasswordAuthentication.class,
    SAMLTokenAuthentication.class,
    SSPIAuthentication.class,
    TicketedSessionAuthentication.class
})
public class GuestAuthentication
    extends DynamicData
    implements Serializable
{

    // A primitive boolean, so the required element is always written and reads false if never set.
    protected boolean interactiveSession;

    /**
     * Gets the value of the interactiveSession property.
     * 
     * @see Boolean
     * @return boolean - Possible object is {@link Boolean}
     */
    public boolean isInteractiveSession() {
        return interactiveSession;
    }

    /**
     * Sets the value of the interactiveSession property.
     * 
     * @param value is the parameter of type boolean
     * 
     * @see Boolean
     * @see #isInteractiveSession()
     */
    public void setInteractiveSession(boolean value) {
        this.interactiveSession = value;
    }

}
