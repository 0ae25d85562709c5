package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records when the guest system on a virtual machine is 
 * preparing to enter standby mode.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmGuestStandbyEvent")
public class VmGuestStandbyEvent
    extends VmEvent
    implements Serializable
{


}
