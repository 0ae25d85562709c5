package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualLsiLogicOption data object type contains information on the initial 
 * setup of LSI Logic SCSI controllers on a virtual machine.
 * @see VirtualSCSIControllerOption
 *          
 * <p>Java class For VirtualLsiLogicControllerOption complex type. The followings is its schema:
 * <pre>{@code
 *     <complexType name="VirtualLsiLogicControllerOption"&gt;
 *       &lt;complexContent&gt;
 *         &lt;extension base="{urn:vim25}VirtualSCSIControllerOption"&gt;
 *         &lt;/extension&gt;
 *       &lt;/complexContent&gt;
 *     &lt;/complexType&gt;
 * }</pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualLsiLogicControllerOption")
public class VirtualLsiLogicControllerOption
    extends VirtualSCSIControllerOption
    implements Serializable
{


}
