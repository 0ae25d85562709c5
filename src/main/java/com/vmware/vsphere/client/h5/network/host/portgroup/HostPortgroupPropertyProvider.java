/*
 * Serves host port group data to the UI as model-metadata properties: edit dialog data for one
 * port group chosen by key, and defaults for adding a standard port group. Both read the host's
 * port group array in one query and pass the whole array to VlanUtil for the VLAN id list. Dialog
 * data records, per security setting, whether the port group overrides it and its effective value,
 * the form HostPortGroupMutationProvider turns back into a policy.
 */
package com.vmware.vsphere.client.h5.network.host.portgroup;

import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.h5.network.host.portgroup.model.EditPortgroupDialogData;
import com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model.HostStandardPortgroupInfo;
import com.vmware.vsphere.client.h5.network.util.VlanUtil;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.Validate;

public class HostPortgroupPropertyProvider implements PropertyProviderBean {

   private static final String HOST_PORT_GROUPS = "config.network.portgroup";
   private final QueryExecutor _queryExecutor;

   public HostPortgroupPropertyProvider(QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /**
    * Returns data for the first port group whose key matches, or null when the host has none or no
    * key matches; a null or empty key throws IllegalArgumentException.
    */
   @ModelMetadata(
         type = "HostSystem",
         propertyNamespace = "portgroup",
         property = "portgroupDialogData")
   public EditPortgroupDialogData getPortgroupDialogData(ManagedObjectReference hostRef,
         String portgroupKey) throws Exception {

      if (StringUtil.isNullOrEmpty(portgroupKey)) {
         throw new IllegalArgumentException("Invalid key value: " + portgroupKey);
      }

      EditPortgroupDialogData result = null;
      PortGroup[] portgroups = (PortGroup[]) _queryExecutor.getProperty(hostRef, HOST_PORT_GROUPS);

      if (portgroups != null) {
         for (PortGroup portgroup : portgroups) {
            if (portgroupKey.equals(portgroup.key)) {
               result = createEditPortgroupDialogData(portgroup);
               // VLAN ids are computed over every port group on the host, the edited one included.
               result.properties.hostVlanIds = VlanUtil.getAvailableVlanIds(portgroups);

               return result;
            }
         }
      }

      return result;
   }

   /**
    * A null port group array is passed on here: the name falls back to the prefix and VlanUtil
    * receives null.
    */
   @ModelMetadata(
         type = "HostSystem",
         propertyNamespace = "portgroup",
         property = "hostStandardPortgroupInfo")
   public HostStandardPortgroupInfo getHostStandardPortgroupInfo(ManagedObjectReference hostRef,
      String uniqueNamePrefix) throws Exception {

      HostStandardPortgroupInfo hostStandardPortgroupInfo = new HostStandardPortgroupInfo();
      PortGroup[] portGroups = (PortGroup[]) _queryExecutor.getProperty(hostRef, HOST_PORT_GROUPS);
      hostStandardPortgroupInfo.uniquePortGroupName = getUniqueName(portGroups, uniqueNamePrefix);
      hostStandardPortgroupInfo.vlanIds = VlanUtil.getAvailableVlanIds(portGroups);

      return hostStandardPortgroupInfo;
   }

   /**
    * Suffixes start at 2 so the bare prefix counts as the first; e.g. prefix "VM Network" with "VM
    * Network" and "VM Network 2" taken tries the prefix, then 2, and returns "VM Network 3". Names
    * are compared exactly, case included.
    */
   private String getUniqueName(PortGroup[] portGroups, String uniqueNamePrefix) {
      if (portGroups == null) {
         return uniqueNamePrefix;
      }

      Set<String> portGroupNames = new HashSet<String>();
      for (PortGroup portGroup : portGroups) {
         portGroupNames.add(portGroup.spec.name);
      }

      int i = 2;
      String uniqueName = uniqueNamePrefix;
      while (portGroupNames.contains(uniqueName)) {
         uniqueName = uniqueNamePrefix + " " + i;
         i++;
      }

      return uniqueName;
   }

   private EditPortgroupDialogData createEditPortgroupDialogData(PortGroup portgroup) {
      // Validate.notNull throws IllegalArgumentException, so a port group lacking spec, policy or
      // computed policy fails here instead of yielding partial dialog data.
      Validate.notNull(portgroup);
      Validate.notNull(portgroup.spec);
      Validate.notNull(portgroup.spec.policy);
      Validate.notNull(portgroup.computedPolicy);

      EditPortgroupDialogData result = new EditPortgroupDialogData();

      if (portgroup.spec != null) {

         // Properties
         result.properties = new EditPortgroupDialogData.Properties();
         result.properties.portgroupName = portgroup.spec.name;
         // The old name is kept beside the editable one so the edit can still find the port group
         // after a rename.
         result.properties.oldPortgroupName = portgroup.spec.name;
         result.properties.vswitchName = portgroup.spec.vswitchName;
         result.properties.portgroupVlanId = portgroup.spec.vlanId;

         result.securityPolicies = new EditPortgroupDialogData.SecurityPolicies();
         // Security may be absent from either policy; these flags guard every security read below.
         boolean isSecurityPolicyDefined = portgroup.spec.policy != null
               && portgroup.spec.policy.security != null;

         boolean isComputedSecurityPolicyDefined = portgroup.computedPolicy != null
         && portgroup.computedPolicy.security != null;

         // Security Policies
         result.securityPolicies.isPromiscuousModeOverriden = isSecurityPolicyDefined
               && portgroup.spec.policy.security.allowPromiscuous != null;
         // Each setting follows one rule: it counts as overridden when the spec's own value is
         // non-null, and its effective value is the spec's when overridden, otherwise the computed
         // one, or false without computed security. E.g. spec null and computed true give
         // overridden false and value true; the spec's Boolean is unboxed only when non-null.
         result.securityPolicies.allowPromiscuousMode = result.securityPolicies.
               isPromiscuousModeOverriden? portgroup.spec.policy.security.allowPromiscuous :
                  (isComputedSecurityPolicyDefined && portgroup.computedPolicy.security.allowPromiscuous);

         result.securityPolicies.isForgedTransmitsOverriden = isSecurityPolicyDefined
               && portgroup.spec.policy.security.forgedTransmits != null;
         result.securityPolicies.forgedTransmits = result.securityPolicies.
               isForgedTransmitsOverriden? portgroup.spec.policy.security.forgedTransmits :
                  (isComputedSecurityPolicyDefined && portgroup.computedPolicy.security.forgedTransmits);

         result.securityPolicies.isMacChangesOverriden = isSecurityPolicyDefined &&
            portgroup.spec.policy.security.macChanges != null;
         result.securityPolicies.macChanges = result.securityPolicies.isMacChangesOverriden ?
               portgroup.spec.policy.security.macChanges :
               (isComputedSecurityPolicyDefined && portgroup.computedPolicy.security.macChanges);
      }

      return result;
   }
}
