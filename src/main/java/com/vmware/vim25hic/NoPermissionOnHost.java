/*
 * Fault bean adding no fields to HostConnectFault, bound by field access to the XML type
 * NoPermissionOnHost.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoPermissionOnHost")
public class NoPermissionOnHost
    extends HostConnectFault
    implements Serializable
{

}
