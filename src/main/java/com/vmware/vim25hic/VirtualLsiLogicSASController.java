package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualLsiLogicSASController data object type provides the standard setup 
 * of an LSI Logic SAS SCSI disk controller on the virtual machine.
 *                   The VirtualLsiLogicSASController data object type is a 
 * SCSI controller with device type configured as VirtualLsiLogicSASController. 
 * Set up additional SCSI controllers using VirtualMachineConfigSpec. The standard 
 * SCSI controller configuration is set using VirtualDeviceConfigSpec. For SCSI 
 * controllers, the attributes for VirtualDeviceConfigSpec are initialized as 
 * follows. <ul> <li>operation &#8212; add/remove/edit to add, remove or change 
 * attributes for the VirtualLsiLogicSASController. </li> <li>fileOperation 
 * &#8212; not applicable.</li> <li>device &#8212; LSI Logic SAS SCSI controller, 
 * an instance of the VirtualLsiLogicSASController object containing the controller 
 * setup. This is auto-initialized with default device configuration values 
 * for one SCSI controller per virtual machine as follows: <ul> <li>key = 4</li> 
 * <li>controllerKey = no controller</li> <li>unitNumber = 0 (to indicate a 
 * new controller)</li> <li>busNumber = 0 for the LSI Logic SAS disk controller</li> 
 * </ul> </li> </ul> For example, to add another LSI Logic SAS SCSI controller, 
 * include the following VirtualDeviceConfigSpec data object in the VirtualMachineConfigSpec.deviceChange 
 * list. <pre> ...  spec.setOperation("add");  spec.setDevice(new VirtualLsiLogicSASController());  
 * ...  </pre> If you use a non-zero SCSI bus number, set the unit number to 
 * identify an unused slot at which to insert the controller. To add a new SCSI 
 * controller, set addressType to issue SCSI controller addressing commands.
 *          
 * <p>Java class For VirtualLsiLogicSASController complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualLsiLogicSASController"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualSCSIController"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualLsiLogicSASController")
public class VirtualLsiLogicSASController
    extends VirtualSCSIController
    implements Serializable
{


}
