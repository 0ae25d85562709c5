package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.fault.DataExportFault;
import com.vmware.vim.binding.cis.license.fault.DataImportFault;
import com.vmware.vim.binding.cis.license.fault.ReportFault;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.net.URI;
import java.util.Calendar;

/**
 * Each operation is declared twice under one wsdlName. The first form is asynchronous and delivers
 * its result through a Future. The second form blocks and returns the result or throws the
 * declared fault.
 */
@wsdlName("CisLicenseReportReportService")
@versionClass(version1.class)
@managed
public interface ReportService extends ManagedObject {

    /**
     * Query the report of product utilization in specific time.
     *
     * @param start     The start time of the utilization.
     * @param end               The end time of the utilization.
     * @param result               The action result/future.
     * @since 1.0
     */
    @wsdlName("QueryReportProductsUtilizations")
    @versionClass(version1.class)
    @privilege("LicenseService.Administrator")
    @faults("CisLicenseFaultReportFault")
    void queryReportProductsUtilizations(@name("start") @versionClass(version1.class) Calendar start,
            @name("end") @versionClass(version1.class) Calendar end,
            @optional Future<ReportProductResult> result);

    /**
     * This is the blocking form of QueryReportProductsUtilizations. It shares the wire name with
     * the asynchronous form, so parameters and the ReportFault type must change in both together.
     */
    @wsdlName("QueryReportProductsUtilizations")
    @optional
    ReportProductResult queryReportProductsUtilizations(Calendar start, Calendar end) throws ReportFault;

    /**
     * Query the report of license utilization in specific time.
     *
     * @param productId     The id of the product whose licenses will be get.
     * @param start     The start time of the utilization.
     * @param end               The end time of the utilization.
     * @param result               The action result/future.
     * @since 1.0
     */
    @wsdlName("QueryReportLicensesUtilizationsByProduct")
    @versionClass(version1.class)
    @privilege("LicenseService.Administrator")
    @faults("CisLicenseFaultReportFault")
    void queryReportLicensesUtilizationsByProduct(@name("productId") @versionClass(version1.class) String productId,
            @name("start") @versionClass(version1.class) Calendar start,
            @name("end") @versionClass(version1.class) Calendar end,
            @optional Future<ReportLicenseResult> result);

    /**
     * This is the blocking form of QueryReportLicensesUtilizationsByProduct. Its parameter order
     * must match the asynchronous declaration, which is productId, start, end.
     */
    @wsdlName("QueryReportLicensesUtilizationsByProduct")
    @optional
    ReportLicenseResult queryReportLicensesUtilizationsByProduct(String productId, Calendar start, Calendar end) throws ReportFault;

    /**
     * Query the report of asset utilization in specific time.
     *
     * @param productId     The id of the product whose assets will be get.
     * @param licenseId     The id of the license whose assets will be get.
     * @param costUnit     The cost unit of the feature whose assets will be get.
     * @param start     The start time of the utilization.
     * @param end               The end time of the utilization.
     * @param result               The action result/future.
     * @since 1.0
     */
    @wsdlName("QueryReportAssetsUtilizationsByLicense")
    @versionClass(version1.class)
    @privilege("LicenseService.Administrator")
    @faults("CisLicenseFaultReportFault")
    void queryReportAssetsUtilizationsByLicense(@name("productId") @versionClass(version1.class) String productId,
            @name("licenseId") @versionClass(version1.class) URI licenseId,
            @name("costUnit") @versionClass(version1.class) @optional String costUnit,
            @name("start") @versionClass(version1.class) Calendar start,
            @name("end") @versionClass(version1.class) Calendar end,
            @optional Future<ReportAssetResult> result);

    /**
     * This is the blocking form of QueryReportAssetsUtilizationsByLicense. The asynchronous form
     * marks costUnit optional, unlike the other parameters. licenseId is a URI here, while
     * productId is a String.
     */
    @wsdlName("QueryReportAssetsUtilizationsByLicense")
    @optional
    ReportAssetResult queryReportAssetsUtilizationsByLicense(String productId, URI licenseId, String costUnit, Calendar start, Calendar end) throws ReportFault;

    /**
     * Get the dump of usage in specific time.
     *
     * @param start     The start time of the dump.
     * @param end               The end time of the dump.
     * @param result               The action result/future.
     * @since 1.0
     */
    @wsdlName("GetUsageDump")
    @versionClass(version1.class)
    @privilege("LicenseService.Administrator")
    @faults("CisLicenseFaultReportFault")
    void getUsageDump(@name("start") @versionClass(version1.class) Calendar start,
            @name("end") @versionClass(version1.class) Calendar end,
            @optional Future<DumpResult> result);

    /**
     * This is the blocking form of GetUsageDump, with the same start and end range and the same
     * ReportFault as the asynchronous form.
     */
    @wsdlName("GetUsageDump")
    @optional
    DumpResult getUsageDump(Calendar start, Calendar end) throws ReportFault;

    /**
     * Import historical data.
     *
     * @param importSpec     The specification of the data to import.
     * @param result               The action result/future.
     * @since 1.0
     */
    @wsdlName("ImportHistoricalData")
    @versionClass(version1.class)
    @privilege("LicenseService.Administrator")
    @internal
    @faults("CisLicenseFaultDataImportFault")
    void importHistoricalData(@name("importSpec") @versionClass(version1.class) HistoricalDataImportSpec importSpec,
            Future<Void> result);

    /**
     * The operation is internal and faults with DataImportFault rather than ReportFault. Its
     * asynchronous Future is not marked optional, unlike the query operations.
     */
    @wsdlName("ImportHistoricalData")
    void importHistoricalData(HistoricalDataImportSpec importSpec)  throws DataImportFault;

    /**
     * Export historical data.
     *
     * @param exportSpec     The specification of the data to export.
     * @param result               The action result/future.
     * @since 1.0
     */
    @wsdlName("ExportHistoricalData")
    @versionClass(version1.class)
    @privilege("LicenseService.Administrator")
    @internal
    @faults("CisLicenseFaultDataExportFault")
    void exportHistoricalData(@name("exportSpec") @versionClass(version1.class) @optional HistoricalDataExportSpec exportSpec,
            Future<HistoricalData> result);

    /**
     * The asynchronous form marks exportSpec optional, so the spec itself may be absent. Failures
     * are reported as DataExportFault.
     */
    @wsdlName("ExportHistoricalData")
    HistoricalData exportHistoricalData(HistoricalDataExportSpec exportSpec)  throws DataExportFault;
}
