package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualKeyboard data object type provides the standard setup of a 
 * keyboard on the virtual machine.
 *                   To add or remove a keyboard in your virtual machine, use 
 * VirtualMachineConfigSpec. The configuration of a virtual keyboard consists 
 * of the standard device configuration using VirtualDeviceConfigSpec to specify 
 * an operation (add or remove), and a device of data type VirtualKeyboard for 
 * the spec.
 *                  
 * <p>Java class For VirtualKeyboard complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualKeyboard"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDevice"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualKeyboard")
public class VirtualKeyboard
    extends VirtualDevice
    implements Serializable
{


}
