package com.vmware.vsm.xml.vsm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** A virtual machine of an instance spec. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachine_Type")
public class VirtualMachineType extends EntityType {
   private final static long serialVersionUID = 1L;
}
