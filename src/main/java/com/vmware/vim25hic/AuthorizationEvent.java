package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       The base event definition for events related to authorization activity.
 *   
 * 
 * <p>Java class for AuthorizationEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthorizationEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}Event">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationEvent")
@XmlSeeAlso({
    // Listing these subclasses lets a JAXB context built for this class also bind PermissionEvent
    // and RoleEvent. An xsi:type naming either one then unmarshals into that subclass.
    PermissionEvent.class,
    RoleEvent.class
})
public class AuthorizationEvent
    extends Event
    implements Serializable
{


}
