package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineFloppyInfo">
 *   <complexContent>
 *     <extension base="{urn:hic}VirtualMachineTargetInfo">
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFloppyInfo")
public class VirtualMachineFloppyInfo
    extends VirtualMachineTargetInfo
    implements Serializable
{


}
