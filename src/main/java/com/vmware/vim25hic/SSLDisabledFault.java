/*
 * Host-connect fault with its own XML type, carrying no fields beyond HostConnectFault, so its
 * type alone identifies it.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SSLDisabledFault")
public class SSLDisabledFault
    extends HostConnectFault
    implements Serializable
{


}
