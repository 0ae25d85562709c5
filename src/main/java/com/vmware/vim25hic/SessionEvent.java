package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SessionEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SessionEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:hic:vim25}Event">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SessionEvent")
@XmlSeeAlso({
    // Lists the subclasses so an element declared as SessionEvent can carry any of them. A new
    // subclass must be added here to be recognised.
    BadUsernameSessionEvent.class,
    ServerStartedSessionEvent.class,
    UserLogoutSessionEvent.class,
    SessionTerminatedEvent.class,
    NoAccessUserEvent.class,
    AlreadyAuthenticatedSessionEvent.class,
    GlobalMessageChangedEvent.class,
    UserLoginSessionEvent.class
})
public class SessionEvent
    extends Event
    implements Serializable
{


}
