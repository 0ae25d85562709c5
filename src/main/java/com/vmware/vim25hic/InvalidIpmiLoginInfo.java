package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *  Invalid IPMI Login information
 * 
 * Unable to login using the IPMI username/password provided.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidIpmiLoginInfo")
public class InvalidIpmiLoginInfo
    extends VimFault
    implements Serializable
{


}
