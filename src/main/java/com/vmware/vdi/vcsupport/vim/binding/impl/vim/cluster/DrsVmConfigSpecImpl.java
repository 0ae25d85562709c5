package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

/**
 * Adds a DrsVmConfigInfo payload to an array update. The operation and removeKey are held by
 * ArrayUpdateSpecImpl.
 */
public class DrsVmConfigSpecImpl extends DrsVmConfigSpec {

   private static final long    serialVersionUID = 1L;
   private DrsVmConfigInfo      info;

   public DrsVmConfigSpecImpl() {
   }

   public DrsVmConfigSpecImpl(ArrayUpdateSpec.Operation operation, Object removeKey, DrsVmConfigInfo info) {
      // The superclass fields are set before info. The no-argument constructor leaves all three
      // unset.
      super(operation, removeKey, info);
      this.info = info;
   }

   public DrsVmConfigInfo getInfo() {
      return this.info;
   }

   public void setInfo(DrsVmConfigInfo info) {
      this.info = info;
   }


   public java.lang.String toString() {
      final StringBuilder sb = new StringBuilder(40);
      sb.append(DrsVmConfigSpecImpl.class.getCanonicalName() + ":\n");
      sb.append("info = ");
      if (null == this.info) {
         sb.append("null");
      } else {
         // Only the type and hashCode of info are printed, not its fields.
         sb.append(this.info.getClass().getName()).append("@").append(Integer.toHexString(this.info.hashCode()));
      }
      sb.append('\n');
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }


}
