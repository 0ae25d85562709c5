/*
 * Changes a host's standard port groups: one apply turns edit dialog data into a port group edit
 * spec for the mutation service, the other removes a port group directly through the host's
 * network system, and validate checks a removal. Removal and validation read the host's network
 * config through the query executor to find a virtual NIC bound to the port group. Edited security
 * settings are written back only where the dialog marks them overridden, the same form the
 * property provider builds. Removal errors come back on the result, while validate lets query
 * errors propagate.
 */
package com.vmware.vsphere.client.h5.network.host.portgroup;

import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.h5.network.host.portgroup.model.EditPortgroupDialogData;
import com.vmware.vsphere.client.h5.network.host.portgroup.model.PortGroupRemoveSpec;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;
import com.vmware.vsphere.client.h5.network.util.NetworkUtil;
import com.vmware.vsphere.client.modules.api.network.PortGroupEditSpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HostPortGroupMutationProvider implements MutationProvider {

   private static final Log _logger = LogFactory.getLog(HostPortGroupMutationProvider.class);

   /**
    * These paths are also matched against each returned PropertyValue's name, so the query and the
    * loop below must use the same strings.
    */
   private static final String NETWORK_SYSTEM = "networkSystem";
   private static final String NETWORK_INFO = "config.network";

   private final QueryExecutor _queryExecutor;
   private final MutationService _mutationService;

   public HostPortGroupMutationProvider(QueryExecutor queryExecutor, MutationService mutationService) {
      _queryExecutor = queryExecutor;
      _mutationService = mutationService;
   }

   /**
    * The port group is found by its old name while spec.name carries the new one, so a rename and
    * other edits travel in one spec. Only the security part of the policy is filled; the vswitch
    * name and VLAN id are copied as given.
    */
   public OperationResult apply(ManagedObjectReference host, EditPortgroupDialogData spec) {
      PortGroupEditSpec portGroupEditSpec = new PortGroupEditSpec();
      portGroupEditSpec.portGroupName = spec.properties.oldPortgroupName;
      portGroupEditSpec.spec = new PortGroup.Specification();
      portGroupEditSpec.spec.policy = new NetworkPolicy();
      portGroupEditSpec.spec.policy.security = createSecurityPolicy(spec);
      portGroupEditSpec.spec.name = spec.properties.portgroupName;
      portGroupEditSpec.spec.vswitchName = spec.properties.vswitchName;
      portGroupEditSpec.spec.vlanId = spec.properties.portgroupVlanId;

      return _mutationService.apply(host, portGroupEditSpec);
   }

   /**
    * Deletes port group from a HostSystem
    *
    * @param mor - the managed entity reference
    * @param spec  - the port group remove spec
    *
    * @return the result of the operation
    */
   public OperationResult apply(ManagedObjectReference mor, PortGroupRemoveSpec spec) {
      // The entity is set before any check so every returned result, failures included, names the
      // host.
      OperationResult opResult = new OperationResult();
      opResult.entity = mor;
      // A null spec becomes an invalid-entity fault on the result instead of an exception.
      if (spec == null) {
         _logger.error("PortGroupRemoveSpec cannot be null");
         opResult.error = MixedUtil.getInvalidEntityFault();
         return opResult;
      }
      try {

         ManagedObjectReference networkSystemRef = null;
         NetworkInfo networkInfo = null;

         // Both properties come from one call; either may be absent from the results, leaving its
         // local null.
         PropertyValue[] propertiesResults= _queryExecutor.getProperties(mor,
            new String[] {
               NETWORK_SYSTEM,
               NETWORK_INFO });


         for (PropertyValue pVal: propertiesResults) {
            if (pVal.propertyName.equals(NETWORK_SYSTEM)) {
               networkSystemRef = (ManagedObjectReference) pVal.value;
            } else if (pVal.propertyName.equals(NETWORK_INFO)) {
               networkInfo = (NetworkInfo) pVal.value;
            }
         }

         // Get NetworkSystem managed object
         NetworkSystem networkSystem = (NetworkSystem)ManagedObjectUtil.getManagedObject(networkSystemRef);

         // Without network config nothing is removed and the result carries no error.
         if (networkInfo != null ) {
            // A virtual NIC on this port group is removed before the port group itself is deleted.
            VirtualNic virtualNic = NetworkUtil.getVirtualNicByPortGroupName(spec.portgroupName, networkInfo.vnic);
            if (virtualNic != null) {
               networkSystem.removeVirtualNic(virtualNic.device);
            }

            // A null or empty name skips the port group removal, though a matching virtual NIC may
            // already have been removed above.
            if (!StringUtil.isNullOrEmpty(spec.portgroupName)) {
               networkSystem.removePortGroup(spec.portgroupName);
            }
         }

      } catch (Exception ex) {
         // Any exception, including one raised after the virtual NIC was removed, is logged with
         // its message only and returned as a method fault; the earlier removal is not undone.
         _logger.error("Error when removing port group: " + ex.getMessage());
         opResult.error = MixedUtil.getMethodFault(ex);
      }
      return opResult;
   }

   /**
    * Validates if the spec for the specified HostSystem can be executed
    *
    * @param objRef - the host reference
    * @param spec - the port group remove spec
    *
    * @return the validation result
    */
   public ValidationResult validate(ManagedObjectReference objRef, PortGroupRemoveSpec spec)
         throws Exception {
      // A result with no message lets the removal go ahead; only the check below sets one.
      ValidationResult validationResult = new ValidationResult();

      // A null spec or null port group name skips every check and passes.
      if (spec != null) {
         if (spec.portgroupName != null) {
            // Unlike the remove apply, query failures here are not caught.
            NetworkInfo networkInfo = (NetworkInfo) _queryExecutor.getProperty(objRef, NETWORK_INFO);

            if (networkInfo != null) {
               VirtualNic vnic = NetworkUtil.getVirtualNicByPortGroupName(
                     spec.portgroupName, networkInfo.getVnic());
               // Removal is refused only when NetworkUtil.isLastManagementVmnic reports this port
               // group's virtual NIC as the last management one; the message is looked up by key.
               if (vnic != null &&
                     NetworkUtil.isLastManagementVmnic(networkInfo, vnic.device)) {
                  validationResult.result = NetworkStringUtil.getString("removePortgroup.managementVmkernelError");
               }
            }
         }
      }
      return validationResult;
   }

   /**
    * A setting is copied only when its override flag is set, so the others stay unset, which the
    * dialog data builder reads back as not overridden. Example: promiscuous not overridden, MAC
    * changes overridden with false gives allowPromiscuous unset and macChanges false.
    */
   private NetworkPolicy.SecurityPolicy createSecurityPolicy(EditPortgroupDialogData spec) {
      NetworkPolicy.SecurityPolicy securityPolicy = new NetworkPolicy.SecurityPolicy();

      if (spec.securityPolicies.isPromiscuousModeOverriden) {
         securityPolicy.allowPromiscuous = spec.securityPolicies.allowPromiscuousMode;
      }

      if (spec.securityPolicies.isMacChangesOverriden) {
         securityPolicy.macChanges = spec.securityPolicies.macChanges;
      }

      if (spec.securityPolicies.isForgedTransmitsOverriden) {
         securityPolicy.forgedTransmits = spec.securityPolicies.forgedTransmits;
      }

      return securityPolicy;
   }
}
