/*
 * Reads and writes a host's agent VM datastore and network settings. getFullAgentVmSettings runs
 * one OR-combined query that covers the host itself, its eligible networks and its datastores, and
 * createDataFromResultSet sorts the returned items by type into two option lists plus the host's
 * current selections. apply writes a spec's datastore and network through the host's ESX agent
 * host manager and reports failures inside the returned OperationResult instead of throwing them.
 * The two paths share only the injected query executor and query spec builder.
 */
package com.vmware.vsphere.client.host.config;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.host.EsxAgentHostManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.host.config.spec.AgentVmSettingsSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Property provider for AgentVm ESXi Host settings. Provides the data for agent vm settings tab
 * of ESXi Host: list of available networks, list of available datastores and the currently
 * selected network and datastore of the ESXi Host. 
 */
public class FullAgentVmSettingsProvider 
   implements PropertyProviderBean, MutationProvider {

   /**
    * Distributed port groups are matched only when this property equals false, which keeps uplink
    * port groups out of the network list.
    */
   private static final String IS_UPLINK_PORTGROUP =
         "isUplinkPortgroup";
   /**
    * Read only from the host's own result item to fill the current selection.
    */
   private static final String HS_AGENT_VM_DATASTORE =
         "summary.config.agentVmDatastore";
   private static final String HS_AGENT_VM_NETWORK =
         "summary.config.agentVmNetwork";
   /**
    * apply reads the manager reference from the host through this path before updating the
    * configuration.
    */
   private static final String HS_ESX_AGENT_HOST_MANAGER =
         "configManager.esxAgentHostManager";
   
   // lookup service dependencies
   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _querySpecBuilder;
   
   public FullAgentVmSettingsProvider(QueryExecutor queryExecutor,
                                      QuerySpecBuilder querySpecBuilder) {
      this._querySpecBuilder = querySpecBuilder;
      this._queryExecutor = queryExecutor;
   }
   
   @type("HostSystem")
   public AgentVmSettingsResult getFullAgentVmSettings(ManagedObjectReference hostRef)
         throws Exception {

      // A single getData call returns the host and all candidate datastores and networks together.
      ResultSet rawData = this._queryExecutor.getData(this.buildQuery(hostRef));
      AgentVmSettingsResult result = this.createDataFromResultSet(rawData);

      return result;
   }
   
   public OperationResult apply(ManagedObjectReference hostRef, 
                                AgentVmSettingsSpec spec) {
      // A null spec is rejected before anything is read from the host; hostRef is not checked
      // here.
      ValidationUtil.paramsNotNull(spec);
      
      OperationResult result = new OperationResult();
      // The entity is set before the try, so the result names the host even when the update fails.
      result.entity = hostRef;
      
      EsxAgentHostManager.ConfigInfo configInfo =
            new EsxAgentHostManager.ConfigInfo();
      
      // Any exception from the manager lookup or from updateConfig ends up in result.error as a
      // method fault, so callers must check that field rather than catch.
      try {
         configInfo.agentVmDatastore = spec.datastore;
         configInfo.agentVmNetwork = spec.network;
         
         ManagedObjectReference managerRef = 
            (ManagedObjectReference) this._queryExecutor.getProperty(
               hostRef, HS_ESX_AGENT_HOST_MANAGER);
         EsxAgentHostManager manager =
               (EsxAgentHostManager) ManagedObjectUtil.getManagedObject(managerRef);
         
         manager.updateConfig(configInfo);
      } catch (Exception ex) {
         result.error = MixedUtil.getMethodFault(ex);
      }
      
      
      return result;
   }

   /**
    * All three constraints are ORed, so one result set holds the host item plus every candidate;
    * all three properties are requested for every item, and the two host-only paths are read only
    * from the host item.
    */
   private QuerySpec buildQuery(ManagedObjectReference hostRef) {
      // object constraint
      Constraint hostConstraint = this._querySpecBuilder
            .createObjectIdentityConstraint(hostRef);
      // Both relation constraints start from the same host identity constraint, so they only reach
      // objects linked to this host.
      Constraint networkConstraint = this.buildNetworkConstraint(hostConstraint);
      Constraint datastoreConstraint = this.buildDatastoreConstraint(hostConstraint);

      // Add "or" constraints
      Constraint constraint = this._querySpecBuilder
            .combineIntoSingleConstraint(new Constraint[] { hostConstraint, 
                  networkConstraint, datastoreConstraint }, Conjoiner.OR);
      
      // properties to get
      QuerySpec query = this._querySpecBuilder.buildQuerySpec(constraint,
         "name", HS_AGENT_VM_DATASTORE, HS_AGENT_VM_NETWORK);
      
      return query;
   }

   /**
    * Builds a constraint selecting the networks related to the host that are plain
    * networks, opaque networks or non-uplink distributed port groups.
    */
   private Constraint buildNetworkConstraint(Constraint hostConstraint) {

      // relation constraint
      Constraint allHostNetworks = this._querySpecBuilder.createRelationalConstraint(
         "allNetwork", hostConstraint, true, "AnyNetwork");
      // 2nd level nested constraint
      Constraint nwOnlyConstraint = new Constraint();
      // The Network and OpaqueNetwork constraints set only a target type, so they match every
      // object of that type reached by the relation.
      nwOnlyConstraint.targetType = Network.class.getSimpleName();
      Constraint opaqueNwConstraint = new Constraint();
      opaqueNwConstraint.targetType = OpaqueNetwork.class.getSimpleName();
      Constraint nonUplinkConstraint = this._querySpecBuilder.createPropertyConstraint(
         DistributedVirtualPortgroup.class.getSimpleName(), 
               IS_UPLINK_PORTGROUP, Comparator.EQUALS, false);
      // These three type filters are ORed and then ANDed with the host's allNetwork relation, so a
      // network appears only if it is attached to the host and passes one of the filters.
      Constraint nonUplinkNwConstraint = this._querySpecBuilder.combineIntoSingleConstraint(
         new Constraint[] { nwOnlyConstraint, 
                            opaqueNwConstraint, 
                            nonUplinkConstraint }, Conjoiner.OR);
      // Combine the two constraints with "And".
      Constraint networkConstraint = this._querySpecBuilder.combineIntoSingleConstraint(
            new Constraint[] { allHostNetworks, 
                               nonUplinkNwConstraint }, Conjoiner.AND);
      
      return networkConstraint;
   }
   
   /**
    * Datastores get no filtering beyond being related to the host.
    */
   private Constraint buildDatastoreConstraint(Constraint hostConstraint) {
      // datastores related to the host
      Constraint dsConstraint = this._querySpecBuilder.createRelationalConstraint(
         "datastore", hostConstraint, true, "Datastore");
      return dsConstraint;
   }

   private AgentVmSettingsResult createDataFromResultSet(ResultSet resultSet) {

      ManagedObjectReference selectedDatastore = null;
      ManagedObjectReference selectedNetwork = null;

      List<NameValuePair> networks = new ArrayList<>();
      List<NameValuePair> datastores = new ArrayList<>();

      // Each list starts with a "--" entry holding a null value, giving a no-selection choice
      // ahead of the real items; a host with two datastores yields three datastore entries.
      final String NO_DATA = "--";
      datastores.add(new NameValuePair(NO_DATA, null));
      networks.add(new NameValuePair(NO_DATA, null));

      // Items keep the order of the result set after the placeholder, and their type decides which
      // list they go into.
      for (ResultItem item : resultSet.items) {
         ManagedObjectReference objRef = (ManagedObjectReference) item.resourceObject;

         if (ManagedObjectUtil.isOfType(objRef, HostSystem.class)) {
            PropertyValue selectedDatastoreProperty = ResultUtil.getPropertyValue(
               item, HS_AGENT_VM_DATASTORE);
            // A missing property leaves the selection null, just as the placeholder's value is
            // null.
            if (selectedDatastoreProperty == null) {
               selectedDatastore = null;
            } else {
               selectedDatastore = (ManagedObjectReference) 
                     selectedDatastoreProperty.value;
            }

            PropertyValue selectedNetworkProperty = ResultUtil.getPropertyValue(
               item, HS_AGENT_VM_NETWORK);
            if (selectedNetworkProperty == null) {
               selectedNetwork = null;
            } else {
               selectedNetwork = (ManagedObjectReference)
                     selectedNetworkProperty.value;
            }
         } else if (ManagedObjectUtil.isOfType(objRef, Datastore.class)) {
            datastores.add(nameAndObjRef(item, objRef));
         } else if (ManagedObjectUtil.isOfType(objRef, Network.class) ||
               ManagedObjectUtil.isOfType(objRef, OpaqueNetwork.class) ||
               ManagedObjectUtil.isOfType(objRef, DistributedVirtualPortgroup.class)) {
            // Plain networks, opaque networks and non-uplink distributed port groups all share one
            // list, matching the three filters in the network constraint.
            networks.add(nameAndObjRef(item, objRef));
         }
      }

      return new AgentVmSettingsResult(datastores, selectedDatastore, networks, selectedNetwork);
   }

   /**
    * The display label comes from the item's name property and the value is the object reference,
    * so the item must carry a name.
    */
   private NameValuePair nameAndObjRef(ResultItem item, ManagedObjectReference objRef) {
      return new NameValuePair(
          (String) ResultUtil.getPropertyValue(item, "name").value, objRef);
   }
}
