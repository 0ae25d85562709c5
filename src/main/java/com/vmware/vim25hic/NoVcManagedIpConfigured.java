package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * vApp property fault for the case where no VC managed IP address
 * is configured.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoVcManagedIpConfigured")
public class NoVcManagedIpConfigured
    extends VAppPropertyFault
    implements Serializable
{


}
