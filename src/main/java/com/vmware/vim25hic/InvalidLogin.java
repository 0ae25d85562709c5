/*
 * Fault bean with no fields of its own, for a failed authentication, and base of
 * InvalidClientCertificate.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *  There was an error authenticating with the system.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidLogin")
@XmlSeeAlso({
    // Listed so JAXB also binds this subclass when it binds InvalidLogin.
    InvalidClientCertificate.class
})
public class InvalidLogin
    extends VimFault
    implements Serializable
{


}
