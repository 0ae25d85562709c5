/*
 * Holds the one flag shared by every kind of guest authentication. It also serves as the JAXB base
 * type, so any of the listed subclasses can appear wherever this type is expected.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestAuthentication", propOrder = {
    "interactiveSession"
})
@XmlSeeAlso({
    TicketedSessionAuthentication.class,
    SSPIAuthentication.class,
    NamePasswordAuthentication.class,
    SAMLTokenAuthentication.class
})
public class GuestAuthentication
    extends DynamicData
    implements Serializable
{

    // A primitive, so an absent element unmarshals as false rather than null.
    protected boolean interactiveSession;

    /**
     * 获取interactiveSession属性的值。
     * 
     */
    public boolean isInteractiveSession() {
        return interactiveSession;
    }

    /**
     * 设置interactiveSession属性的值。
     * 
     */
    public void setInteractiveSession(boolean value) {
        this.interactiveSession = value;
    }

}
