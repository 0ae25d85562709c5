/*
 * Supplies the vmReplicationGroupAssignments property for VirtualMachine objects. getProperties
 * groups the VM references by vCenter GUID. For each vCenter whose PBM service supports the
 * "dataService" feature, it queries replication groups for the VMs and their disks and resolves
 * group details through the data service query executor. Each result is mapped back to a VM
 * reference, so every VM that appears in some result gets a list of
 * ReplicationGroupAssignmentInfo. A vCenter with no service, without the feature, or with a failed
 * query is skipped; any other failure produces a ResultSet carrying the error.
 */
package com.vmware.vsphere.client.spbm.impl;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.replication.QueryReplicationGroupResult;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vsphere.client.common.spbm.data.ReplicationGroupAssignmentInfo;
import com.vmware.vsphere.client.common.spbm.data.ReplicationGroupInfo;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;
import com.vmware.vsphere.client.spbm.util.ManagedUtil;
import com.vmware.vsphere.client.spbm.util.PbmSessionUtil;
import com.vmware.vsphere.client.spbm.util.PbmUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VmReplicationGroupPropertyProviderAdapter implements
   PropertyProviderAdapter {

   private static final Log _logger = LogFactory.getLog(VmReplicationGroupPropertyProviderAdapter.class);

   private static final String VM_REPLICATION_GROUP_PROPERTY = "vmReplicationGroupAssignments";
   /**
    * Used to obtain one PbmService per vCenter GUID.
    */
   private final PbmServiceFactory _pbmServiceFactory;
   /**
    * The executor and builder are passed only to PbmUtil.getReplicationGroupInfos to look up group
    * details.
    */
   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _querySpecBuilder;

   public VmReplicationGroupPropertyProviderAdapter(
         PbmServiceFactory pbmServiceFactory,
         DataServiceExtensionRegistry registry, QueryExecutor queryExecutor,
         QuerySpecBuilder querySpecBuilder) {
      _pbmServiceFactory = pbmServiceFactory;
      _queryExecutor = queryExecutor;
      _querySpecBuilder = querySpecBuilder;

      registry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   private TypeInfo[] getProvidedTypeInfos() {
      TypeInfo ti = new TypeInfo();
      ti.type = VirtualMachine.class.getSimpleName();
      ti.properties = new String[] { VM_REPLICATION_GROUP_PROPERTY };
      return new TypeInfo[] { ti };
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      ValidationUtil.paramsNotNull(propertyRequest);
      Object[] objects = propertyRequest.objects;
      PropertySpec[] properties = propertyRequest.properties;

      // check whether the specified properties should be retrieved
      ResultSet resultSet = new ResultSet();
      // The null check must come first because this class's containsProperty does not accept a
      // null array.
      if (properties != null && containsProperty(properties, VM_REPLICATION_GROUP_PROPERTY)) {
         Map<ManagedObjectReference, List<ReplicationGroupAssignmentInfo>> vmReplicationGroupAssignments = null;
         try {
            vmReplicationGroupAssignments = getVmReplicationGroupAssignments(objects);
         } catch (Exception ex) {
            return createErrorResult(ex);
         }

         // A null map is reported as no items rather than as an error.
         if (vmReplicationGroupAssignments == null) {
            resultSet.items = new ResultItem[0];
            return resultSet;
         }

         List<ResultItem> resultItems = new ArrayList<ResultItem>();

         // Items exist only for VMs that appeared in some query result, so requested VMs with none
         // are absent; order follows HashMap iteration, not the request.
         for (ManagedObjectReference vmRef : vmReplicationGroupAssignments.keySet()) {
            resultItems.add(
                  newResultItem(vmRef, vmReplicationGroupAssignments.get(vmRef))
            );
         }

         resultSet.items = resultItems.toArray(new ResultItem[resultItems.size()]);

         return resultSet;
      }

      resultSet.items = new ResultItem[0];
      return resultSet;
   }

   private ResultItem newResultItem(ManagedObjectReference vmRef,
         List<ReplicationGroupAssignmentInfo> replicationGroupAssignments) {
      ResultItem resultItem = new ResultItem();
      resultItem.resourceObject = vmRef;
      resultItem.properties = new PropertyValue[] { 
            createPropValue(VM_REPLICATION_GROUP_PROPERTY, replicationGroupAssignments, vmRef)  
      };

      return resultItem;
   }

   /**
    * Returns true on the first spec listing the name; callers must pass a non-null array.
    */
   private boolean containsProperty(PropertySpec[] propertySpecArray,
      String propertyName) {
      for (PropertySpec propertySpec : propertySpecArray) {
         for (String property : propertySpec.propertyNames) {
            if (propertyName.equals(property)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Builds a map from VM reference to its replication group assignments across all vCenters. Any
    * exception from the grouping, lookups or mapping is logged and rethrown through
    * PbmUtil.getMethodFault, which getProperties turns into an error result.
    */
   private HashMap<ManagedObjectReference, List<ReplicationGroupAssignmentInfo>>
         getVmReplicationGroupAssignments(Object[] vms) throws Exception {
      try {
         HashMap<ManagedObjectReference, List<ReplicationGroupAssignmentInfo>> result =
               new HashMap<ManagedObjectReference, List<ReplicationGroupAssignmentInfo>>();

         // sort vms in hashmaps grouped by serverGuid
         Map<String, ArrayList<ManagedObjectReference>> vmsByGuid =
            ManagedUtil.groupMoRefsByVcGuid(vms);
         // No groupable VMs means no PBM calls and an empty map.
         if (vmsByGuid.size() == 0) {
            return result;
         }

         for (String vcGuid : vmsByGuid.keySet()) {
            PbmService service =
               PbmSessionUtil.getService(vcGuid, _pbmServiceFactory);
            // Skipping leaves every VM of this vCenter without an item, rather than failing the
            // whole request.
            if (service == null || !service.isFeatureSupported("dataService")) {
               continue;
            }

            ManagedObjectReference[] vmRefs =
               vmsByGuid.get(vcGuid).toArray(new ManagedObjectReference[0]);

            // Each reference is retyped to virtualMachineAndDisks, so the query covers the VM
            // together with its disks.
            ServerObjectRef[] vmAndDiskSor = vmMorToVmAndDiskSor(vmRefs);
            QueryReplicationGroupResult[] rgResults = null;
            try {
               rgResults = service.getReplicationManager().queryReplicationGroups(vmAndDiskSor);
            } catch (Exception ex) {
               _logger.error("Failed to invoke ReplicationManager.queryReplicationGroups()!", ex);
            }
            if (rgResults == null) {
               continue;
            }

            // Non-null group ids are gathered so their details can be fetched in one batch;
            // duplicates are passed on as they come.
            ArrayList<ReplicationGroupId> replicationGroupIds = new ArrayList<ReplicationGroupId>();
            for (QueryReplicationGroupResult rgResult : rgResults) {
               if (rgResult != null && rgResult.getReplicationGroupId() != null) { 
                  replicationGroupIds.add(rgResult.getReplicationGroupId());
               }
            }

            ManagedObjectReference vcRef = ManagedUtil.buildVcMoRef(vcGuid);
            ReplicationGroupInfo[] replicationGroupInfos = PbmUtil.getReplicationGroupInfos(
                    replicationGroupIds, vcRef, _queryExecutor, _querySpecBuilder);
            HashMap<String, ReplicationGroupInfo> replicationGroupInfoMap = 
               new HashMap<String, ReplicationGroupInfo>();
            if (replicationGroupInfos != null) {
               for (ReplicationGroupInfo rgInfo : replicationGroupInfos) {
                  // Keyed by the string form of the id so that lookups in
                  // queryRgResultToRgAssignmentInfo compare ids by value.
                  replicationGroupInfoMap.put(PbmUtil.replicationGroupIdAsString(rgInfo.id), rgInfo);
               }
            }

            // Fill the result: for each VM find its Replication Group and wrap it in a
            // ReplicationGroupAssignmentInfo
            for (QueryReplicationGroupResult rgResult : rgResults) {
               // Results whose object does not convert to a VM reference are dropped; several
               // results can convert to the same VM, which then collects several entries.
               ManagedObjectReference vmRef = ManagedUtil.serverObjectRefToVmMor(rgResult.getObject(), vcGuid);
               if (vmRef != null) {
                  // The list is created the first time a VM is seen and appended to afterwards.
                  if (!result.containsKey(vmRef)) {
                     result.put(vmRef, new ArrayList<ReplicationGroupAssignmentInfo>());
                  }
                  result.get(vmRef).add(
                        queryRgResultToRgAssignmentInfo(rgResult, replicationGroupInfoMap));
               }
            }
         }
         return result;
      } catch (Exception ex) {
         _logger.error("Failed to retrieve replication group assignments: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /**
    * Copies the fault and the queried object's key, then attaches group details from the map. If
    * the id has no entry, a ReplicationGroupInfo holding only the id is attached; if the result
    * has no id, replicationGroup stays unset.
    */
   private static ReplicationGroupAssignmentInfo queryRgResultToRgAssignmentInfo(
         QueryReplicationGroupResult qRgResult,
         HashMap<String, ReplicationGroupInfo> rgInfoMap) {
      ReplicationGroupAssignmentInfo result = new ReplicationGroupAssignmentInfo();
      result.fault = qRgResult.getFault();
      result.vmObjectId = qRgResult.getObject().getKey();

      if (qRgResult.getReplicationGroupId() != null) {
         String rgIdKey = PbmUtil.replicationGroupIdAsString(qRgResult.getReplicationGroupId());
         if (rgInfoMap.containsKey(rgIdKey)) {
            result.replicationGroup = rgInfoMap.get(rgIdKey);
         } else {
            // no info known for this id: create a ReplicationGroupInfo holding only the id
            result.replicationGroup = new ReplicationGroupInfo();
            result.replicationGroup.id = qRgResult.getReplicationGroupId();
         }
      }

      return result;
   }

   /**
    * A null array from the conversion is returned as is; otherwise every element's object type is
    * overwritten in place before the query.
    */
   private static ServerObjectRef[] vmMorToVmAndDiskSor(ManagedObjectReference[] vmRefs) {
      ServerObjectRef[] result = ManagedUtil.managedObjectRefToServerObjectRef(vmRefs);
      if (result != null) {
         for (ServerObjectRef sor : result) {
            sor.setObjectType(
                  ServerObjectRef.ObjectType.virtualMachineAndDisks.toString());
         }
      }
      return result;
   }

   /**
    * Only error is set; items stay unset.
    */
   private ResultSet createErrorResult(Exception fault) {
      ResultSet resultSet = new ResultSet();
      resultSet.error = fault;
      return resultSet;
   }

   private PropertyValue createPropValue(String name, Object value,
      Object provider) {
      PropertyValue propValue = new PropertyValue();
      propValue.propertyName = name;
      propValue.value = value;
      propValue.resourceObject = provider;
      return propValue;
   }
}
