package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualIDEController helper data object provides the standard setup of 
 * an Intelligent Drive Electronics (IDE) adapter on the virtual machine.
 *                   For example, an IDE adapter controller performs drive emulation. 
 * Virtual IDE controllers are created by default and cannot be added or removed 
 * using  configuration specifications. You can however change the virtual IDE 
 * properties using virtual machine reconfiguration and relocation operations. 
 * To add an IDE controller to a virtual machine, use VirtualMachineConfigSpec 
 * and set the deviceChange field with a VirtualDeviceConfigSpec data object 
 * populated with the following information: device attribute to be of type 
 * VirtualIDEController, the unit number, operation field as add, and the bus 
 * number identifying the controller.
 * @see VirtualController
 * @see VirtualDeviceConfigSpec
 *          
 * <p>Java class For VirtualIDEController complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualIDEController"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualController"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualIDEController")
public class VirtualIDEController
    extends VirtualController
    implements Serializable
{


}
