/*
 * Applies the user's choices from an OVF deployment wizard, one step at a time, to a shared list
 * of parameter objects (spec.commonContext), and returns that list or derived data in a
 * ValidationResult. Each validate overload finds its parameter object in the list by type through
 * CollectionUtil.getObjectByType and, when none is found, returns the context unchanged. The
 * overloads change the caller's list or the objects in it in place. The deployment option overload
 * is the only one that re-queries the OVF through the deploy service, after first dropping
 * scale-out and property parameters. The network configuration overload chains the network mapping
 * and IP allocation overloads, then checks the IP pools of the target networks through the data
 * service.
 */
package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.vcenter.ovf.DeploymentOptionParams;
import com.vmware.vcenter.ovf.EulaParams;
import com.vmware.vcenter.ovf.IpAllocationParams;
import com.vmware.vcenter.ovf.NetworkMappingParams;
import com.vmware.vcenter.ovf.PropertyParams;
import com.vmware.vcenter.ovf.ScaleOutParams;
import com.vmware.vcenter.ovf.SourceNetwork;
import com.vmware.vcenter.ovf.VServiceDependency;
import com.vmware.vcenter.ovf.VServiceParams;
import com.vmware.vim.binding.vim.fault.MissingIpPool;
import com.vmware.vim.binding.vim.vApp.IpPool;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vsphere.client.error.transform.ErrorTransformUtil;
import com.vmware.vsphere.client.provisioning.ovf.OvfDeployService;
import com.vmware.vsphere.client.provisioning.ovf.OvfErrorFormatter;
import com.vmware.vsphere.client.provisioning.ovf.OvfQueryResult;
import com.vmware.vsphere.client.provisioning.ovf.spec.ScaleOutValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.DeploymentOptionValidationData;
import com.vmware.vsphere.client.provisioning.spec.DeploymentOptionValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.EulaValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.IpAllocationValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.NetworkConfigValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.NetworkMapping;
import com.vmware.vsphere.client.provisioning.spec.NetworkMappingsValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.PropertiesValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.VServiceValidationSpec;
import com.vmware.vsphere.client.provisioning.spec.VirtualServiceDependency;
import com.vmware.vsphere.client.provisioning.util.ProvisioningServiceUtil;
import com.vmware.vsphere.client.provisioning.util.network.ProvisioningNetworkUtil;
import com.vmware.vsphere.client.util.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProvisioningMutationProvider implements MutationProvider {
   /**
    * Used only when the deployment option changes, to re-query the OVF with the updated context.
    */
   private final OvfDeployService _deployService;
   /**
    * Supplies workflow paths for a new context and the ipPool property of each target network.
    */
   private final DataService _dataService;
   /**
    * Turns the errors of an OVF query into the message of a MethodFault.
    */
   private final OvfErrorFormatter _ovfErrorFormatter;

   /**
    * Property name read from each distinct target network to get its IP pool.
    */
   private static final String IP_POOL_PROPERTY = "ipPool";

   public ProvisioningMutationProvider(OvfDeployService deployService,
         OvfErrorFormatter ovfErrorFormatter, DataService dataService) {
      _deployService = deployService;
      _ovfErrorFormatter = ovfErrorFormatter;
      _dataService = dataService;
   }

   /**
    * Writes the acceptance flag from the spec into the context's EulaParams and clears its stored
    * EULA list, then returns the same context list with that object now updated.
    */
   public ValidationResult validate(EulaValidationSpec spec) {
      ValidationResult validationResult = new ValidationResult();

      EulaParams eulaParams =
         CollectionUtil
               .getObjectByType(spec.commonContext, EulaParams.class);
      if (eulaParams == null) {
         validationResult.result = spec.commonContext;
         return validationResult;
      }

      eulaParams.setEulas(Collections.<String> emptyList());
      eulaParams.setAllEULAAccepted(spec.eulaAccepted);

      validationResult.result = spec.commonContext;
      return validationResult;
   }

   /**
    * When the selected key equals the one already in the context, the context is copied and only
    * the workflow path is recomputed; otherwise the OVF is re-queried with the new key. Any
    * exception, including a missing DeploymentOptionParams or OVF query errors, becomes
    * validationResult.error instead of being thrown.
    */
   public ValidationResult validate(DeploymentOptionValidationSpec spec) {
      ValidationResult validationResult = new ValidationResult();

      try {
         DeploymentOptionParams deploymentOptionParams = CollectionUtil
               .getObjectByType(spec.commonContext, DeploymentOptionParams.class);
         if (deploymentOptionParams == null) {
            throw new IllegalArgumentException
               ("spec.commonContext does not contain OvfDeploymentOptionParams.");
         }
         DeploymentOptionValidationData data = new DeploymentOptionValidationData();

         /*
          * Only call ovf service when selected key is changed
          */
         if (ObjectUtil.objectsEqual(deploymentOptionParams.getSelectedKey(),
               spec.selectedOptionKey)) {
            // A new list is returned, so later changes to it do not reach spec.commonContext.
            data.newContext = new ArrayList<Object>(spec.commonContext);
            data.newWorkflowPath = ProvisioningServiceUtil.getWorkflowPath(data.newContext,
                  _dataService);
            validationResult.result = data;
            return validationResult;
         }

         /*
          * Remove scaleOutParams from common context before querying the ovf
          * with the changed deployment option.
          */
         ScaleOutParams scaleOutParams = CollectionUtil
               .getObjectByType(spec.commonContext, ScaleOutParams.class);
         if (scaleOutParams != null) {
            spec.commonContext.remove(scaleOutParams);
         }

         /*
          * Remove properties from common context before querying the ovf
          * with the changed deployment option.
          */
         PropertyParams propertyParams = CollectionUtil.getObjectByType(
            spec.commonContext, PropertyParams.class);
         if (propertyParams != null) {
            spec.commonContext.remove(propertyParams);
         }

         /*
          * Change selected deployment option key and call ovf service to query ovf
          */
         deploymentOptionParams.setSelectedKey(spec.selectedOptionKey);
         // The removals and the key change act on the caller's list and object, so they stay in
         // place even if this query or a later step fails.
         OvfQueryResult result = _deployService.queryOvf(spec.commonContext);

         // An error here aborts the switch before result is set, so the caller receives only the
         // converted error and no context.
         if (!ArrayUtil.isNullOrEmpty(result.errors)) {
            throw new MethodFault(_ovfErrorFormatter.format(result.errors));
         }

         // Copied from the query result; the non-configurable properties are added below after
         // result is assigned, and because data is held by reference those additions still reach
         // the caller.
         data.newContext = new ArrayList<Object>(result.newContext);
         data.newWorkflowPath = ProvisioningServiceUtil.getWorkflowPath(data.newContext,
               _dataService);

         validationResult.result = data;

         ProvisioningServiceUtil.addNonConfigurableProperties(result, data.newContext);
      } catch (Exception e) {
         validationResult.error = ErrorTransformUtil.convertError(e);
      }

      return validationResult;
   }

   /**
    * Runs network mapping first, then IP allocation, both against the same target. The result
    * comes from the mapping step unless that is null. The first error in that order wins; the IP
    * pool check runs only when neither step failed, and a failing check yields a MissingIpPool
    * error. Both steps run even when the first one fails.
    */
   public ValidationResult validate(Object target, NetworkConfigValidationSpec spec)
      throws Exception {
      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = target;

      ValidationResult networkMappingsValidationResult = validate(target,
            spec.networkMappingsValidationSpec);
      ValidationResult ipAllocationValidationResult = validate(target,
            spec.ipAllocationValidationSpec);

      validationResult.result = networkMappingsValidationResult.result != null ?
            networkMappingsValidationResult.result : ipAllocationValidationResult.result;

      if (networkMappingsValidationResult.error != null) {
         validationResult.error = networkMappingsValidationResult.error;
      } else if (ipAllocationValidationResult.error != null) {
         validationResult.error = ipAllocationValidationResult.error;
      } else {
         validationResult.error = isIpPoolConfigurationValid(spec)
               ? null
               : new MissingIpPool();
      }

      return validationResult;
   }

   /**
    * Validates that every selected target network has an ipPool that supports
    * the selected IP Allocation protocol when an IP pool allocation policy is used.
    */
   private boolean isIpPoolConfigurationValid(NetworkConfigValidationSpec spec) throws Exception {
      // Nothing to check if there are no network mappings
      if (spec == null || spec.networkMappingsValidationSpec == null
            || spec.networkMappingsValidationSpec.mappingSpec == null
            || ArrayUtil.isNullOrEmpty(spec.networkMappingsValidationSpec.mappingSpec.networkMappings)
            || spec.ipAllocationValidationSpec == null
            || spec.ipAllocationValidationSpec.ovfIpAllocationParams == null
            || (spec.ipAllocationValidationSpec.ovfIpAllocationParams.getIpAllocationPolicy() !=
               IpAllocationParams.IpAllocationPolicy.STATIC_IPPOOL && spec.ipAllocationValidationSpec
            .ovfIpAllocationParams.getIpAllocationPolicy() != IpAllocationParams.IpAllocationPolicy.TRANSIENT_IPPOOL)) {
         // Only static and transient IP pool policies need an IP pool check
         return true;
      }

      // Reached only for static or transient IP pool policies with at least one network mapping.
      IpAllocationParams.IpProtocol ipProtocol = spec.ipAllocationValidationSpec.ovfIpAllocationParams
            .getIpProtocol();

      // Extract the distinct target network refs from the mappings.
      ManagedObjectReference[] uniqueNetworks = getUniqueNetworkRefs(spec.networkMappingsValidationSpec.mappingSpec.networkMappings);

      // Do not bother to proceed if no network configuration is available
      if (ArrayUtil.isNullOrEmpty(uniqueNetworks)) {
         return true;
      }

      // Query the data service for "ipPool" property of all unique networks.
      PropertyValue[] networkIpPools = QueryUtil.getProperty(_dataService, uniqueNetworks,
            IP_POOL_PROPERTY);

      // Do not bother to proceed if no IP pool configuration is available
      if (ArrayUtil.isNullOrEmpty(networkIpPools)) {
         return true;
      }

      // Iterate over each of the IP Pools and validate that each of them
      // supports the selected IP protocol
      for (PropertyValue pv : networkIpPools) {
         // A network without an IP pool fails the validation
         if (pv.value == null || !(pv.value instanceof IpPool)) {
            return false;
         }

         IpPool ipPool = (IpPool) pv.value;
         if (!ProvisioningNetworkUtil.isProtocolSupportedByIpPool(ipPool, ipProtocol)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Extract the distinct target network refs from the mappings.
    * 
    * @param networkMappings network mappings from the wizard
    */
   private ManagedObjectReference[] getUniqueNetworkRefs(NetworkMapping[] networkMappings) {
      if (ArrayUtil.isNullOrEmpty(networkMappings)) {
         return new ManagedObjectReference[0];
      }

      Set<ManagedObjectReference> uniqueTargetNetworks = new HashSet<ManagedObjectReference>();
      for (NetworkMapping mapping : networkMappings) {
         if (mapping != null && mapping.targetNetworkRef != null) {
            uniqueTargetNetworks.add(mapping.targetNetworkRef);
         }
      }
      return uniqueTargetNetworks
            .toArray(new ManagedObjectReference[uniqueTargetNetworks.size()]);
   }

   /**
    * Copies only the protocol and allocation policy from the user's params into the context's
    * IpAllocationParams. When spec.ovfIpAllocationParams is null, the context object is left as it
    * was and the same list is still returned.
    */
   public ValidationResult validate(Object target, IpAllocationValidationSpec spec) {
      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = target;

      IpAllocationParams ipAllocationParams = CollectionUtil
            .getObjectByType(spec.commonContext, IpAllocationParams.class);
      if (ipAllocationParams == null) {
         validationResult.result = spec.commonContext;
         return validationResult;
      }

      if (spec.ovfIpAllocationParams != null) {
         ipAllocationParams.setIpProtocol(spec.ovfIpAllocationParams.getIpProtocol());
         ipAllocationParams.setIpAllocationPolicy(spec.ovfIpAllocationParams.getIpAllocationPolicy());
      }

      validationResult.result = spec.commonContext;
      return validationResult;
   }

   /**
    * Replaces the whole source network list with one SourceNetwork per wizard mapping, in mapping
    * order, so source networks absent from this spec are dropped. Unlike getUniqueNetworkRefs,
    * this loop dereferences mappingSpec, every mapping and every targetNetworkRef without a null
    * check, so all of them must be present whenever NetworkMappingParams is in the context.
    */
   public ValidationResult validate(Object target, NetworkMappingsValidationSpec spec) {
      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = target;

      NetworkMappingParams networkParams = CollectionUtil
            .getObjectByType(spec.commonContext,
                  NetworkMappingParams.class);
      if (networkParams == null) {
         validationResult.result = spec.commonContext;
         return validationResult;
      }

      List<SourceNetwork> newNetworkMapping = new ArrayList<SourceNetwork>();
      for (NetworkMapping mapping : spec.mappingSpec.networkMappings) {
         SourceNetwork network = new SourceNetwork();
         network.setName(mapping.sourceNetworkName);
         network.setDescription(mapping.sourceNetworkDescription);

         // The target is stored as a global CIS id, built from the reference together with the
         // server GUID it carries.
         network.setTarget(CisIdConverter.toGlobalCisId(mapping.targetNetworkRef,
                  mapping.targetNetworkRef.getServerGuid()));
         newNetworkMapping.add(network);
      }

      networkParams.setSourceNetworks(newNetworkMapping);

      validationResult.result = spec.commonContext;
      return validationResult;
   }

   /**
    * Replaces the properties of the context's PropertyParams with those in spec.dataToValidate,
    * which must be non-null whenever PropertyParams is present.
    */
   public ValidationResult validate(PropertiesValidationSpec spec) {
      ValidationResult validationResult = new ValidationResult();

      PropertyParams propertyParams = CollectionUtil.getObjectByType(
         spec.commonContext, PropertyParams.class);

      if (propertyParams == null) {
         validationResult.result = spec.commonContext;
         return validationResult;
      }

      PropertyParams userInput = spec.dataToValidate;
      propertyParams.setProperties(userInput.getProperties());

      validationResult.result = spec.commonContext;
      return validationResult;
   }

   /**
    * Replaces the ScaleOutParams found in the context with spec.params. The add happens even when
    * none was found, so this step also inserts scale-out settings into a context that had none.
    * Only the first match found by type is removed.
    */
   public ValidationResult validate(ScaleOutValidationSpec spec) {
      ScaleOutParams params =
         CollectionUtil.getObjectByType(spec.commonContext, ScaleOutParams.class);
      if (params != null) {
         spec.commonContext.remove(params);
      }
      spec.commonContext.add(spec.params);
      ValidationResult result = new ValidationResult();
      result.result = spec.commonContext;
      return result;
   }

   /**
    * Updates the context's VServiceParams in place when it exists; with none present, nothing
    * changes and the context is still returned.
    */
   public ValidationResult validate(Object objRef, VServiceValidationSpec spec) {
      VServiceParams params = CollectionUtil.getObjectByType(spec.commonContext,
            VServiceParams.class);
      applyVServiceProviderChanges(params, spec);
      ValidationResult result = new ValidationResult();
      result.result = spec.commonContext;
      return result;
   }

   /*
    * The VServiceValidationSpec contains an array of virtual service 
    * dependencies with the new selected provider for each service. The selected
    * provider is applied to each configured dependency with a matching id.
    */
   private void applyVServiceProviderChanges(VServiceParams params, VServiceValidationSpec spec) {
      if (params == null || spec == null || ArrayUtil.isNullOrEmpty(spec.dependencies)) {
         return;
      }

      // When the spec lists an id twice, the later providerKey wins, since put overwrites the
      // earlier entry.
      Map<String, String> dependencyToProviderMap = new HashMap<String, String>();

      for (VirtualServiceDependency dependency : spec.dependencies) {
         dependencyToProviderMap.put(dependency.id, dependency.providerKey);
      }

      List<VServiceDependency> configuredDependencies = params.getDependencies();

      // Configured dependencies whose id is not in the spec keep their current provider, and spec
      // ids with no configured dependency are ignored. For example, a spec of db→p2 against
      // configured db and web sets db to p2 and leaves web unchanged.
      for (VServiceDependency dependencyParam : configuredDependencies) {
         String dependencyId = dependencyParam.getId();
         // containsKey is tested instead of checking the value for null, so a null providerKey in
         // the spec still overwrites the selected provider with null.
         if (dependencyToProviderMap.containsKey(dependencyId)) {
            String selectedProviderKey = dependencyToProviderMap.get(dependencyId);
            dependencyParam.setSelectedProviderKey(selectedProviderKey);
         }
      }
   }
}
