package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This fault is thrown when the server expects the client to send 
 * an authenticated session key in the SOAP header of the request.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotAuthenticated")
public class NotAuthenticated
    extends NoPermission
    implements Serializable
{


}
