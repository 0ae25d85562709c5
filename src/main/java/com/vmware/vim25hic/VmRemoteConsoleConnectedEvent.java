package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records when a remote console connection established
 *  to a virtual machine.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmRemoteConsoleConnectedEvent")
public class VmRemoteConsoleConnectedEvent
    extends VmEvent
    implements Serializable
{


}
