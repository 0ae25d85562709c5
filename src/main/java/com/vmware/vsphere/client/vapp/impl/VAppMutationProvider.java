/*
 * Routes vApp create, clone, power, configuration, resource and removal requests to the vSphere
 * API, returning each outcome as an OperationResult whose entity is the vApp, pool or source it
 * acted on. Missing inputs return an invalid-entity fault early without contacting the server, and
 * later exceptions are caught and converted to a method fault instead of propagating. Creation
 * returns the new vApp itself and waits for it to become searchable through the shared data
 * service. Clone, power and removal return a task reference for the caller to track.
 */
package com.vmware.vsphere.client.vapp.impl;

import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VAppConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.vapp.VAppCloneSpec;
import com.vmware.vsphere.client.vapp.VAppCreateSpec;
import com.vmware.vsphere.client.vapp.VAppPowerOperationSpec;
import com.vmware.vsphere.client.vapp.VAppRemovalSpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VAppMutationProvider implements MutationProvider {
   private static final Log _logger = LogFactory.getLog(VAppMutationProvider.class);
   /**
    * Used only by add(VAppCreateSpec) to wait for search indexing.
    */
   private DataService _dataService;

   public VAppMutationProvider(final DataService dataService) {
      this._dataService = dataService;
   }
   
   public OperationResult add(VAppCreateSpec spec) {
      OperationResult result = new OperationResult();
      
      if (spec == null) {
         _logger.error("VAppCreateSpec is null");
         result.error =  MixedUtil.getInvalidEntityFault();
         return result;
      }
      
      if (spec.resourcePool == null) {
         _logger.error("Target resource pool is null");
         result.error =  MixedUtil.getInvalidEntityFault();
         return result;
      }
      
      // Set before the server call so a failed create still reports which pool it targeted.
      result.entity = spec.resourcePool;
      
      VAppConfigSpec vAppConfigSpec = new VAppConfigSpec();
      // The new vApp is created with no product properties and no entity config entries.
      vAppConfigSpec.property = new PropertySpec[0];
      vAppConfigSpec.entityConfig = new EntityConfigInfo[0];
      
      try {
         ResourcePool rp = (ResourcePool) ManagedObjectUtil.getManagedObject(spec.resourcePool);
         // The name has special characters escaped before creation; result.result holds the new
         // vApp reference, which the search wait below depends on.
         result.result = rp.createVApp(MixedUtil.escapeVimEntityNameSpecialChars(spec.name), spec.resourceConfigSpec, vAppConfigSpec, spec.folder);
         
         // we want to be sure that the newly created Vapp is indexed by search
         QueryUtil.waitUntilSearchable(_dataService, result.result, new String[] {"parent"});
      } catch (Exception e) {
         _logger.error("Error creating vApp", e);
         result.error = MixedUtil.getMethodFault(e);
      }
      
      return result; 
   }
   
   public OperationResult add(VAppCloneSpec spec) {
      OperationResult result = new OperationResult();
      
      if (spec == null) {
         _logger.error("VAppCloneSpec is null");
         result.error =  MixedUtil.getInvalidEntityFault();
         return result;
      }
      
      if (spec.source == null) {
         _logger.error("Source vApp is null");
         result.error =  MixedUtil.getInvalidEntityFault();
         return result;
      }
      
      // Entity is the source vApp, not the clone, since the clone does not exist until the task
      // finishes.
      result.entity = spec.source;
      
      try {
         VirtualApp vApp = (VirtualApp) ManagedObjectUtil.getManagedObject(spec.source);
         // Clone runs as a server task; target and cloneSpec are passed through unchecked.
         result.task = vApp.clone(MixedUtil.escapeVimEntityNameSpecialChars(spec.name), spec.target, spec.cloneSpec);
      } catch (Exception e) {
         _logger.error("Error cloning vApp", e);
         result.error = MixedUtil.getMethodFault(e);
      }
      
      return result; 
   }
   
   public OperationResult apply(ManagedObjectReference vAppRef, VAppPowerOperationSpec spec) {
      return VAppPowerOperations.applyPowerOperation(vAppRef, spec);
   }
   
   public OperationResult apply(ManagedObjectReference vAppRef, VAppConfigSpec spec) {
      return VAppConfig.update(vAppRef, spec);
   }

   public OperationResult apply(ManagedObjectReference vAppRef, ResourceConfigSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vAppRef;
      
      try {
         VirtualApp vApp = (VirtualApp) ManagedObjectUtil.getManagedObject(vAppRef);
         // A null name leaves the vApp's name as it is; only the resource allocation is updated.
         vApp.updateConfig(null, spec);
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
      }
      
      return result;
   }
   
   public OperationResult remove(ManagedObjectReference vAppRef, VAppRemovalSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vAppRef;
      
      try {
         VirtualApp vApp = (VirtualApp) ManagedObjectUtil.getManagedObject(vAppRef);
         // A null deleteFromDisk counts as false: destroy deletes the vApp with its files, while
         // unregister only drops it from the inventory.
         if (spec.deleteFromDisk != null && spec.deleteFromDisk) {
            result.task = vApp.destroy();
         } else {
            result.task = vApp.unregister();
         }
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
      }
      
      return result;
   }

}
