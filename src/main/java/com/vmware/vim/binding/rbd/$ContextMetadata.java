package com.vmware.vim.binding.rbd;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the rbd binding types with the EVDATIX type system by filling the inherited string
 * tables. The compiler does not check the class names held in them, so each entry must match a
 * real class by hand.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      // Lists every version the package declares, internal and public. This includes version1 and
      // version2, the versions ConfigurationManager and its Option are tagged with.
      versions = new String[] {
         "com.vmware.vim.binding.rbd.version.internal.v7_0",
         "com.vmware.vim.binding.rbd.version.internal.v8_0_0_1",
         "com.vmware.vim.binding.rbd.version.internal.version1",
         "com.vmware.vim.binding.rbd.version.internal.version2",
         "com.vmware.vim.binding.rbd.version.internal.version3",
         "com.vmware.vim.binding.rbd.version.internal.version4",
         "com.vmware.vim.binding.rbd.version.internal.version5",
         "com.vmware.vim.binding.rbd.version.v7_0",
         "com.vmware.vim.binding.rbd.version.v8_0_0_1",
         "com.vmware.vim.binding.rbd.version.version1",
         "com.vmware.vim.binding.rbd.version.version2",
         "com.vmware.vim.binding.rbd.version.version3",
         "com.vmware.vim.binding.rbd.version.version4",
         "com.vmware.vim.binding.rbd.version.version5"
      };
      // Each loader only assigns its own field and reads none of the others, so their order here
      // is free.
      loadWsdlNames();
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
   }

   /**
    * WSDL type names, kept parallel by index to types: entry i belongs to the class at types[i],
    * and both arrays hold 55 entries. Nested types map to their enclosing class. For example,
    * index 2 "RbdConfigOption" is ConfigurationManager.Option, so it pairs with
    * ConfigurationManager. Adding or removing a name needs the matching edit at the same position
    * in types.
    */
   private void loadWsdlNames() {
      wsdlNames = new String[] {
         "RbdAboutInfo",
         "RbdConfigurationManager",
         "RbdConfigOption",
         "ExtensionInfo",
         "HostOps",
         "HostOpsDiscoveredHost",
         "HostOpsHostAssociation",
         "HostOpsHostAttribute",
         "HostOpsUnprovisionedHost",
         "PXEBinary",
         "ProxyServer",
         "RbdProxyServerList",
         "PxeProfile",
         "PxeProfilePxeProfileBootloader",
         "PxeProfilePxeProfileConfig",
         "PxeProfilePxeProfileMetadata",
         "PxeProfilePxeProfileProblem",
         "PxeProfileManager",
         "Rule",
         "RulePattern",
         "RulePatternType",
         "RuleRuleMetadata",
         "RuleRuleSpec",
         "RuleData",
         "RuleManager",
         "RuleManagerAttribute",
         "RuleManagerHostAttribute",
         "RuleSet",
         "BulkCheckResult",
         "RuleSetCheckResult",
         "RuleSetRuleSetSpec",
         "ScriptBundle",
         "ScriptBundleScriptBundleConfig",
         "ScriptBundleScriptBundleMetadata",
         "RbdScriptManager",
         "RbdServiceContent",
         "RbdServiceInstance",
         "RbdSessionManager",
         "rbd1WorkingRuleSet",
         "rbd1FaultDuplicateName",
         "rbd1FaultDuplicateRule",
         "rbd1FaultInvalidProxyServerFault",
         "rbd1FaultInvalidPxeProfileConfigFault",
         "rbd1FaultInvalidRuleName",
         "rbd1FaultInvalidRuleSetSpecFault",
         "rbd1FaultInvalidRuleSpecFault",
         "rbd1FaultInvalidScriptBundleConfigFault",
         "rbd1FaultNoPermission",
         "rbd1FaultNotAuthenticated",
         "rbd1FaultObjectIsNotEditable",
         "rbd1FaultApplyImageProfileFault",
         "rbd1FaultBulkComplianceFault",
         "rbd1FaultBulkRemediateFault",
         "rbd1FaultRepairDeployCacheFault",
         "rbd1FaultTransformFault"
      };
   }

   /**
    * A class repeats once for each WSDL name that it or its nested types own. For example, HostOps
    * appears five times: once for itself and once for each of its four nested names.
    */
   private void loadTypes() {
      types = new String[] {
         "com.vmware.vim.binding.rbd.AboutInfo",
         "com.vmware.vim.binding.rbd.ConfigurationManager",
         "com.vmware.vim.binding.rbd.ConfigurationManager",
         "com.vmware.vim.binding.rbd.ExtensionInfo",
         "com.vmware.vim.binding.rbd.HostOps",
         "com.vmware.vim.binding.rbd.HostOps",
         "com.vmware.vim.binding.rbd.HostOps",
         "com.vmware.vim.binding.rbd.HostOps",
         "com.vmware.vim.binding.rbd.HostOps",
         "com.vmware.vim.binding.rbd.PXEBinary",
         "com.vmware.vim.binding.rbd.ProxyServer",
         "com.vmware.vim.binding.rbd.ProxyServerList",
         "com.vmware.vim.binding.rbd.PxeProfile",
         "com.vmware.vim.binding.rbd.PxeProfile",
         "com.vmware.vim.binding.rbd.PxeProfile",
         "com.vmware.vim.binding.rbd.PxeProfile",
         "com.vmware.vim.binding.rbd.PxeProfile",
         "com.vmware.vim.binding.rbd.PxeProfileManager",
         "com.vmware.vim.binding.rbd.Rule",
         "com.vmware.vim.binding.rbd.Rule",
         "com.vmware.vim.binding.rbd.Rule",
         "com.vmware.vim.binding.rbd.Rule",
         "com.vmware.vim.binding.rbd.Rule",
         "com.vmware.vim.binding.rbd.RuleData",
         "com.vmware.vim.binding.rbd.RuleManager",
         "com.vmware.vim.binding.rbd.RuleManager",
         "com.vmware.vim.binding.rbd.RuleManager",
         "com.vmware.vim.binding.rbd.RuleSet",
         "com.vmware.vim.binding.rbd.RuleSet",
         "com.vmware.vim.binding.rbd.RuleSet",
         "com.vmware.vim.binding.rbd.RuleSet",
         "com.vmware.vim.binding.rbd.ScriptBundle",
         "com.vmware.vim.binding.rbd.ScriptBundle",
         "com.vmware.vim.binding.rbd.ScriptBundle",
         "com.vmware.vim.binding.rbd.ScriptManager",
         "com.vmware.vim.binding.rbd.ServiceContent",
         "com.vmware.vim.binding.rbd.ServiceInstance",
         "com.vmware.vim.binding.rbd.SessionManager",
         "com.vmware.vim.binding.rbd.WorkingRuleSet",
         "com.vmware.vim.binding.rbd.fault.DuplicateName",
         "com.vmware.vim.binding.rbd.fault.DuplicateRule",
         "com.vmware.vim.binding.rbd.fault.InvalidProxyServerFault",
         "com.vmware.vim.binding.rbd.fault.InvalidPxeProfileConfigFault",
         "com.vmware.vim.binding.rbd.fault.InvalidRuleName",
         "com.vmware.vim.binding.rbd.fault.InvalidRuleSetSpecFault",
         "com.vmware.vim.binding.rbd.fault.InvalidRuleSpecFault",
         "com.vmware.vim.binding.rbd.fault.InvalidScriptBundleConfigFault",
         "com.vmware.vim.binding.rbd.fault.NoPermission",
         "com.vmware.vim.binding.rbd.fault.NotAuthenticated",
         "com.vmware.vim.binding.rbd.fault.ObjectIsNotEditable",
         "com.vmware.vim.binding.rbd.fault.ApplyImageProfileFault",
         "com.vmware.vim.binding.rbd.fault.BulkComplianceFault",
         "com.vmware.vim.binding.rbd.fault.BulkRemediateFault",
         "com.vmware.vim.binding.rbd.fault.RepairDeployCacheFault",
         "com.vmware.vim.binding.rbd.fault.TransformFault"
      };
   }

   /**
    * Binary class names of the 24 data object types, with $ separating a nested class from its
    * enclosing class. Their order differs from wsdlNames.
    */
   private void loadDataObjectNames() {
      dataObjectNames = new String[] {
         "com.vmware.vim.binding.rbd.Rule$RuleSpec",
         "com.vmware.vim.binding.rbd.ExtensionInfo",
         "com.vmware.vim.binding.rbd.RuleManager$Attribute",
         "com.vmware.vim.binding.rbd.PXEBinary",
         "com.vmware.vim.binding.rbd.HostOps$HostAttribute",
         "com.vmware.vim.binding.rbd.RuleSet$BulkCheckResult",
         "com.vmware.vim.binding.rbd.HostOps$DiscoveredHost",
         "com.vmware.vim.binding.rbd.RuleManager$HostAttribute",
         "com.vmware.vim.binding.rbd.ConfigurationManager$Option",
         "com.vmware.vim.binding.rbd.HostOps$UnprovisionedHost",
         "com.vmware.vim.binding.rbd.AboutInfo",
         "com.vmware.vim.binding.rbd.RuleData",
         "com.vmware.vim.binding.rbd.RuleSet$RuleSetSpec",
         "com.vmware.vim.binding.rbd.RuleSet$CheckResult",
         "com.vmware.vim.binding.rbd.ScriptBundle$ScriptBundleConfig",
         "com.vmware.vim.binding.rbd.PxeProfile$PxeProfileProblem",
         "com.vmware.vim.binding.rbd.PxeProfile$PxeProfileMetadata",
         "com.vmware.vim.binding.rbd.Rule$RuleMetadata",
         "com.vmware.vim.binding.rbd.PxeProfile$PxeProfileBootloader",
         "com.vmware.vim.binding.rbd.Rule$Pattern",
         "com.vmware.vim.binding.rbd.HostOps$HostAssociation",
         "com.vmware.vim.binding.rbd.PxeProfile$PxeProfileConfig",
         "com.vmware.vim.binding.rbd.ScriptBundle$ScriptBundleMetadata",
         "com.vmware.vim.binding.rbd.ServiceContent"
      };
   }

   /**
    * Holds the same 24 entries in the same order as dataObjectNames, pairing by index. Keep the
    * two arrays identical when editing either.
    */
   private void loadDataObjectTypes() {
      dataObjectTypes = new String[] {
         "com.vmware.vim.binding.rbd.Rule$RuleSpec",
         "com.vmware.vim.binding.rbd.ExtensionInfo",
         "com.vmware.vim.binding.rbd.RuleManager$Attribute",
         "com.vmware.vim.binding.rbd.PXEBinary",
         "com.vmware.vim.binding.rbd.HostOps$HostAttribute",
         "com.vmware.vim.binding.rbd.RuleSet$BulkCheckResult",
         "com.vmware.vim.binding.rbd.HostOps$DiscoveredHost",
         "com.vmware.vim.binding.rbd.RuleManager$HostAttribute",
         "com.vmware.vim.binding.rbd.ConfigurationManager$Option",
         "com.vmware.vim.binding.rbd.HostOps$UnprovisionedHost",
         "com.vmware.vim.binding.rbd.AboutInfo",
         "com.vmware.vim.binding.rbd.RuleData",
         "com.vmware.vim.binding.rbd.RuleSet$RuleSetSpec",
         "com.vmware.vim.binding.rbd.RuleSet$CheckResult",
         "com.vmware.vim.binding.rbd.ScriptBundle$ScriptBundleConfig",
         "com.vmware.vim.binding.rbd.PxeProfile$PxeProfileProblem",
         "com.vmware.vim.binding.rbd.PxeProfile$PxeProfileMetadata",
         "com.vmware.vim.binding.rbd.Rule$RuleMetadata",
         "com.vmware.vim.binding.rbd.PxeProfile$PxeProfileBootloader",
         "com.vmware.vim.binding.rbd.Rule$Pattern",
         "com.vmware.vim.binding.rbd.HostOps$HostAssociation",
         "com.vmware.vim.binding.rbd.PxeProfile$PxeProfileConfig",
         "com.vmware.vim.binding.rbd.ScriptBundle$ScriptBundleMetadata",
         "com.vmware.vim.binding.rbd.ServiceContent"
      };
   }

}
