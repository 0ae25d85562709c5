package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

/**
 * This data object type contains information about datastores.
 */
public class DatastoreInfoImpl extends com.vmware.vim.binding.vim.vm.DatastoreInfo {
   /**
    * The serialization id is fixed. Changing it breaks reading instances serialized under the
    * current value.
    */
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.Datastore.Summary datastore;
   private com.vmware.vim.binding.vim.Datastore.Capability capability;
   /**
    * A long, so values above Integer.MAX_VALUE fit. It reads 0 when never set, which cannot be
    * told apart from a reported zero.
    */
   private long maxFileSize;
   /**
    * mode and vStorageSupport are free strings. Nothing here checks them against a set of allowed
    * values, and both may be null.
    */
   private java.lang.String mode;
   private java.lang.String vStorageSupport;

   public DatastoreInfoImpl() {
      // Default constructor
   }

   public DatastoreInfoImpl(
         java.lang.String name,
         java.lang.String[] description,
         com.vmware.vim.binding.vim.Datastore.Summary datastore,
         com.vmware.vim.binding.vim.Datastore.Capability capability,
         long maxFileSize,
         java.lang.String mode,
         java.lang.String vStorageSupport) {
      // name and description belong to TargetInfoImpl and must go through its constructor. Java
      // runs that constructor before the assignments below.
      super(name, description, datastore, capability, maxFileSize, null, null, null, mode, vStorageSupport);
      this.datastore = datastore;
      this.capability = capability;
      this.maxFileSize = maxFileSize;
      this.mode = mode;
      this.vStorageSupport = vStorageSupport;
   }

   /**
    * Summary of the datastore.
    */
   @Override
   public com.vmware.vim.binding.vim.Datastore.Summary getDatastore() {
      return this.datastore;
   }

   /**
    * Summary of the datastore.
    */
   @Override
   public void setDatastore(com.vmware.vim.binding.vim.Datastore.Summary datastore) {
      this.datastore = datastore;
   }

   /**
    * datastore capability.
    */
   @Override
   public com.vmware.vim.binding.vim.Datastore.Capability getCapability() {
      return this.capability;
   }

   /**
    * datastore capability.
    */
   @Override
   public void setCapability(com.vmware.vim.binding.vim.Datastore.Capability capability) {
      this.capability = capability;
   }

   /**
    * Max file size supported by this datastore.
    */
   @Override
   public long getMaxFileSize() {
      return this.maxFileSize;
   }

   /**
    * Max file size supported by this datastore.
    */
   @Override
   public void setMaxFileSize(long maxFileSize) {
      this.maxFileSize = maxFileSize;
   }

   /**
    * Access mode for the datastore.
    */
   @Override
   public java.lang.String getMode() {
      return this.mode;
   }

   /**
    * Access mode for the datastore.
    */
   @Override
   public void setMode(java.lang.String mode) {
      this.mode = mode;
   }

   /**
    * vStorage support state of the datastore.
    */
   @Override
   public java.lang.String getVStorageSupport() {
      return this.vStorageSupport;
   }

   /**
    * vStorage support state of the datastore.
    */
   @Override
   public void setVStorageSupport(java.lang.String vStorageSupport) {
      this.vStorageSupport = vStorageSupport;
   }


   @Override
   public java.lang.String toString() {
      final StringBuilder buf = new StringBuilder(200);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.DatastoreInfoImpl"); //$NON-NLS-1$
      buf.append(":\n"); //$NON-NLS-1$
      buf.append("datastore = "); //$NON-NLS-1$
      // Summary and Capability are printed as class name, "@" and hex hashCode, not their
      // contents. The null checks keep getClass from throwing on an unset field.
      if (this.datastore == null) {
         buf.append("null"); //$NON-NLS-1$
      } else {
         buf.append(this.datastore.getClass().getName());
         buf.append("@"); //$NON-NLS-1$
         buf.append(Integer.toHexString(this.datastore.hashCode()));
      }
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("capability = "); //$NON-NLS-1$
      if (this.capability == null) {
         buf.append("null"); //$NON-NLS-1$
      } else {
         buf.append(this.capability.getClass().getName());
         buf.append("@"); //$NON-NLS-1$
         buf.append(Integer.toHexString(this.capability.hashCode()));
      }
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("maxFileSize = "); //$NON-NLS-1$
      buf.append(this.maxFileSize);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("mode = "); //$NON-NLS-1$
      buf.append(this.mode);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("vStorageSupport = "); //$NON-NLS-1$
      buf.append(this.vStorageSupport);
      buf.append("\ninherited from "); //$NON-NLS-1$
      // Only this class's fields are listed above. The inherited fields, including name and
      // description, appear in the superclass text after "inherited from".
      buf.append(super.toString());
      return buf.toString();
   }
}
