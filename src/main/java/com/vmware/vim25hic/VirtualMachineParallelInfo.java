package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineParallelInfo">
 *   <complexContent>
 *     <extension base="{urn:hic}VirtualMachineTargetInfo">
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineParallelInfo")
public class VirtualMachineParallelInfo
    extends VirtualMachineTargetInfo
    implements Serializable
{


}
