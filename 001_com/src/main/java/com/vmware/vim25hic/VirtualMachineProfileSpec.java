package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualMachineProfileSpec data object type Specifies the virtual machine
 * profile that a virtual machine or virtual disk is associated with.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineProfileSpec")
@XmlSeeAlso({ VirtualMachineEmptyProfileSpec.class,
		VirtualMachineDefaultProfileSpec.class,
		VirtualMachineDefinedProfileSpec.class })
public class VirtualMachineProfileSpec extends DynamicData implements
		Serializable {

}
