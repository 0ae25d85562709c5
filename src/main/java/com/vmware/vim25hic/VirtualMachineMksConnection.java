/*
 * Declares a JAXB type with no fields of its own, so all its marshalled data comes from
 * VirtualMachineConnection.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineMksConnection")
public class VirtualMachineMksConnection
    extends VirtualMachineConnection
    implements Serializable
{


}
