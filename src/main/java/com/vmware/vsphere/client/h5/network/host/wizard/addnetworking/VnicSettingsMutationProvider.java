/*
 * Validates two fields of the add-networking VMkernel adapter wizard against the host's current
 * configuration, reading it on demand through the query executor. One validate overload checks an
 * IPv4 address against existing virtual NICs and, on a match, builds a message naming either a
 * standard switch portgroup or a distributed or opaque network. The other rejects a network label
 * that a host portgroup already uses. Both return a ValidationResult whose entity is the checked
 * host and whose result stays unset when nothing conflicts.
 */
package com.vmware.vsphere.client.h5.network.host.wizard.addnetworking;

import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model.HostVnicIpv4SettingsSpec;
import com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model.VmKernelNetworkLabelValidateSpec;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;

import org.apache.commons.lang.StringUtils;

public class VnicSettingsMutationProvider implements MutationProvider {

   private static final String HOST_PORTGROUPS_PROPERTY = "config.network.portgroup";
   private static final String HOST_VNICS_PROPERTY = "config.network.vnic";

   private final QueryExecutor _queryExecutor;

   public VnicSettingsMutationProvider(QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /**
    * Addresses are compared by exact string equality, so a differently written form of the same
    * address does not match; only the first matching NIC decides the message. Exceptions from the
    * host query propagate to the caller.
    */
   public ValidationResult validate(ManagedObjectReference objRef, HostVnicIpv4SettingsSpec spec)
         throws Exception {

      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = objRef;

      if (StringUtil.isNullOrEmpty(spec.ipv4Address)) {
         return validationResult;
      }

      // Check if entered IP address matches the IP address of an existing virtual NIC so that we
      // can display the
      // proper warning message which could be either that this IP address is already used by a DVS
      // or Opaque network
      // or by a Standard Switch network and to also provide the Standard Switch name
      VirtualNic[] vnics = (VirtualNic[]) _queryExecutor.getProperty(objRef, HOST_VNICS_PROPERTY);
      if (ArrayUtil.isNullOrEmpty(vnics)) {
         return validationResult;
      }

      for (VirtualNic vnic : vnics) {
         if (vnic == null || vnic.spec == null || vnic.spec.ip == null
               || vnic.spec.ip.ipAddress == null) {
            continue;
         }

         if (vnic.spec.ip.ipAddress.equals(spec.ipv4Address)) {
            // The helper returns null when the NIC's portgroup name matches no host portgroup, and
            // the result then stays unset even though the address matched.
            validationResult.result = getIpAddressValidationError(objRef, vnic);
            break;
         }
      }

      return validationResult;
   }

   /**
    * Any exception from the query or the scan is stored in error and returned, not thrown, unlike
    * the IPv4 overload.
    */
   public ValidationResult validate(ManagedObjectReference hostRef,
         VmKernelNetworkLabelValidateSpec spec) throws Exception {
      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = hostRef;

      try {
         PortGroup[] portGroups = (PortGroup[]) _queryExecutor.getProperty(hostRef,
               HOST_PORTGROUPS_PROPERTY);

         // Nothing to validate without port groups or a label
         if (portGroups == null || spec.label == null) {
            return validationResult;
         }

         for (PortGroup portGroup : portGroups) {
            // The match is exact and case-sensitive: the label "Mgmt" does not conflict with a
            // portgroup named "mgmt".
            if (spec.label.equals(portGroup.spec.name)) {
               validationResult.result = NetworkStringUtil
                     .getString("hostVnic.networkLabel.duplicateLabelError");
               break;
            }
         }
      } catch (Exception ex) {
         validationResult.error = ex;
         return validationResult;
      }
      return validationResult;
   }

   /**
    * Runs a second host query, for portgroups. The later reads of vnic.spec depend on the caller
    * having already skipped NICs without a spec.
    */
   private String getIpAddressValidationError(ManagedObjectReference objRef, VirtualNic vnic)
         throws Exception {
      if (objRef == null || vnic == null) {
         return null;
      }

      PortGroup[] portgroups = (PortGroup[]) _queryExecutor.getProperty(objRef,
            HOST_PORTGROUPS_PROPERTY);

      // Check if the NIC is associated with Opaque or DVS network, otherwise it is Standard Switch
      // network
      if (ArrayUtil.isNullOrEmpty(portgroups) || StringUtil.isNullOrEmpty(vnic.spec.portgroup)
            || vnic.spec.opaqueNetwork != null) {
         return NetworkStringUtil.getString("vnicData.alreadyUsedIpAddressDvsOrOpaque",
               vnic.device);
      }

      // Only the NIC side is trimmed, so a NIC naming " VM Network " matches a portgroup stored as
      // "VM Network".
      String portgroupName = StringUtils.trim(vnic.spec.portgroup);
      for (PortGroup portgroup : portgroups) {
         // Portgroups without a spec are passed over rather than matched.
         if (portgroup.spec != null && portgroupName.equals(portgroup.spec.name)) {
            return NetworkStringUtil.getString("vnicData.alreadyUsedIpAddressVswitch",
                  portgroupName, portgroup.spec.vswitchName);
         }
      }

      return null;
   }
}
