/*
 * Holds host agent VM settings as two managed object references, one for a datastore and one for a
 * network, in a static nested ConfigInfo subclass; the outer class only groups it and has no
 * members of its own.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.EsxAgentHostManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class EsxAgentHostManager_Impl {
  public static class ConfigInfoImpl extends EsxAgentHostManager.ConfigInfo {

      private static final long serialVersionUID = 1L;

      public ConfigInfoImpl() {
      }


      /**
       * Both references are stored as given and either may be null; the setters below replace them
       * later with no checks.
       */
      public ConfigInfoImpl(
         ManagedObjectReference agentVmDatastore,
         ManagedObjectReference agentVmNetwork) {
         this.agentVmDatastore = agentVmDatastore;
         this.agentVmNetwork = agentVmNetwork;
      }

      private ManagedObjectReference agentVmDatastore;

         public ManagedObjectReference getAgentVmDatastore() {
            return this.agentVmDatastore;
         }

         public void setAgentVmDatastore(ManagedObjectReference agentVmDatastore) {
            this.agentVmDatastore = agentVmDatastore;
         }

      private ManagedObjectReference agentVmNetwork;

         public ManagedObjectReference getAgentVmNetwork() {
            return this.agentVmNetwork;
         }

         public void setAgentVmNetwork(ManagedObjectReference agentVmNetwork) {
            this.agentVmNetwork = agentVmNetwork;
         }


    public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.EsxAgentHostManager_Impl.ConfigInfoImpl"); sb.append(":\n");
      // Each reference prints as null or as class name plus hex hash, not through its own
      // toString; no comma follows the network line before the inherited-from marker.
      sb.append("agentVmDatastore = "); if (agentVmDatastore == null) { sb.append("null"); } else { sb.append(agentVmDatastore.getClass().getName()).append("@").append(Integer.toHexString(agentVmDatastore.hashCode())); }; sb.append(",\n");
      sb.append("agentVmNetwork = "); if (agentVmNetwork == null) { sb.append("null"); } else { sb.append(agentVmNetwork.getClass().getName()).append("@").append(Integer.toHexString(agentVmNetwork.hashCode())); }; 
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
    }
  }

}
