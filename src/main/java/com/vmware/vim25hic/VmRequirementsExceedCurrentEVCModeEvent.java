package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This event records when end-users try to invoke virtual machine level 
 *         operations including power on, reconfiguration and migration which 
 *         virtual machine EVC settings exceed current EVC mode.
 *     
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmRequirementsExceedCurrentEVCModeEvent")
public class VmRequirementsExceedCurrentEVCModeEvent
    extends VmEvent
    implements Serializable
{


}
