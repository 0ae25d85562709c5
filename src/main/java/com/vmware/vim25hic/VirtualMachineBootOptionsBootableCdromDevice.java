package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A VirtualMachineBootOptionsBootableCdromDevice data object type indicates 
 * the boot order with the bios.bootDeviceClasses setting of ds.cdrom. The 
 * "cdrom" option in the guest does not indicate the type of CD-ROM; it only 
 * indicates the order of boot devices. Set VirtualMachineConfigSpec.bootOptions.bootOrder 
 * to a VirtualMachineBootOptionsBootableCdromDevice data object type.
 * <p>
 * The boot sequence can contain a single cdrom item, which means all CD-ROM 
 * devices are treated equally. For example, the order is not changed in relation 
 * to the order in which the CD-ROM devices are enumerated.
 *          
 * <p>Java class For VirtualMachineBootOptionsBootableCdromDevice complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualMachineBootOptionsBootableCdromDevice"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualMachineBootOptionsBootableDevice"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineBootOptionsBootableCdromDevice")
public class VirtualMachineBootOptionsBootableCdromDevice
    extends VirtualMachineBootOptionsBootableDevice
    implements Serializable
{


}
