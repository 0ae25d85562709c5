package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *  Thrown if the policy change would make the host inaccessible, particularly 
 *  from the client. For instance, at least one virtual nic needs to be select 
 *  so that the host can always have connectivity.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoVirtualNic")
public class NoVirtualNic
    extends HostConfigFault
    implements Serializable
{


}
