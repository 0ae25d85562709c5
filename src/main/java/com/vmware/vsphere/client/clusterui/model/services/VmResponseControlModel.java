/*
 * Holds the HA responses used to build failure condition rows, converting the string fields of a
 * DasVmSettings into enum constants and falling back to fixed defaults where the settings give
 * nothing.
 */
package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.cluster.DasVmSettings.IsolationResponse;
import com.vmware.vim.binding.vim.cluster.DasVmSettings.RestartPriority;
import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings;
import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings.StorageVmReaction;

public class VmResponseControlModel {
   /**
    * These defaults apply when the constructor gets null settings: medium restart priority, no
    * isolation response, and disabled storage reactions for both APD and PDL.
    */
   private RestartPriority restartPriority = RestartPriority.medium;

   private IsolationResponse isolationResponse = IsolationResponse.none;

   private StorageVmReaction vmStorageProtectionForAPD = StorageVmReaction.disabled;

   private StorageVmReaction vmStorageProtectionForPDL = StorageVmReaction.disabled;

   VmResponseControlModel(DasVmSettings defaultSettings){
      if(defaultSettings != null) {
         // Unlike the storage reactions below, restart priority and isolation response are
         // converted without a null check. Non-null settings must therefore carry both as strings
         // naming constants of these enums, since the enum valueOf throws on a null or unknown
         // name.
         this.restartPriority = RestartPriority.valueOf(defaultSettings.getRestartPriority());
         this.isolationResponse =
            IsolationResponse.valueOf(defaultSettings.getIsolationResponse());
         VmComponentProtectionSettings vmcpSettings =
            defaultSettings.getVmComponentProtectionSettings();
         if (vmcpSettings != null) {
            String pdlProtectionLevelString =
               vmcpSettings.getVmStorageProtectionForPDL();
            // A null reaction string keeps the disabled default for that reaction only.
            if (pdlProtectionLevelString != null) {
               vmStorageProtectionForPDL =
                  StorageVmReaction.valueOf(pdlProtectionLevelString);
            }
            String apdProtectionLevelString =
               vmcpSettings.getVmStorageProtectionForAPD();
            if (apdProtectionLevelString != null) {
               vmStorageProtectionForAPD =
                  StorageVmReaction.valueOf(apdProtectionLevelString);
            }
         }
      }
   }

   /**
    * @return the restartPriority
    */
   public RestartPriority getRestartPriority() {
      return restartPriority;
   }

   /**
    * @return the isolationResponse
    */
   public IsolationResponse getIsolationResponse() {
      return isolationResponse;
   }

   public StorageVmReaction getVmStorageProtectionForPDL() {
         return vmStorageProtectionForPDL;
   }

   public StorageVmReaction getVmStorageProtectionForAPD() {
      return vmStorageProtectionForAPD;
   }
}
