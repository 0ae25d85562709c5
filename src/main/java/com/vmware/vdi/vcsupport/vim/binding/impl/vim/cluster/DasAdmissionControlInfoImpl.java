package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo;

/**
 * The data object type to contain admission control info.
 **/
public class DasAdmissionControlInfoImpl extends DasAdmissionControlInfo {
   private final static long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      // This class has no fields of its own, so the builder starts empty. The text is just the
      // class name followed by the superclass text.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasAdmissionControlInfoImpl");
      out.append(":\n");
      out.append("\ninherited from ");out.append(super.toString());
      return out.toString();
   }
}
