package com.vmware.vim.binding.license;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the license types with the EVDATIX runtime. wsdlNames and types, dataObjectNames and
 * dataObjectTypes are pairs of parallel arrays matched by index.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "licenseservices";
      versions = new String[] {
            "com.vmware.vim.binding.license.version.version1",
            "com.vmware.vim.binding.license.version.version2",
            "com.vmware.vim.binding.license.version.internal.version1",
            "com.vmware.vim.binding.license.version.internal.version2",
      };
      wsdlNames = new String[] {
            "LicenseAboutInfo",
            "LicenseAssetPropertyManager",
            "LicenseAssetPropertyManagerAssetPropertyEntry",
            "LicenseAssetPropertyManagerPropertyType",
            "LicenseThresholdManager",
            "LicenseUsageManager",
            "LicenseServiceContent",
            "LicenseServiceInstance",
            "LicenseSessionManager",
            "LicenseAssetPropertyFault",
            "LicenseAssetPropertyFaultReasonType",
            "LicenseThresholdFault",
            "LicenseUsageFault",
            "LicenseUsageFaultReasonType",
            "LicenseServicesNotAuthenticated",
            "LicenseServicesNotAuthorized",
            "ThresholdThreshold",
            "UsageAssetSnapshot",
            "UsageContextEntry",
            "UsageEditionSnapshot",
            "UsageEditionVcGroup",
            "UsageLicenseAssignmentSnapshot",
            "UsageLicenseEntry",
            "UsageLicenseKeySnapshot",
            "UsageSnapshot",
            "UsageUsageEntry",
            "UsageVCenter",
            "UsageVcGroupEntry",
      };
      types = new String[] {
            "com.vmware.vim.binding.license.AboutInfo",
            "com.vmware.vim.binding.license.LicenseAssetPropertyManager",
            "com.vmware.vim.binding.license.LicenseAssetPropertyManager$AssetPropertyEntry",
            "com.vmware.vim.binding.license.LicenseAssetPropertyManager$PropertyType",
            "com.vmware.vim.binding.license.LicenseThresholdManager",
            "com.vmware.vim.binding.license.LicenseUsageManager",
            "com.vmware.vim.binding.license.ServiceContent",
            "com.vmware.vim.binding.license.ServiceInstance",
            "com.vmware.vim.binding.license.SessionManager",
            "com.vmware.vim.binding.license.fault.LicenseAssetPropertyFault",
            "com.vmware.vim.binding.license.fault.LicenseAssetPropertyFault$ReasonType",
            "com.vmware.vim.binding.license.fault.LicenseThresholdFault",
            "com.vmware.vim.binding.license.fault.LicenseUsageFault",
            "com.vmware.vim.binding.license.fault.LicenseUsageFault$ReasonType",
            "com.vmware.vim.binding.license.fault.NotAuthenticated",
            "com.vmware.vim.binding.license.fault.NotAuthorized",
            "com.vmware.vim.binding.license.threshold.Threshold",
            "com.vmware.vim.binding.license.usage.AssetSnapshot",
            "com.vmware.vim.binding.license.usage.ContextEntry",
            "com.vmware.vim.binding.license.usage.EditionSnapshot",
            "com.vmware.vim.binding.license.usage.EditionVcGroup",
            "com.vmware.vim.binding.license.usage.LicenseAssignmentSnapshot",
            "com.vmware.vim.binding.license.usage.LicenseEntry",
            "com.vmware.vim.binding.license.usage.LicenseKeySnapshot",
            "com.vmware.vim.binding.license.usage.Snapshot",
            "com.vmware.vim.binding.license.usage.UsageEntry",
            "com.vmware.vim.binding.license.usage.VCenter",
            "com.vmware.vim.binding.license.usage.VcGroupEntry",
      };
      dataObjectNames = new String[] {
            "com.vmware.vim.binding.license.AboutInfo",
            "com.vmware.vim.binding.license.LicenseAssetPropertyManager$AssetPropertyEntry",
            "com.vmware.vim.binding.license.ServiceContent",
            "com.vmware.vim.binding.license.threshold.Threshold",
            "com.vmware.vim.binding.license.usage.AssetSnapshot",
            "com.vmware.vim.binding.license.usage.ContextEntry",
            "com.vmware.vim.binding.license.usage.EditionSnapshot",
            "com.vmware.vim.binding.license.usage.EditionVcGroup",
            "com.vmware.vim.binding.license.usage.LicenseAssignmentSnapshot",
            "com.vmware.vim.binding.license.usage.LicenseEntry",
            "com.vmware.vim.binding.license.usage.LicenseKeySnapshot",
            "com.vmware.vim.binding.license.usage.Snapshot",
            "com.vmware.vim.binding.license.usage.UsageEntry",
            "com.vmware.vim.binding.license.usage.VCenter",
            "com.vmware.vim.binding.license.usage.VcGroupEntry",
      };
      dataObjectTypes = new String[] {
            "com.vmware.vim.binding.impl.license.AboutInfoImpl",
            "com.vmware.vim.binding.impl.license.LicenseAssetPropertyManager_Impl$AssetPropertyEntryImpl",
            "com.vmware.vim.binding.impl.license.ServiceContentImpl",
            "com.vmware.vim.binding.impl.license.threshold.ThresholdImpl",
            "com.vmware.vim.binding.impl.license.usage.AssetSnapshotImpl",
            "com.vmware.vim.binding.impl.license.usage.ContextEntryImpl",
            "com.vmware.vim.binding.impl.license.usage.EditionSnapshotImpl",
            "com.vmware.vim.binding.impl.license.usage.EditionVcGroupImpl",
            "com.vmware.vim.binding.impl.license.usage.LicenseAssignmentSnapshotImpl",
            "com.vmware.vim.binding.impl.license.usage.LicenseEntryImpl",
            "com.vmware.vim.binding.impl.license.usage.LicenseKeySnapshotImpl",
            "com.vmware.vim.binding.impl.license.usage.SnapshotImpl",
            "com.vmware.vim.binding.impl.license.usage.UsageEntryImpl",
            "com.vmware.vim.binding.impl.license.usage.VCenterImpl",
            "com.vmware.vim.binding.impl.license.usage.VcGroupEntryImpl",
      };
   }
}
