package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualKeyboardOption data object type contains information about the 
 * option to add a virtual keyboard to a virtual machine, the number keyboards 
 * supported, and their locations. The locations of the keyboards are Guest 
 * Operating System dependent.
 *                  
 * <p>Java class For VirtualKeyboardOption complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualKeyboardOption"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceOption"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualKeyboardOption")
public class VirtualKeyboardOption
    extends VirtualDeviceOption
    implements Serializable
{


}
