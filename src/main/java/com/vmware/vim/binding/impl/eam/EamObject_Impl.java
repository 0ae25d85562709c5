package com.vmware.vim.binding.impl.eam;

import com.vmware.vim.binding.eam.EamObject;

/**
 * Holder of the implementation name under which the agent manager creates an object's runtime
 * information; fields and accessors are the binding class's.
 */
public class EamObject_Impl {

   public static class RuntimeInfoImpl extends EamObject.RuntimeInfo {
      private static final long serialVersionUID = 1L;
   }
}
