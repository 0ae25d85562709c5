package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigSpec;

@SuppressWarnings("all")
public class VmConfigSpecImpl extends VmConfigSpec {
   private static final long serialVersionUID = 1L;

   private VmConfigInfo vim___info;

   // Constructors
   public VmConfigSpecImpl() {
   }

   public VmConfigSpecImpl(ArrayUpdateSpec.Operation operation, Object removeKey, VmConfigInfo info) {
      super(operation, removeKey, info);
      this.vim___info = info;
   }

   public VmConfigInfo getInfo() {
      return vim___info;
   }

   public void setInfo(VmConfigInfo vim___info) {
      this.vim___info = vim___info;
   }

   public java.lang.String toString() {
      StringBuilder sbuilder = new StringBuilder(40);
      sbuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.VmConfigSpecImpl").append(":\n");

      sbuilder.append("info").append(" = ");
      // info prints only as class name, "@" and hex hashCode; its own fields do not appear.
      if (vim___info == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___info.getClass().getName()).append("@").append(Integer.toHexString(vim___info.hashCode()));
      }
      sbuilder.append("\n").append("inherited from ").append(super.toString());

      return sbuilder.toString();
   }
}
