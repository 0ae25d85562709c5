package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A VirtualMachineBootOptionsBootableFloppyDevice data object type indicates 
 * the boot order when the bios.bootDeviceClasses setting is set to ds.floppy. 
 * The guest in BIOS tries to boot the floppy associated with the first device 
 * enumerated in BIOS. This might not be the same as the device enumerated in 
 * the VirtualMachine MOB. However, most systems have a single floppy device. 
 * Set  VirtualMachineConfigSpec.bootOptions.bootOrder to a VirtualMachineBootOptionsBootableFloppyDevice 
 * data object type.
 *          
 * <p>Java class For VirtualMachineBootOptionsBootableFloppyDevice complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualMachineBootOptionsBootableFloppyDevice"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualMachineBootOptionsBootableDevice"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineBootOptionsBootableFloppyDevice")
public class VirtualMachineBootOptionsBootableFloppyDevice
    extends VirtualMachineBootOptionsBootableDevice
    implements Serializable
{


}
