package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestInfo;
import com.vmware.vim.binding.vim.cbrc.DigestInfoResult;

@SuppressWarnings("all")
public class DigestInfoResultImpl extends DigestInfoResult {
   private static final long serialVersionUID=1L;

   private DigestInfo info;

   public DigestInfoResultImpl() {
   }

   public DigestInfoResultImpl(DeviceSpec spec, Exception fault, DigestInfo info) {
      super(spec, fault, info);
      this.info = info;
   }

   public DigestInfo getInfo() {
      return this.info;
   }

   public void setInfo(DigestInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      StringBuilder builder=new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc.DigestInfoResultImpl");
      builder.append(":\n");
      builder.append("info = ");
      // Only the class name and hex hashCode of info are printed. Its fields appear only by
      // calling its own toString.
      if (info == null)
         builder.append("null");
      else {
         builder.append(info.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(info.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
