package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holder for the nested data types of EsxAgentConfigManager; it has no fields or methods of its
 * own.
 */
public class EsxAgentConfigManager_Impl {
   /**
    * numRequiredAgents is a plain int with no check, so zero or negative counts are stored as
    * given. The no-arg constructor leaves the reference null and the count 0.
    */
   public static class ComputeResourceAgentInfoImpl extends EsxAgentConfigManager.ComputeResourceAgentInfo {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference computeResource;
      private int numRequiredAgents;

      public ComputeResourceAgentInfoImpl() {
      }

      public ComputeResourceAgentInfoImpl(ManagedObjectReference computeResource,
            int numRequiredAgents) {
         this.computeResource = computeResource;
         this.numRequiredAgents = numRequiredAgents;
      }

      public ManagedObjectReference getComputeResource() {
         return computeResource;
      }

      public void setComputeResource(ManagedObjectReference computeResource) {
         this.computeResource = computeResource;
      }

      public int getNumRequiredAgents() {
         return numRequiredAgents;
      }

      public void setNumRequiredAgents(int numRequiredAgents) {
         this.numRequiredAgents = numRequiredAgents;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder(80);
         builder
               .append(
                     "com.vmware.vdi.vcsupport.vim.binding.impl.vim.EsxAgentConfigManager_Impl.ComputeResourceAgentInfoImpl")
               .append(":\n");
         // The reference is shown as class name and hex hash. A null prints "null" instead of
         // throwing.
         builder.append("computeResource").append(" = ");
         if (computeResource == null) {
            builder.append("null");
         } else {
            builder.append(computeResource.getClass().getName()).append("@")
                  .append(Integer.toHexString(computeResource.hashCode()));
         }
         builder.append(",\n");
         builder.append("numRequiredAgents").append(" = ").append(
               numRequiredAgents).append("\n");
         builder.append("inherited from").append(" ").append(super.toString());
         return builder.toString();
      }

   }

   /**
    * state is a free-form String. Nothing here limits it to a fixed set of values, and it may be
    * null.
    */
   public static class AgentVmInfoImpl extends EsxAgentConfigManager.AgentVmInfo {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference agentVm;
      private String state;

      public AgentVmInfoImpl() {
      }

      public AgentVmInfoImpl(ManagedObjectReference agentVm, String state) {
         this.agentVm = agentVm;
         this.state = state;
      }

      public ManagedObjectReference getAgentVm() {
         return agentVm;
      }

      public void setAgentVm(ManagedObjectReference agentVm) {
         this.agentVm = agentVm;
      }

      public String getState() {
         return state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder(80);
         builder
               .append(
                     "com.vmware.vdi.vcsupport.vim.binding.impl.vim.EsxAgentConfigManager_Impl.AgentVmInfoImpl")
               .append(":\n");
         // Same null-safe class@hash form as the other reference fields.
         builder.append("agentVm").append(" = ");
         if (agentVm == null) {
            builder.append("null");
         } else {
            builder.append(agentVm.getClass().getName()).append("@").append(
                  Integer.toHexString(agentVm.hashCode()));
         }
         builder.append(",\n");
         // A null state prints as "null".
         builder.append("state").append(" = ").append(state).append("\n");
         builder.append("inherited from").append(" ").append(super.toString());
         return builder.toString();
      }

   }

}
