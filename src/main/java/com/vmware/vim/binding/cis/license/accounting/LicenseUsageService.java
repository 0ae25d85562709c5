package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.fault.DataExportFault;
import com.vmware.vim.binding.cis.license.fault.DataImportFault;
import com.vmware.vim.binding.cis.license.fault.LicenseUsageFault;
import com.vmware.vim.binding.cis.license.version.version1;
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

import java.util.Calendar;

@managed
@versionClass(version1.class)
@wsdlName("CisLicenseAccountingLicenseUsageService")
public interface LicenseUsageService extends ManagedObject {

   /**
    * Feeds the licensing accounting service with LicenseUsageSnapshot information.
    * The information contains both license information (edition, number/type of units)
    * and asset information (where the license is used plus details about that asset).
    *
    * @param snapshots to be added
    */
   @versionClass(version1.class)
   @wsdlName("InsertLicenseUsageSnapshots")
   @privilege("Global.Licenses")
   @internal
   @faults("CisLicenseFaultLicenseUsageFault")
   void insertLicenseUsageSnapshots(
         @name("snapshots")
         @versionClass(version1.class)
         @list
         final LicenseUsageSnapshot[] snapshots,
         final Future<Void> returnValue);

   /**
    * Synchronous form. snapshots is a required list, and a failure surfaces as LicenseUsageFault.
    */
   @wsdlName("InsertLicenseUsageSnapshots")
   void insertLicenseUsageSnapshots(
      final LicenseUsageSnapshot[] snapshots) throws LicenseUsageFault;

   /**
    * Queries the usage entries for a given time period.
    *
    * @param start and end timestamps. Provide same time stamp to get entries
    * which are active in that exact moment. Provide different time stamps to get entries
    * which are active in a time period.
    * @return usage entries for the given timestamps.
    */
   @versionClass(version1.class)
   @wsdlName("QueryUsageEntries")
   @privilege("Global.Licenses")
   @internal
   @list
   @faults("CisLicenseFaultLicenseUsageFault")
   void queryUsageEntries(
      @name("start")
      @versionClass(version1.class)
      final Calendar start,
      @name("end")
      @versionClass(version1.class)
      final Calendar end,
      @optional
      @list
      final Future<UsageEntry[]> returnValue);

   @wsdlName("QueryUsageEntries")
   @optional
   UsageEntry[] queryUsageEntries(
      final Calendar start,
      final Calendar end) throws LicenseUsageFault;

   /**
    * Retrieves all license entries (keys) captured in the system.
    *
    * @return license entries.
    */
   @versionClass(version1.class)
   @wsdlName("QueryLicenseEntries")
   @privilege("Global.Licenses")
   @internal
   @list
   @faults("CisLicenseFaultLicenseUsageFault")
   void queryLicenseEntries(
      @optional
      @list
      final Future<LicenseEntry[]> returnValue);

   /**
    * Takes no time range, unlike the usage queries. The result may be null.
    */
   @wsdlName("QueryLicenseEntries")
   @optional
   LicenseEntry[] queryLicenseEntries() throws LicenseUsageFault;


   /**
    * Retrieves all contexts in which licenses are used.
    *
    * @return context entries.
    */
   @versionClass(version1.class)
   @wsdlName("QueryContextEntries")
   @privilege("Global.Licenses")
   @internal
   @list
   @faults("CisLicenseFaultLicenseUsageFault")
   void queryContextEntries(
      @optional
      @list
      final Future<ContextEntry[]> returnValue);

   /**
    * Returns ContextEntry values whose long licenseId refers to LicenseEntry.licenseId. The result
    * may be null.
    */
   @wsdlName("QueryContextEntries")
   @optional
   ContextEntry[] queryContextEntries() throws LicenseUsageFault;

   /**
    * Retrieves VCGroupEntries present in the system.
    *
    * @return vc group entries
    */
   @versionClass(version1.class)
   @wsdlName("QueryVcGroupEntries")
   @privilege("Global.Licenses")
   @internal
   @list
   @faults("CisLicenseFaultLicenseUsageFault")
   void queryVcGroupEntries(
      @optional
      @list
      final Future<VcGroupEntry[]> returnValue);

   @wsdlName("QueryVcGroupEntries")
   @optional
   VcGroupEntry[] queryVcGroupEntries() throws LicenseUsageFault;

   /**
    * Summarizes the usage for a given time period into ProductSnapshot structures,
    * each holding the product's licenses as license snapshots.
    *
    * Parameters as for queryUsageEntries method.
    *
    * @return total product snapshot for the given timestamps.
    */
   @versionClass(version1.class)
   @wsdlName("QueryProductUsage")
   @privilege("Global.Licenses")
   @internal
   @list
   @faults("CisLicenseFaultLicenseUsageFault")
   void queryProductUsage(
      @name("start")
      @versionClass(version1.class)
      final Calendar start,
      @name("end")
      @versionClass(version1.class)
      final Calendar end,
      @optional
      @list
      final Future<ProductSnapshot[]> returnValue);

   /**
    * Uses the same start and end rules as queryUsageEntries. Each ProductSnapshot nests
    * LicenseSnapshot entries, which may in turn nest AssetSnapshot entries.
    */
   @wsdlName("QueryProductUsage")
   @optional
   ProductSnapshot[] queryProductUsage(
      final Calendar start,
      final Calendar end) throws LicenseUsageFault;

   /**
    * Identify the assets using a license, given the license product Id,
    * license id, and license cost unit.
    *
    * @param productId product Id
    * @param licenseId license Id (must be part of the product)
    * @param costUnit cost unit in which the license asset usage is measured
    * @param start start of the time period
    * @param end end of the time period
    * @return assets which satisfy this query
    */
   @versionClass(version1.class)
   @wsdlName("QueryAssetUsageByLicense")
   @privilege("Global.Licenses")
   @internal
   @list
   @faults("CisLicenseFaultLicenseUsageFault")
   void queryAssetUsageByLicense(
      @name("productId")
      @versionClass(version1.class)
      final String productId,
      @name("licenseId")
      @versionClass(version1.class)
      final String licenseId,
      @name("costUnit")
      @versionClass(version1.class)
      final String costUnit,
      @name("start")
      @versionClass(version1.class)
      final Calendar start,
      @name("end")
      @versionClass(version1.class)
      final Calendar end,
      @optional
      @list
      final Future<AssetSnapshot[]> returnValue);

   /**
    * All five arguments are required. licenseId is a String, like LicenseSnapshot.licenseId, not
    * the long used by LicenseEntry.
    */
   @wsdlName("QueryAssetUsageByLicense")
   @optional
   AssetSnapshot[] queryAssetUsageByLicense(
      final String productId,
      final String licenseId,
      final String costUnit,
      final Calendar start,
      final Calendar end) throws LicenseUsageFault;

   /**
    * Extract VCs in environment where cluster licenses are being used.
    */
   @versionClass(version1.class)
   @wsdlName("QueryProductVcGroups")
   @privilege("Global.Licenses")
   @internal
   @list
   @faults("CisLicenseFaultLicenseUsageFault")
   void queryProductVcGroups(
      @name("start")
      @versionClass(version1.class)
      final Calendar start,
      @name("end")
      @versionClass(version1.class)
      final Calendar end,
      @optional
      @list
      final Future<ProductVcGroup[]> returnValue);

   /**
    * Takes the same time range as queryProductUsage. Each ProductVcGroup holds VC ids under a
    * product name and cost unit.
    */
   @wsdlName("QueryProductVcGroups")
   @optional
   ProductVcGroup[] queryProductVcGroups(
      final Calendar start,
      final Calendar end) throws LicenseUsageFault;

   /**
    * Import the historical data.
    */
   @versionClass(version1.class)
   @wsdlName("ImportHistoricalData")
   @privilege("Global.Licenses")
   @internal
   @faults("CisLicenseFaultDataImportFault")
   void importHistoricalData(
      @name("importSpec")
      @versionClass(version1.class)
      final HistoricalDataImportSpec importSpec,
      final Future<Void> returnValue);

   /**
    * importSpec is required. A failure is reported as DataImportFault rather than
    * LicenseUsageFault.
    */
   @wsdlName("ImportHistoricalData")
   void importHistoricalData(
      final HistoricalDataImportSpec importSpec
   ) throws DataImportFault;

   /**
    * Export the historical data.
    */
   @versionClass(version1.class)
   @wsdlName("ExportHistoricalData")
   @privilege("Global.Licenses")
   @internal
   @faults("CisLicenseFaultDataExportFault")
   void exportHistoricalData(
      @versionClass(version1.class)
      @optional
      @name("exportSpec")
      final HistoricalDataExportSpec exportSpec,
      final Future<HistoricalData> returnValue);

   @wsdlName("ExportHistoricalData")
   HistoricalData exportHistoricalData(
      final HistoricalDataExportSpec exportSpec
   ) throws DataExportFault;
}
