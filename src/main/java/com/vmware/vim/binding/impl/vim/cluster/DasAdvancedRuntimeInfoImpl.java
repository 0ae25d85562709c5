package com.vmware.vim.binding.impl.vim.cluster;

/**
 * Holds host info, the VMCP capability flags and a heartbeat datastore array. All three are null
 * after the no-arg constructor, and the constructor and setters keep the references they are
 * given, so the array is shared with the caller.
 */
public class DasAdvancedRuntimeInfoImpl extends com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.cluster.DasHostInfo dasHostInfo;
   private com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.VmcpCapabilityInfo vmcpSupported;
   private com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] heartbeatDatastoreInfo;

   public DasAdvancedRuntimeInfoImpl() {
      this.dasHostInfo = null;
      this.vmcpSupported = null;
      this.heartbeatDatastoreInfo = null;
   }

   public DasAdvancedRuntimeInfoImpl(com.vmware.vim.binding.vim.cluster.DasHostInfo dasHostInfo, com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.VmcpCapabilityInfo vmcpSupported, com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] heartbeatDatastoreInfo) {
      this.dasHostInfo = dasHostInfo;
      this.vmcpSupported = vmcpSupported;
      this.heartbeatDatastoreInfo = heartbeatDatastoreInfo;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.DasHostInfo getDasHostInfo() {
      return this.dasHostInfo;
   }

   @Override
   public void setDasHostInfo(com.vmware.vim.binding.vim.cluster.DasHostInfo dasHostInfo) {
      this.dasHostInfo = dasHostInfo;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.VmcpCapabilityInfo getVmcpSupported() {
      return this.vmcpSupported;
   }

   @Override
   public void setVmcpSupported(com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.VmcpCapabilityInfo vmcpSupported) {
      this.vmcpSupported = vmcpSupported;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] getHeartbeatDatastoreInfo() {
      return this.heartbeatDatastoreInfo;
   }

   @Override
   public void setHeartbeatDatastoreInfo(com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] heartbeatDatastoreInfo) {
      this.heartbeatDatastoreInfo = heartbeatDatastoreInfo;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(120);
      str.append("com.vmware.vim.binding.impl.vim.cluster.DasAdvancedRuntimeInfoImpl").append(":\n");
      str.append("dasHostInfo = ");
      if (this.dasHostInfo == null)
         str.append("null");
      else {
         // Only the class name and the hex hash are printed. The host info's own toString and its
         // contents are skipped.
         str.append(this.dasHostInfo.getClass().getName()).append("@").append(Integer.toHexString(this.dasHostInfo.hashCode()));
      }
      str.append(",\n");
      str.append("vmcpSupported = ");
      if (this.vmcpSupported == null)
         str.append("null");
      else {
         // The capability flags do not show here. Calling the nested object's toString reveals
         // them.
         str.append(this.vmcpSupported.getClass().getName()).append("@").append(Integer.toHexString(this.vmcpSupported.hashCode()));
      }
      str.append(",\n");
      // The array prints as type and hash, so no datastore entry appears. To see each entry, walk
      // the array and call toString on every element.
      str.append("heartbeatDatastoreInfo = ").append(this.heartbeatDatastoreInfo);
      str.append("\n").append("inherited from ").append(super.toString());
      return str.toString();
   }

   /**
    * This is a static nested class, so an instance needs no enclosing DasAdvancedRuntimeInfoImpl.
    * The outer class's toString shows this array only as type and hash.
    */
   public static class HeartbeatDatastoreInfoImpl extends com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo {
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.evdatix.ManagedObjectReference datastore;
      /**
       * The hosts array may be null or empty, and nothing here tells the two apart. It is stored
       * and returned by reference.
       */
      private com.vmware.vim.binding.evdatix.ManagedObjectReference[] hosts;

      public HeartbeatDatastoreInfoImpl() {
         this.datastore = null;
         this.hosts = null;
      }

      public HeartbeatDatastoreInfoImpl(com.vmware.vim.binding.evdatix.ManagedObjectReference datastore, com.vmware.vim.binding.evdatix.ManagedObjectReference[] hosts) {
         this.datastore = datastore;
         this.hosts = hosts;
      }

      @Override
      public com.vmware.vim.binding.evdatix.ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      @Override
      public void setDatastore(com.vmware.vim.binding.evdatix.ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      @Override
      public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getHosts() {
         return this.hosts;
      }

      @Override
      public void setHosts(com.vmware.vim.binding.evdatix.ManagedObjectReference[] hosts) {
         this.hosts = hosts;
      }

      @Override
      public String toString() {
         StringBuilder str = new StringBuilder(80);
         // The header joins the outer and nested names with '.', unlike getClass().getName(),
         // which would give "DasAdvancedRuntimeInfoImpl$HeartbeatDatastoreInfoImpl".
         str.append("com.vmware.vim.binding.impl.vim.cluster.DasAdvancedRuntimeInfoImpl.HeartbeatDatastoreInfoImpl").append(":\n");
         str.append("datastore = ");
         if (this.datastore == null)
            str.append("null");
         else {
            str.append(this.datastore.getClass().getName()).append("@").append(Integer.toHexString(this.datastore.hashCode()));
         }
         str.append(",\n");
         str.append("hosts = ").append(this.hosts);
         str.append("\n").append("inherited from ").append(super.toString());
         return str.toString();
      }
   }

   /**
    * Holds two independent flags. Both are false after the no-arg constructor.
    */
   public static class VmcpCapabilityInfoImpl extends com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.VmcpCapabilityInfo {
      private static final long serialVersionUID = 1L;
      private boolean storageAPDSupported;
      private boolean storagePDLSupported;

      public VmcpCapabilityInfoImpl() {
         // Boolean.FALSE.booleanValue() is false, which matches the default the fields already
         // have.
         this.storageAPDSupported = Boolean.FALSE.booleanValue();
         this.storagePDLSupported = Boolean.FALSE.booleanValue();
      }

      public VmcpCapabilityInfoImpl(boolean storageAPDSupported, boolean storagePDLSupported) {
         this.storageAPDSupported = storageAPDSupported;
         this.storagePDLSupported = storagePDLSupported;
      }

      @Override
      public boolean isStorageAPDSupported() {
         return this.storageAPDSupported;
      }

      @Override
      public void setStorageAPDSupported(boolean storageAPDSupported) {
         this.storageAPDSupported = storageAPDSupported;
      }

      @Override
      public boolean isStoragePDLSupported() {
         return this.storagePDLSupported;
      }

      @Override
      public void setStoragePDLSupported(boolean storagePDLSupported) {
         this.storagePDLSupported = storagePDLSupported;
      }

      @Override
      public String toString() {
         StringBuilder str = new StringBuilder(80);
         // As in the other nested class, the header uses '.' rather than the '$' of the runtime
         // class name.
         str.append("com.vmware.vim.binding.impl.vim.cluster.DasAdvancedRuntimeInfoImpl.VmcpCapabilityInfoImpl").append(":\n");
         // Booleans print as "true" or "false", so this text always shows both flag values.
         str.append("storageAPDSupported = ").append(this.storageAPDSupported).append(",\n");
         str.append("storagePDLSupported = ").append(this.storagePDLSupported);
         str.append("\n").append("inherited from ").append(super.toString());
         return str.toString();
      }
   }
}
