package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualFloppyOption data object type contains the list of valid floppy 
 * drives to connect to a virtual machine.
 *          
 * <p>Java class For VirtualFloppyOption complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualFloppyOption"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualDeviceOption"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualFloppyOption")
public class VirtualFloppyOption
    extends VirtualDeviceOption
    implements Serializable
{


}
