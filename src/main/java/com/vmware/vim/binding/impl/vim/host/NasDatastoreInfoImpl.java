/*
 * Holds a NAS datastore's description: the common datastore values go to the superclass
 * constructor, while the NAS volume is kept here behind a plain getter and setter. toString
 * reports the volume first and then appends the superclass's own text.
 */
package com.vmware.vim.binding.impl.vim.host;

import java.util.Calendar;

/**
 * Implementation of the com.vmware.vim.binding.vim.host.NasDatastoreInfo data object.
 */
public class NasDatastoreInfoImpl extends com.vmware.vim.binding.vim.host.NasDatastoreInfo {
   private static final long serialVersionUID = 1L;

   public NasDatastoreInfoImpl() {
   }

   public NasDatastoreInfoImpl(java.lang.String name, java.lang.String url, long freeSpace, long maxFileSize, Long maxVirtualDiskCapacity, Calendar timestamp, java.lang.String containerId, com.vmware.vim.binding.vim.host.NasVolume nas) {
      super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, timestamp, containerId);
      this.nas = nas;
   }

   private com.vmware.vim.binding.vim.host.NasVolume nas;
   public com.vmware.vim.binding.vim.host.NasVolume getNas() {
      return this.nas;
   }
   public void setNas(final com.vmware.vim.binding.vim.host.NasVolume nas) {
      this.nas = nas;
   }

   public java.lang.String toString() {
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.impl.vim.host.NasDatastoreInfoImpl");
      buf.append(":\n");
      buf.append("nas = ");
      // The volume is shown by class name and hex hash code, not by its contents, so a null volume
      // prints as the word null and its nested fields never appear; for example, a volume whose
      // hashCode is 255 shows as its class name followed by @ff.
      if (this.nas == null) {
         buf.append("null");
      } else {
         buf.append(this.nas.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.nas.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
