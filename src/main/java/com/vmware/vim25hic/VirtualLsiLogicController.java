package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualLsiLogicController data object type provides the standard setup 
 * of an LSI Logic SCSI disk controller on the virtual machine.
 *                   The VirtualLsiLogicController data object type is a SCSI 
 * controller with device type configured as VirtualLsiLogicController. Set up 
 * a additional SCSI controller using VirtualMachineConfigSpec. The standard 
 * SCSI controller configuration is set using VirtualDeviceConfigSpec. For SCSI 
 * controllers, the attributes for VirtualDeviceConfigSpec are initialized as 
 * follows. <ul> <li>operation &#8212; add/remove/edit to add, remove or change 
 * attributes for the VirtualLsiLogicController. </li> <li>fileOperation &#8212; 
 * not applicable</li> <li>device &#8212; VirtualLsiLogicController object 
 * containing the controller setup. This is auto-initialized with default 
 * device configuration values for one SCSI controller per virtual machine as 
 * follows: <br/>  key = 4 <br/>  controllerKey = no controller <br/>  unitNumber 
 * = 0 (to indicate a new controller) <br/>  busNumber = 0 for the LSI Logic 
 * disk controller </li> </ul>
 * <p> For example, to add another LSI Logic SCSI controller, include the following 
 * VirtualDeviceConfigSpec data object in the VirtualMachineConfigSpec.deviceChange 
 * list. <pre> ...  spec.setOperation("add");  ...  spec.setDevice(new VirtualLsiLogicController());  
 * ...  </pre> If you use a non-zero SCSI bus number, set the unit number to 
 * identify an  unused slot at which to insert the controller. The VirtualLsiLogicController 
 * type is set up only as the device under VirtualDeviceConfigSpec. Use the left 
 * shift operator (<<) to manually set the bus number, as shown here: <pre> ... 
 *  SCSI<<1 ... </pre> The bus number is specific to the VirtualMachine using 
 * the controllers for the SCSI disks. The value you supply refers to the ID 
 * of an available slot on the VirtualMachine. It is best to choose a large 
 * value for the controller, so as not to conflict with other controller (SCSI 
 * controller) settings that may already use up the lower numbers.  To remove 
 * or reconfigure an LSI Logic controller, you must identify it by the unit 
 * number and bus number that already exist in the configured virtual machine. 
 * Use the RetrieveProperties method to obtain this information. On initial creation 
 * of a virtual machine, VirtualmachineConfigOption returns a list of default 
 * values that can be used to create one SCSI controller per virtual machine, 
 * as well as virtual disks for each SCSI controller. You can use this information 
 * when adding a disk in the VirtualMachineConfigSpec.deviceChanges list of 
 * FileBacked data objects.
 * @see VirtualSCSIController
 * @see VirtualSCSIControllerOption
 * @see VirtualMachineConfigSpec
 * @see VirtualMachineConfigOption
 * @see FileBacked
 *          
 * <p>Java class For VirtualLsiLogicController complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualLsiLogicController"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualSCSIController"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualLsiLogicController")
public class VirtualLsiLogicController
    extends VirtualSCSIController
    implements Serializable
{


}
