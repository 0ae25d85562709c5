package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update the CPU and memory configuration of the Service Console.
 * 
 *      WARNING: The functionality of this method are likely to change in a
 *      future release of VMOMI. On ESX server, with the advent of ESX
 *      surfacing cpu and memory as system services in re-architected resource
 *      management design for the future versions, the user should expect the
 *      functionality of this method to possibly change. A default
 *      UpdateSystemResources object can be obtained from the
 *      HostServiceConsoleSystemEx::ServiceConsoleReservationInfo property.
 *      This data is provided for informational purposes only. Paravirtual
 *      virtual machines should have their CPU/memory requirements set with
 *      {@link VirtualMachineConfigSpec}. The cpu and memory resources required by a
 *      classic VMware (non-paravirtual) virtual machine is managed by the VM
 *      Monitor.
 *      
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType/>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UpdateSystemResourcesResponse")
public class UpdateSystemResourcesResponse
    implements Serializable
{

}
