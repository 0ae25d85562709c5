package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holds only static nested data classes and has no state of its own.
 */
public class EsxAgentConfigManager_Impl
{
   /**
    * state is a free-form String here. This class enforces no set of allowed values and accepts
    * null.
    */
   public static class AgentVmInfoImpl extends EsxAgentConfigManager.AgentVmInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * The agent VM
       */
      private ManagedObjectReference agentVm;

      /**
       * State of this ESX Agent VM.
       */
      private String state;

      /**
       * Default constructor.
       */
      public AgentVmInfoImpl()
      {
      }

      /**
       * Fully initializing constructor.
       */
      public AgentVmInfoImpl(
            final ManagedObjectReference agentVm,
            final String state)
      {
         super();
         this.agentVm = agentVm;
         // Both values are stored as given, with no check, and may be null.
         this.state = state;
      }

      /**
       * The agent VM
       *
       * @return currently set value
       */
      @Override
      public ManagedObjectReference getAgentVm()
      {
         return agentVm;
      }

      /**
       * Assigns property agentVm
       *
       * @see #getAgentVm
       */
      @Override
      public void setAgentVm(final ManagedObjectReference agentVm)
      {
         this.agentVm = agentVm;
      }

      /**
       * State of this ESX Agent VM.
       *
       * @return currently set value
       */
      @Override
      public String getState()
      {
         return state;
      }

      /**
       * Assigns property state
       *
       * @see #getState
       */
      @Override
      public void setState(final String state)
      {
         this.state = state;
      }

      @Override
      public String toString()
      {
         // 80 is only an initial capacity; the builder grows for longer output.
         final StringBuilder bldr = new StringBuilder(80);
         bldr.append("com.vmware.vim.binding.impl.vim.EsxAgentConfigManager_Impl.AgentVmInfoImpl").append(":\n");
         bldr.append("agentVm = ");
         // The VM reference prints as its class name and hash code in hex rather than its
         // contents. A null reference prints as "null".
         if (this.agentVm == null) {
            bldr.append("null");
         } else {
            bldr.append(this.agentVm.getClass().getName()).append("@").append(
                  Integer.toHexString(this.agentVm.hashCode()));
         }
         bldr.append(",\n");
         bldr.append("state = ").append(this.state);
         // The superclass text comes last, after a newline.
         bldr.append("\ninherited from ").append(super.toString());
         return bldr.toString();
      }
   }

   /**
    * The data object type describes the number of required ESX Agent for a compute resource.
    */
   public static class ComputeResourceAgentInfoImpl extends EsxAgentConfigManager.ComputeResourceAgentInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * The compute resource
       */
      private ManagedObjectReference computeResource;

      /**
       * Required number of ESX Agents for a specified compute resource.
       */
      private int numRequiredAgents;

      /**
       * Default constructor.
       */
      public ComputeResourceAgentInfoImpl()
      {
      }

      /**
       * Fully initializing constructor.
       */
      public ComputeResourceAgentInfoImpl(
            final ManagedObjectReference computeResource,
            final int numRequiredAgents)
      {
         super();
         this.computeResource = computeResource;
         // numRequiredAgents is not range checked, so a negative count is stored unchanged. The
         // no-argument constructor leaves it at 0.
         this.numRequiredAgents = numRequiredAgents;
      }

      /**
       * The compute resource
       *
       * @return currently set value
       */
      @Override
      public ManagedObjectReference getComputeResource()
      {
         return computeResource;
      }

      /**
       * Assigns property computeResource
       *
       * @see #getComputeResource
       */
      @Override
      public void setComputeResource(final ManagedObjectReference computeResource)
      {
         this.computeResource = computeResource;
      }

      /**
       * Required number of ESX Agents for a specified compute resource.
       *
       * @return currently set value
       */
      @Override
      public int getNumRequiredAgents()
      {
         return numRequiredAgents;
      }

      /**
       * Assigns property numRequiredAgents
       *
       * @see #getNumRequiredAgents
       */
      @Override
      public void setNumRequiredAgents(final int numRequiredAgents)
      {
         this.numRequiredAgents = numRequiredAgents;
      }

      @Override
      public String toString()
      {
         final StringBuilder bldr = new StringBuilder(80);
         bldr.append("com.vmware.vim.binding.impl.vim.EsxAgentConfigManager_Impl.ComputeResourceAgentInfoImpl").append(":\n");
         bldr.append("computeResource = ");
         // Same printing rule as agentVm: class name and hex hash code, or "null".
         if (this.computeResource == null) {
            bldr.append("null");
         } else {
            bldr.append(this.computeResource.getClass().getName()).append("@").append(
                  Integer.toHexString(this.computeResource.hashCode()));
         }
         bldr.append(",\n");
         bldr.append("numRequiredAgents = ").append(this.numRequiredAgents);
         bldr.append("\ninherited from ").append(super.toString());
         return bldr.toString();
      }
   }

}
