package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type describes a serial port available to a virtual machine
 * when it runs on this host.
 * 
 * This class is just an alias of {@link VirtualMachineTargetInfo}.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineSerialInfo")
public class VirtualMachineSerialInfo extends VirtualMachineTargetInfo
		implements Serializable {

}
