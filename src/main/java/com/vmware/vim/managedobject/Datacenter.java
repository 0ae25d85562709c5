/*
 * Maps a datacenter's folder properties to typed Folder objects: each getter hands a property name
 * and Folder.class to the inherited getManaged.
 */
package com.vmware.vim.managedobject;

import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyManager;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;

/** A datacenter: its folders of virtual machines, hosts, datastores and networks. */
public class Datacenter extends ManagedEntity {

   private static final long serialVersionUID = 1L;

   /**
    * Passes every argument unchanged to ManagedEntity; the class adds no instance state, so all
    * lookups rely on what the superclass holds.
    */
   public Datacenter(ManagedObjectFactory factory, VimPortType port, PropertyManager propertyManager,
         TaskMonitor taskMonitor, ManagedObjectReference mor) {
      super(factory, port, propertyManager, taskMonitor, mor);
   }

   public Folder getVmFolder() {
      return getManaged("vmFolder", Folder.class);
   }

   public Folder getHostFolder() {
      return getManaged("hostFolder", Folder.class);
   }

   public Folder getDatastoreFolder() {
      return getManaged("datastoreFolder", Folder.class);
   }

   public Folder getNetworkFolder() {
      return getManaged("networkFolder", Folder.class);
   }
}
