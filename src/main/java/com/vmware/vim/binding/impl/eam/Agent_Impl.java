package com.vmware.vim.binding.impl.eam;

import com.vmware.vim.binding.eam.Agent;

/**
 * Holder of the implementation names under which the agent manager creates an agent's data
 * objects; fields and accessors are the binding classes'.
 */
public class Agent_Impl {

   public static class ConfigInfoImpl extends Agent.ConfigInfo {
      private static final long serialVersionUID = 1L;
   }

   public static class RuntimeInfoImpl extends Agent.RuntimeInfo {
      private static final long serialVersionUID = 1L;
   }
}
