/*
 * JAXB-mapped Datacenter element holding three inventory folders and the flat network and
 * datastore lists that DatacenterConverter fills in.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.vr.client.impex.configurables.inventory.IeInventory;
import com.vmware.vr.client.impex.configurables.inventory.IeInventoryFolder;

import java.util.List;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class that represents IE data for Datacenter type of inventory object.
 */
@XmlType(propOrder = {
   "vmFolder",
   "hostFolder",
   "datastoreFolder",
   "networks",
   "datastores",
})
@XmlRootElement(name = "Datacenter")
public class IeDatacenter extends IeInventory {
   private static final long serialVersionUID = 1L;

   // vmFolder and hostFolder have no @XmlElementRef, so JAXB writes them under their property
   // names.
   private IeInventoryFolder vmFolder;
   private IeInventoryFolder hostFolder;
   // Stays null when the datacenter has no datastore folder, and JAXB then leaves the element out.
   private IeInventoryFolder datastoreFolder;

   private List<IeNetwork> networks;
   private List<IeDatastore> datastores;

   public IeDatacenter() {
   }

   public IeInventoryFolder getVmFolder() {
      return vmFolder;
   }

   public void setVmFolder(IeInventoryFolder vmFolder) {
      this.vmFolder = vmFolder;
   }

   public IeInventoryFolder getHostFolder() {
      return hostFolder;
   }

   public void setHostFolder(IeInventoryFolder hostFolder) {
      this.hostFolder = hostFolder;
   }

   // @XmlElementRef takes the element name from the @XmlRootElement of the referenced class
   // instead of from the property name.
   @XmlElementRef
   public IeInventoryFolder getDatastoreFolder() {
      return datastoreFolder;
   }

   public void setDatastoreFolder(IeInventoryFolder datastoreFolder) {
      this.datastoreFolder = datastoreFolder;
   }

   // Each network is written as its own element named by IeNetwork's root element, with no wrapper
   // around the list; datastores below are written the same way.
   @XmlElementRef
   public List<IeNetwork> getNetworks() {
      return networks;
   }

   public void setNetworks(List<IeNetwork> networks) {
      this.networks = networks;
   }

   @XmlElementRef
   public List<IeDatastore> getDatastores() {
      return datastores;
   }

   public void setDatastores(List<IeDatastore> datastores) {
      this.datastores = datastores;
   }
}
