package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.security.LegacyAuthorizationService;
import com.vmware.vsphere.client.cluster.rp.RestoreRpTreeValidationResult.ValidationResultType;
import com.vmware.vsphere.client.cluster.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class RestoreRpTreeValidator {

   final private ManagedObjectReference _clusterRef;
   final private MorTree<ManagedObjectReference, RpInfo> _rpTree;
   final private DataFetchCommand _dataFetchCommand;
   final private LegacyAuthorizationService _authorizationService;

   private static final String[] REQUIRED_VMS_PRIVILEGES = new String[] {
         Constants.RESOURCE_ASSIGN_VM_TO_POOL_PRIVILEGE };
   
   public RestoreRpTreeValidator(ManagedObjectReference clusterRef,
         MorTree<ManagedObjectReference, RpInfo> rpTree,
         DataFetchCommand dataFetchCommand,
         LegacyAuthorizationService authorizationService) {
      ValidationUtil.paramsNotNull(clusterRef, rpTree, dataFetchCommand,
            authorizationService);
      this._clusterRef = clusterRef;
      this._rpTree = rpTree;
      this._dataFetchCommand = dataFetchCommand;
      this._authorizationService = authorizationService;
   }

   public RestoreRpTreeValidationResult validate() throws Exception {
      // Validate whether the RP tree is for the same cluster
      if (!_clusterRef.equals(_rpTree.getMetadata())) {
         return new RestoreRpTreeValidationResult(
               ValidationResultType.DIFFERENT_CLUSTER_ERROR);
      }

      // Check if DRS is enabled and if the cluster has no child RPs
      ClusterDataModel clusterData = Util.getDataModel(
            ClusterDataModel.class, _clusterRef, _dataFetchCommand);
      if (clusterData == null) {
         throw new Exception("Error retrieving data for cluster: "
               + _clusterRef);
      }

      if (!clusterData.drsEnabled) {
         return new RestoreRpTreeValidationResult(
               ValidationResultType.DRS_DISABLED_ERROR);
      }

      if ((clusterData.childRps != null) && (clusterData.childRps.length > 0)) {
         return new RestoreRpTreeValidationResult(
               ValidationResultType.HAS_CHILD_RP_ERROR);
      }

      // Check if there are some VMs in the stored RP tree that will be moved
      // into different RPs, but which exist in the destination cluster's
      // root RP and the user has no "Assign VM to a Resource Pool" privilege
      // on them.
      if(haveVmsWithMissingPrivileges()) {
         RestoreRpTreeValidationResult restoreRpTreeValidationResult =
               new RestoreRpTreeValidationResult(ValidationResultType.VMS_WITH_MISSING_PRIVILEGES_ERROR);
         return restoreRpTreeValidationResult;
      }

      return new RestoreRpTreeValidationResult(
            ValidationResultType.SUCCESS);
   }

   private boolean haveVmsWithMissingPrivileges() throws Exception {
      
      RpDataModel rootRpData = Util.getDataModel(RpDataModel.class, 
         _rpTree.getRootMor(), _dataFetchCommand);

      if (rootRpData == null) {
         throw new Exception(
               "Error retrieving data for cluster root resource pool: "
                     + _rpTree.getRootMor());
      }
      
      boolean privilegesGranted = true;
      
      if (rootRpData.vms != null && rootRpData.vms.length > 0) {
         // This set with all VMs in the root RP of the destination cluster 
         // is needed to be passed to a visitor to check against every VM from 
         // the stored RP tree.
         
         final Collection<ManagedObjectReference> presentVmsSet = 
            new HashSet<ManagedObjectReference>();
         
         Collections.addAll(presentVmsSet, rootRpData.vms);
         
         final List<ManagedObjectReference> vmsToMoveInToRps = 
            new ArrayList<ManagedObjectReference>();
         
         // Visit each VM from the stored RP tree, 
         // check if it exists in the destination cluster's root RP, 
         // add it to the vmsToMoveInToRps list.
         _rpTree.traverse(new MorTree.Visitor<RpInfo>() {

            @Override
            public boolean visit(ManagedObjectReference mor, RpInfo info,
                  List<ManagedObjectReference> childNodes) throws Exception {
               for (ManagedObjectReference vm : info.getVms()) {
                  if (presentVmsSet.contains(vm)) {
                     vmsToMoveInToRps.add(vm);
                  }
               }
               
               return true;
            }
         });
         
         // Check each VM from the vmsToMoveInToRps list to see if the current
         // user has the necessary privileges to assign that VM to a 
         // Resource Pool.
         
         if (!vmsToMoveInToRps.isEmpty()) {
            
            privilegesGranted = _authorizationService.checkPrivileges(
                  ArrayUtil.toArray(vmsToMoveInToRps, 
                        ManagedObjectReference.class),
                  REQUIRED_VMS_PRIVILEGES);
         }
      }

      return !privilegesGranted;
   }
}
