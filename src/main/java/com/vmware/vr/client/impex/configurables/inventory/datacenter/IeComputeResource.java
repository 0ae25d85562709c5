/*
 * JAXB-mapped ComputeResource element holding the resource's hosts and its root resource pool,
 * with id and name inherited from IeInventory.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.vr.client.impex.configurables.inventory.IeInventory;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes the hosts before the resource pool in the XML.
 */
@XmlType(propOrder = {
   "hosts",
   "resourcePool"
})
@XmlRootElement(name = "ComputeResource")
public class IeComputeResource extends IeInventory {
   private static final long serialVersionUID = 1L;

   private List<IeHost> hosts;
   // Null when ResourcePoolConverter is given a null resourcePool reference.
   private IeResourcePool resourcePool;

   public IeComputeResource() {
   }

   public List<IeHost> getHosts() {
      return hosts;
   }

   public void setHosts(List<IeHost> hosts) {
      this.hosts = hosts;
   }

   public IeResourcePool getResourcePool() {
      return resourcePool;
   }

   public void setResourcePool(IeResourcePool resourcePool) {
      this.resourcePool = resourcePool;
   }
}
