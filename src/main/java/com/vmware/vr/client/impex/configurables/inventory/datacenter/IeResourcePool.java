/*
 * JAXB ResourcePool element that forms a tree. Child pools nest under children, and virtual
 * machines, when extracted, follow after them as propOrder sets.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.vr.client.impex.configurables.inventory.IeInventory;

import java.util.List;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {
   "children",
   "virtualMachines"
})
@XmlRootElement(name = "ResourcePool")
public class IeResourcePool extends IeInventory {
   private static final long serialVersionUID = 1L;

   // Through @XmlElementRef, a child that is an IeVirtualApp is written under its own VirtualApp
   // root element rather than as ResourcePool.
   private List<IeResourcePool> children;
   // Stays null for plain pools converted with extractVms false, since setResourcePoolVms is never
   // called for them.
   private List<IeVirtualMachine> virtualMachines;

   public IeResourcePool() {
   }

   @XmlElementRef
   public List<IeResourcePool> getChildren() {
      return children;
   }

   public void setChildren(List<IeResourcePool> children) {
      this.children = children;
   }

   public List<IeVirtualMachine> getVirtualMachines() {
      return virtualMachines;
   }

   public void setVirtualMachines(List<IeVirtualMachine> virtualMachines) {
      this.virtualMachines = virtualMachines;
   }
}
