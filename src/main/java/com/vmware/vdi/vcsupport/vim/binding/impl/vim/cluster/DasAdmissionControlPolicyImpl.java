package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy;

/**
 * The data object type to contain an admission control policy.
 **/
public class DasAdmissionControlPolicyImpl extends DasAdmissionControlPolicy {
   private final static long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      // This class holds no fields. A capacity of 0 is valid, and the builder grows as the class
      // name and superclass text are appended.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasAdmissionControlPolicyImpl");
      out.append(":\n");
      out.append("\ninherited from ");out.append(super.toString());
      return out.toString();
   }
}
