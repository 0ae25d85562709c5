package com.vmware.vim.binding.license;

import com.vmware.vim.binding.license.usage.AssetSnapshot;
import com.vmware.vim.binding.license.usage.ContextEntry;
import com.vmware.vim.binding.license.usage.EditionSnapshot;
import com.vmware.vim.binding.license.usage.EditionVcGroup;
import com.vmware.vim.binding.license.usage.LicenseAssignmentSnapshot;
import com.vmware.vim.binding.license.usage.LicenseEntry;
import com.vmware.vim.binding.license.usage.UsageEntry;
import com.vmware.vim.binding.license.usage.VcGroupEntry;
import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 *  usage manager
 */
@versionClass(version1.class)
@wsdlName("LicenseUsageManager")
@managed
public interface LicenseUsageManager
    extends ManagedObject
{
   /**
    *  query license assignment usage in the specified period
    */
   @wsdlName("QueryLicenseAssignmentUsage")
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryLicenseAssignmentUsage(
       @versionClass(version1.class)
       @name("start")
       java.util.Calendar start,
       @versionClass(version1.class)
       @name("end")
       java.util.Calendar end,
       @optional
       @list
       Future<LicenseAssignmentSnapshot[]> _returnval);

   /**
    *  query current license assignment usage
    */
   @wsdlName("QueryCurrentLicenseAssignmentUsage")
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryCurrentLicenseAssignmentUsage(
       @optional
       @list
       Future<LicenseAssignmentSnapshot[]> _returnval);

   /**
    *  query license usage
    */
   @wsdlName("QueryEditionLicenseUsage")
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryEditionLicenseUsage(
       @versionClass(version1.class)
       @name("start")
       java.util.Calendar start,
       @versionClass(version1.class)
       @name("end")
       java.util.Calendar end,
       @optional
       @list
       Future<EditionSnapshot[]> _returnval);

   /**
    *  query current license usage
    */
   @wsdlName("QueryCurrentEditionLicenseUsage")
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryCurrentEditionLicenseUsage(
       @optional
       @list
       Future<EditionSnapshot[]> _returnval);

   /**
    *  query asset license usage by license key
    */
   @wsdlName("QueryAssetLicenseUsageByKey")
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryAssetLicenseUsageByKey(
       @versionClass(version1.class)
       @name("start")
       java.util.Calendar start,
       @versionClass(version1.class)
       @name("end")
       java.util.Calendar end,
       @versionClass(version1.class)
       @name("licenseKey")
       String licenseKey,
       @versionClass(version1.class)
       @name("costUnit")
       String costUnit,
       @optional
       @list
       Future<AssetSnapshot[]> _returnval);

   /**
    *  query current asset license usage by license key
    */
   @wsdlName("QueryCurrentAssetLicenseUsageByKey")
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryCurrentAssetLicenseUsageByKey(
       @versionClass(version1.class)
       @name("licenseKey")
       String licenseKey,
       @versionClass(version1.class)
       @name("costUnit")
       String costUnit,
       @optional
       @list
       Future<AssetSnapshot[]> _returnval);

   /**
    *  queries edition/vcgroup pairs in the specified period
    */
   @wsdlName("QueryEditionVcGroups")
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryEditionVcGroups(
       @versionClass(version1.class)
       @name("start")
       java.util.Calendar start,
       @versionClass(version1.class)
       @name("end")
       java.util.Calendar end,
       @optional
       @list
       Future<EditionVcGroup[]> _returnval);

   /**
    * Query an array of usage entries for the given time period
    */
   @wsdlName("QueryUsageEntries")
   @internal
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryUsageEntries(
       @versionClass(version1.class)
       @name("start")
       java.util.Calendar startTime,
       @versionClass(version1.class)
       @name("end")
       java.util.Calendar endTime,
       @optional
       @list
       Future<UsageEntry[]> _returnval);

   /**
    * Query an array of license entries
    */
   @wsdlName("QueryLicenseEntries")
   @internal
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryLicenseEntries(
       @optional
       @list
       Future<LicenseEntry[]> _returnval);

   /**
    * Query an array of context entries
    */
   @wsdlName("QueryContextEntries")
   @internal
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryContextEntries(
       @optional
       @list
       Future<ContextEntry[]> _returnval);

   /**
    * Query an array of VC group entries
    */
   @wsdlName("QueryVcGroupEntries")
   @internal
   @privilege("Global.Licenses")
   @list
   @faults("LicenseUsageFault")
   @versionClass(version1.class)
   public void queryVcGroupEntries(
       @optional
       @list
       Future<VcGroupEntry[]> _returnval);
}
