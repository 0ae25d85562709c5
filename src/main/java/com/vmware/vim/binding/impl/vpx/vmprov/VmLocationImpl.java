/*
 * Holds where a VM sits: a service endpoint state, references to its datacenter, folder, compute
 * resource and resource pool, a host state, a primary datastore state and an array of datastore
 * states, on top of the dynamic-data base class. The eight-argument constructor and the setters
 * store each value as given, so any field may be null and callers decide which ones to fill. The
 * toString method reads every field through its getter and builds one indented listing. Nothing in
 * the type compares or checks the values.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.DatastoreState;
import com.vmware.vim.binding.vpx.vmprov.HostState;
import com.vmware.vim.binding.vpx.vmprov.ServiceEndpointState;
import com.vmware.vim.binding.vpx.vmprov.VmLocation;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmLocationImpl extends DynamicDataImpl implements VmLocation {
   private static final long serialVersionUID = 1L;
   /**
    * May be left null; toString prints null for it, as for every other field here.
    */
   private ServiceEndpointState service;
   private ManagedObjectReference datacenter;
   private ManagedObjectReference folder;
   private ManagedObjectReference computeResource;
   private ManagedObjectReference pool;
   private HostState host;
   /**
    * Held separately from the datastore array; nothing here requires it to be one of the array's
    * entries or keeps the two in step.
    */
   private DatastoreState primaryDatastore;
   /**
    * Kept by reference, not copied, so changes the caller makes to the array afterwards show up
    * through getDatastore and toString.
    */
   private DatastoreState[] datastore;

   public VmLocationImpl() {
      super();
   }

   /**
    * All eight arguments are stored without checks; their order here matches the order of the
    * fields in toString.
    */
   public VmLocationImpl(ServiceEndpointState service, 
         ManagedObjectReference datacenter, 
         ManagedObjectReference folder, 
         ManagedObjectReference computeResource, 
         ManagedObjectReference pool, 
         HostState host, 
         DatastoreState primaryDatastore, 
         DatastoreState[] datastore) {
      super();
      this.service = service;
      this.datacenter = datacenter;
      this.folder = folder;
      this.computeResource = computeResource;
      this.pool = pool;
      this.host = host;
      this.primaryDatastore = primaryDatastore;
      this.datastore = datastore;
   }

   public ServiceEndpointState getService() {
      return this.service;
   }

   public void setService(ServiceEndpointState service) {
      this.service = service;
   }

   public ManagedObjectReference getDatacenter() {
      return this.datacenter;
   }

   public void setDatacenter(ManagedObjectReference datacenter) {
      this.datacenter = datacenter;
   }

   public ManagedObjectReference getFolder() {
      return this.folder;
   }

   public void setFolder(ManagedObjectReference folder) {
      this.folder = folder;
   }

   public ManagedObjectReference getComputeResource() {
      return this.computeResource;
   }

   public void setComputeResource(ManagedObjectReference computeResource) {
      this.computeResource = computeResource;
   }

   public ManagedObjectReference getPool() {
      return this.pool;
   }

   public void setPool(ManagedObjectReference pool) {
      this.pool = pool;
   }

   public HostState getHost() {
      return this.host;
   }

   public void setHost(HostState host) {
      this.host = host;
   }

   public DatastoreState getPrimaryDatastore() {
      return this.primaryDatastore;
   }

   public void setPrimaryDatastore(DatastoreState primaryDatastore) {
      this.primaryDatastore = primaryDatastore;
   }

   /**
    * Returns the stored array itself, so a caller writing into it changes this object.
    */
   public DatastoreState[] getDatastore() {
      return this.datastore;
   }

   public void setDatastore(DatastoreState[] datastore) {
      this.datastore = datastore;
   }

   public String toString() {
      // 400 is only the starting capacity; the builder grows past it when the listing is longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vpx.vmprov.VmLocation) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own line after six spaces, with a comma after all but
         // the last. For a single entry no comma is written, since 0 < 0 is false.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("service = ");
      if (this.getService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getService(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each managed object reference starts on its label's line after passing through
      // StringUtil.indent with false.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("folder = ");
      if (this.getFolder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFolder(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("pool = ");
      if (this.getPool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPool(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      // host and primaryDatastore are state objects rather than references, but they print the
      // same way: either null, or their own text passed through StringUtil.indent.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("primaryDatastore = ");
      if (this.getPrimaryDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPrimaryDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(vpx.vmprov.DatastoreState) [\n");
         // Apart from the dynamic properties, the datastore array is the only array field of this
         // type. It is listed with the same bracket-and-comma layout, and a null entry prints as
         // null.
         for(int i = 0; i < this.getDatastore().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDatastore()[i], true));
            if (i < this.getDatastore().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a newline and the closing brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
