package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that the client has created a session.
 * 
 * <p>Java class for AlreadyAuthenticatedSessionEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlreadyAuthenticatedSessionEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}SessionEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlreadyAuthenticatedSessionEvent")
public class AlreadyAuthenticatedSessionEvent
    extends SessionEvent
    implements Serializable
{

}
