package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

/**
 *
 * DasVmConfigSpec specifies HA Agent configuration on a per-VM basis.
 */
public class DasVmConfigSpecImpl extends DasVmConfigSpec {
   private static final long serialVersionUID = 1L;
   private DasVmConfigInfo info;

   /**
    * Default constructor.
    */
   public DasVmConfigSpecImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public DasVmConfigSpecImpl(ArrayUpdateSpec.Operation operation,
                              Object removeKey,
                              DasVmConfigInfo info) {
      // ArrayUpdateSpecImpl keeps operation and removeKey. This class only adds info.
      super(operation, removeKey, info);
      this.info = info;
   }

   @Override
   public DasVmConfigInfo getInfo() {
      return info;
   }

   @Override
   public void setInfo(DasVmConfigInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasVmConfigSpecImpl").append(":\n");
      buf.append("info = ");
      if (this.info == null) {
         buf.append("null");
      } else {
         // info is printed as class name and hex hash, so its fields are not expanded here.
         buf.append(this.info.getClass().getName()).append("@").append(Integer.toHexString(this.info.hashCode()));
      }
      // operation and removeKey show up only through the superclass's toString, which is appended
      // here.
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }

}
