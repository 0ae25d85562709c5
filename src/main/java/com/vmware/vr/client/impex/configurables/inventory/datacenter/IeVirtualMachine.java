/*
 * JAXB VirtualMachine element carrying only the inherited id and name, listed under resource pools
 * and virtual apps.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.vr.client.impex.configurables.inventory.IeInventory;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Class that contains the IE VirtualMachine data element.
 */
@XmlRootElement(name = "VirtualMachine")
public class IeVirtualMachine extends IeInventory {
   private static final long serialVersionUID = 1L;

   public IeVirtualMachine() {
   }
}
