package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

/**
 *
 * DpmHostConfigSpec is an update spec for DpmHostConfigInfo
 */
public class DpmHostConfigSpecImpl extends DpmHostConfigSpec {
   private static final long serialVersionUID = 1L;
   private DpmHostConfigInfo info;

   /**
    * Default constructor.
    */
   public DpmHostConfigSpecImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public DpmHostConfigSpecImpl(ArrayUpdateSpec.Operation operation,
                                Object removeKey,
                                DpmHostConfigInfo info) {
      // operation and removeKey go to ArrayUpdateSpecImpl. Only info is kept here.
      super(operation, removeKey, info);
      this.info = info;
   }

   /**
    * <p>The DpmHostConfigInfo.</p>
    *
    */
   @Override
   public DpmHostConfigInfo getInfo() {
      return info;
   }

   @Override
   public void setInfo(DpmHostConfigInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DpmHostConfigSpecImpl").append(":\n");
      buf.append("info = ");
      if (this.info == null) {
         buf.append("null");
      } else {
         // info is printed as class name and hex hash, so the host settings inside it are not
         // shown.
         buf.append(this.info.getClass().getName()).append("@").append(Integer.toHexString(this.info.hashCode()));
      }
      // operation and removeKey appear only through the superclass's toString.
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }

}
