package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseDescription;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.cis.license.LicenseUtilization;
import com.vmware.vim.binding.cis.license.Product;
import com.vmware.vim.binding.cis.license.ProductUtilization;
import com.vmware.vim.binding.cis.license.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.license.fault.AssignmentFault;
import com.vmware.vim.binding.cis.license.fault.DataExportFault;
import com.vmware.vim.binding.cis.license.fault.DataImportFault;
import com.vmware.vim.binding.cis.license.fault.NotFoundFault;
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

import java.net.URI;
import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementSystemManagementService")
@managed
public interface SystemManagementService extends ManagedObject {

    /**
     * Queries the system time.
     * <p>
     * Queries the system's current time
     *
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("QuerySystemTime")
    @privilege("LicenseService.Read")
    public void querySystemTime(
            Future<Calendar> _completion
    );

    /**
     * Queries the system time.
     * <p>
     * Queries the system's current time
     *
     * @return
     *    The result of the call.
     */
    @wsdlName("QuerySystemTime")
    public Calendar querySystemTime();

    /**
     * Preview of the licenses.
     * <p>
     * Previews one or more licenses represented by the input specs without
     * adding them to the license pool.
     *
     * @param licenseAddSpecs
     *    The license-add-specs. <code>licenseAddSpecs</code> cannot be null.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("PreviewLicenses")
    @privilege("LicenseService.Read")
    @list
    public void previewLicenses(
            @name("licenseAddSpecs")
            @versionClass(version1.class) @list LicenseAddSpec[] licenseAddSpecs,
            @list Future<LicenseInfo[]> _completion
    );

    /**
     * Preview of the licenses.
     * <p>
     * Previews one or more licenses represented by the input specs without
     * adding them to the license pool.
     *
     * @param licenseAddSpecs
     *    The license-add-specs. <code>licenseAddSpecs</code> cannot be null.
     * @return
     *    The result of the call.
     */
    @wsdlName("PreviewLicenses")
    public LicenseInfo[] previewLicenses(
            LicenseAddSpec[] licenseAddSpecs
    );

    /**
     * Adds licenses to the pool.
     * <p>
     * Adds one or more licenses to the pool. An attempt to add an existing
     * license will cause an exception to be raised.
     *
     * @param licenseAddSpecs
     *    The license-add-specs. <code>licenseAddSpecs</code> cannot be null.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("AddLicenses")
    @privilege("LicenseService.Administrator")
    @list
    @faults({"CisLicenseFaultAlreadyExistsFault"})
    public void addLicenses(
            @name("licenseAddSpecs")
            @versionClass(version1.class) @list LicenseAddSpec[] licenseAddSpecs,
            @list Future<License[]> _completion
    );

    /**
     * Adds licenses to the pool.
     * <p>
     * Adds one or more licenses to the pool. An attempt to add an existing
     * license will cause an exception to be raised.
     *
     * @param licenseAddSpecs
     *    The license-add-specs. <code>licenseAddSpecs</code> cannot be null.
     * @return
     *    The result of the call.
     */
    @wsdlName("AddLicenses")
    public License[] addLicenses(
            LicenseAddSpec[] licenseAddSpecs
    ) throws AlreadyExistsFault;

    /**
     * Searches licenses according to the spec.
     * <p>
     * Searches one or more licenses according to the search spec.
     *
     * @param licenseSearchSpec
     *    The license-search-spec.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("SearchLicenses")
    @privilege("LicenseService.Read")
    @list
    @faults({"CisLicenseFaultNotFoundFault"})
    public void searchLicenses(
            @name("licenseSearchSpec")
            @versionClass(version1.class) @optional LicenseSearchSpec licenseSearchSpec,
            @optional @list Future<License[]> _completion
    );

    /**
     * Searches licenses according to the spec.
     * <p>
     * Searches one or more licenses according to the search spec.
     *
     * @param licenseSearchSpec
     *    The license-search-spec.
     * @return
     *    The result of the call.
     */
    @wsdlName("SearchLicenses")
    public @optional License[] searchLicenses(
            LicenseSearchSpec licenseSearchSpec
    ) throws NotFoundFault;

    /**
     * Searches license utilization according to the spec.
     * <p>
     * Searches the utilization of one or more licenses according to the
     * search spec.
     *
     * @param licenseSearchSpec
     *    The license-search-spec.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("SearchLicenseUtilizations")
    @privilege("LicenseService.Read")
    @list
    @faults({"CisLicenseFaultNotFoundFault"})
    public void searchLicenseUtilizations(
            @name("licenseSearchSpec")
            @versionClass(version1.class) @optional LicenseSearchSpec licenseSearchSpec,
            @optional @list Future<LicenseUtilization[]> _completion
    );

    /**
     * Searches license utilization according to the spec.
     * <p>
     * Searches the utilization of one or more licenses according to the
     * search spec.
     *
     * @param licenseSearchSpec
     *    The license-search-spec.
     * @return
     *    The result of the call.
     */
    @wsdlName("SearchLicenseUtilizations")
    public @optional LicenseUtilization[] searchLicenseUtilizations(
            LicenseSearchSpec licenseSearchSpec
    ) throws NotFoundFault;

    /**
     * Searches products according to the spec.
     * <p>
     * Searches one or more products according to the search spec.
     *
     * @param productSearchSpec
     *    The product-search-spec.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("SearchProducts")
    @privilege("LicenseService.Read")
    @list
    @faults({"CisLicenseFaultNotFoundFault"})
    public void searchProducts(
            @name("productSearchSpec")
            @versionClass(version1.class) @optional ProductSearchSpec productSearchSpec,
            @optional @list Future<Product[]> _completion
    );

    /**
     * Searches products according to the spec.
     * <p>
     * Searches one or more products according to the search spec.
     *
     * @param productSearchSpec
     *    The product-search-spec.
     * @return
     *    The result of the call.
     */
    @wsdlName("SearchProducts")
    public @optional Product[] searchProducts(
            ProductSearchSpec productSearchSpec
    ) throws NotFoundFault;

    /**
     * Searches product utilization according to the spec.
     * <p>
     * Searches the utilization of one or more products according to the
     * search spec.
     *
     * @param productSearchSpec
     *    The product-search-spec.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("SearchProductUtilizations")
    @privilege("LicenseService.Read")
    @list
    @faults({"CisLicenseFaultNotFoundFault"})
    public void searchProductUtilizations(
            @name("productSearchSpec")
            @versionClass(version1.class) @optional ProductSearchSpec productSearchSpec,
            @optional @list Future<ProductUtilization[]> _completion
    );

    /**
     * Searches product utilization according to the spec.
     * <p>
     * Searches the utilization of one or more products according to the
     * search spec.
     *
     * @param productSearchSpec
     *    The product-search-spec.
     * @return
     *    The result of the call.
     */
    @wsdlName("SearchProductUtilizations")
    public @optional ProductUtilization[] searchProductUtilizations(
            ProductSearchSpec productSearchSpec
    ) throws NotFoundFault;

    /**
     * Updates licenses.
     * <p>
     * Updates the licenses specified in the spec array.
     *
     * @param licenseUpdateSpecs
     *    The license-update-specs. <code>licenseUpdateSpecs</code>
     *    cannot be null.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("UpdateLicenses")
    @privilege("LicenseService.Administrator")
    @faults({"CisLicenseFaultNotFoundFault", "CisLicenseFaultAlreadyExistsFault"})
    public void updateLicenses(
            @name("licenseUpdateSpecs")
            @versionClass(version1.class) @list LicenseUpdateSpec[] licenseUpdateSpecs,
            Future<Void> _completion
    );

    /**
     * Updates licenses.
     * <p>
     * Updates the licenses specified in the spec array.
     *
     * @param licenseUpdateSpecs
     *    The license-update-specs. <code>licenseUpdateSpecs</code>
     *    cannot be null.
     */
    @wsdlName("UpdateLicenses")
    public void updateLicenses(
            LicenseUpdateSpec[] licenseUpdateSpecs
    ) throws NotFoundFault, AlreadyExistsFault;

    /**
     * Removes licenses.
     * <p>
     * Removes licenses with the specified ids. An attempt to remove non-existent
     * license will cause an exception to be raised.
     *
     * @param licenseIds
     *    The license-ids. <code>licenseIds</code> cannot be null.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("RemoveLicenses")
    @privilege("LicenseService.Administrator")
    @faults({"CisLicenseFaultNotFoundFault"})
    public void removeLicenses(
            @name("licenseIds")
            @versionClass(version1.class) @list URI[] licenseIds,
            Future<Void> _completion
    );

    /**
     * Removes licenses.
     * <p>
     * Removes licenses with the specified ids. An attempt to remove non-existent
     * license will cause an exception to be raised.
     *
     * @param licenseIds
     *    The license-ids. <code>licenseIds</code> cannot be null.
     */
    @wsdlName("RemoveLicenses")
    public void removeLicenses(
            URI[] licenseIds
    ) throws NotFoundFault;

    /**
     * Searches all assets.
     * <p>
     * Searches for a subset of assets that match the search criteria.
     *
     * @param assetSearchSpec
     *    The asset-search-spec.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("SearchAssets")
    @privilege("LicenseService.Read")
    @list
    @faults({"CisLicenseFaultNotFoundFault"})
    public void searchAssets(
            @name("assetSearchSpec")
            @versionClass(version1.class) @optional AssetSearchSpec assetSearchSpec,
            @optional @list Future<Asset[]> _completion
    );

    /**
     * Searches all assets.
     * <p>
     * Searches for a subset of assets that match the search criteria.
     *
     * @param assetSearchSpec
     *    The asset-search-spec.
     * @return
     *    The result of the call.
     */
    @wsdlName("SearchAssets")
    public @optional Asset[] searchAssets(
            AssetSearchSpec assetSearchSpec
    ) throws NotFoundFault;

    /**
     * Updates assets' licenses.
     * <p>
     * Updates assets' licenses based on the provided spec.
     *
     * @param assetUpdateLicenseSpecs
     *    The asset-update-license-specs.
     *    <code>assetUpdateLicenseSpecs</code> cannot be null.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("UpdateAssetsLicense")
    @privilege("LicenseService.Administrator")
    @faults({"CisLicenseFaultNotFoundFault", "CisLicenseFaultAlreadyExistsFault", "CisLicenseFaultAssignmentFault"})
    public void updateAssetsLicense(
            @name("assetUpdateLicenseSpecs")
            @versionClass(version1.class) @list AssetUpdateLicenseSpec[] assetUpdateLicenseSpecs,
            Future<Void> _completion
    );

    /**
     * Updates assets' licenses.
     * <p>
     * Updates assets' licenses based on the provided spec.
     *
     * @param assetUpdateLicenseSpecs
     *    The asset-update-license-specs.
     *    <code>assetUpdateLicenseSpecs</code> cannot be null.
     */
    @wsdlName("UpdateAssetsLicense")
    public void updateAssetsLicense(
            AssetUpdateLicenseSpec[] assetUpdateLicenseSpecs
    ) throws NotFoundFault, AlreadyExistsFault, AssignmentFault;

    /**
     * Unregisters assets.
     * <p>
     * Unregisters the assets with the specified ids.
     *
     * @param assetIds
     *    The asset-ids. <code>assetIds</code> cannot be null.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("UnregisterAssets")
    @privilege("LicenseService.Administrator")
    @faults({"CisLicenseFaultNotFoundFault"})
    @internal
    public void unregisterAssets(
            @name("assetIds")
            @versionClass(version1.class) @list URI[] assetIds,
            Future<Void> _completion
    );

    /**
     * Unregisters assets.
     * <p>
     * Unregisters the assets with the specified ids.
     *
     * @param assetIds
     *    The asset-ids. <code>assetIds</code> cannot be null.
     */
    @wsdlName("UnregisterAssets")
    public void unregisterAssets(
            URI[] assetIds
    ) throws NotFoundFault;

    /**
     * Queries for all license descriptions.
     *
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("QueryLicenseDescriptions")
    @privilege("LicenseService.Administrator")
    @internal
    @list
    public void queryLicenseDescriptions(
            @optional @list Future<LicenseDescription[]> _completion
    );

    /**
     * Queries for all license descriptions.
     *
     * @return
     *    The result of the call.
     */
    @wsdlName("QueryLicenseDescriptions")
    public @optional LicenseDescription[] queryLicenseDescriptions();

    /**
     * Adds license descriptions.
     *
     * @param licenseDescriptions
     *    The license-descriptions. <code>licenseDescriptions</code>
     *    cannot be null.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("AddLicenseDescriptions")
    @privilege("LicenseService.Administrator")
    @internal
    public void addLicenseDescriptions(
            @name("licenseDescriptions")
            @versionClass(version1.class) @list LicenseDescriptionAddSpec[] licenseDescriptions,
            Future<Void> _completion
    );

    /**
     * Adds license descriptions.
     *
     * @param licenseDescriptions
     *    The license-descriptions. <code>licenseDescriptions</code>
     *    cannot be null.
     */
    @wsdlName("AddLicenseDescriptions")
    public void addLicenseDescriptions(
            LicenseDescriptionAddSpec[] licenseDescriptions
    );

    /**
     * Removes license descriptions.
     * <p>
     * Removes the descriptions with the specified ids from the licensing server.
     *
     * @param descriptionIds
     *    The description-ids.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("RemoveLicenseDescriptions")
    @privilege("LicenseService.Administrator")
    @internal
    @faults({"CisLicenseFaultNotFoundFault"})
    public void removeLicenseDescriptions(
            @name("descriptionIds")
            @versionClass(version1.class) @optional @list URI[] descriptionIds,
            Future<Void> _completion
    );

    /**
     * Removes license descriptions.
     * <p>
     * Removes the descriptions with the specified ids from the licensing server.
     *
     * @param descriptionIds
     *    The description-ids.
     */
    @wsdlName("RemoveLicenseDescriptions")
    public void removeLicenseDescriptions(
            URI[] descriptionIds
    ) throws NotFoundFault;

    /**
     * Imports management data.
     *
     * @param importSpec
     *    The import-spec. <code>importSpec</code> cannot be null.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("ImportManagementData")
    @privilege("LicenseService.Administrator")
    @internal
    @faults({"CisLicenseFaultDataImportFault"})
    public void importManagementData(
            @name("importSpec")
            @versionClass(version1.class) ManagementDataImportSpec importSpec,
            Future<Void> _completion
    );

    /**
     * Imports management data.
     *
     * @param importSpec
     *    The import-spec. <code>importSpec</code> cannot be null.
     */
    @wsdlName("ImportManagementData")
    public void importManagementData(
            ManagementDataImportSpec importSpec
    ) throws DataImportFault;

    /**
     * Exports management data.
     *
     * @param exportSpec
     *    The export-spec.
     * @param _completion
     *    The completion for the result of the call. Must be
     *    non-null.
     */
    @versionClass(version1.class)
    @wsdlName("ExportManagementData")
    @privilege("LicenseService.Administrator")
    @internal
    @faults({"CisLicenseFaultDataExportFault"})
    public void exportManagementData(
            @name("exportSpec")
            @versionClass(version1.class) @optional ManagementDataExportSpec exportSpec,
            Future<ManagementData> _completion
    );

    /**
     * Exports management data.
     *
     * @param exportSpec
     *    The export-spec.
     * @return
     *    The result of the call.
     */
    @wsdlName("ExportManagementData")
    public ManagementData exportManagementData(
            ManagementDataExportSpec exportSpec
    ) throws DataExportFault;

}
