/*
 * Declares the remote operations on licensed assets: register, look up by URI or by
 * AssetIdentifier, list through a search spec, read license utilization, update, relicense and
 * unregister. Each operation appears twice under one @wsdlName. One form takes a Future for the
 * result and carries the version, privilege and fault metadata; the other returns the result
 * directly or throws the matching fault. Calls that name an existing asset by URI take it as
 * assetId. Register and lookup calls need LicenseService.Read, while calls that change or remove
 * an asset need LicenseService.Owner.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.cis.license.LicenseUtilization;
import com.vmware.vim.binding.cis.license.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.license.fault.AssignmentFault;
import com.vmware.vim.binding.cis.license.fault.NotFoundFault;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.net.URI;

@managed
@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetManagementService")
public interface AssetManagementService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("RegisterAsset")
   @privilege("LicenseService.Read")
   @faults({
       "CisLicenseFaultAlreadyExistsFault",
   })
   void registerAsset(
      @name("assetRegisterSpec") @versionClass(version1.class)AssetRegisterSpec assetRegisterSpec,
      Future<URI>  future);

   @wsdlName("RegisterAsset")
   URI registerAsset(
      AssetRegisterSpec assetRegisterSpec)
      throws AlreadyExistsFault;

   @versionClass(version1.class)
   @wsdlName("SearchAsset")
   @privilege("LicenseService.Read")
   @faults({
       "CisLicenseFaultNotFoundFault",
   })
   @Deprecated
   void searchAsset(
      @name("assetId") @versionClass(version1.class)URI assetId,
      Future<Asset>  future);

   @wsdlName("SearchAsset")
   Asset searchAsset(
      URI assetId)
      throws NotFoundFault;

   @versionClass(version1.class)
   @wsdlName("SearchAssetByIdentifier")
   @privilege("LicenseService.Read")
   @faults({
       "CisLicenseFaultNotFoundFault",
   })
   @Deprecated
   void searchAssetByIdentifier(
      @name("assetIdentifier") @versionClass(version1.class)AssetIdentifier assetIdentifier,
      Future<Asset>  future);

   @wsdlName("SearchAssetByIdentifier")
   Asset searchAssetByIdentifier(
      AssetIdentifier assetIdentifier)
      throws NotFoundFault;

   @versionClass(version1.class)
   @wsdlName("searchAssetsBySpec")
   @privilege("LicenseService.Read")
   @list
   @faults({
       "CisLicenseFaultNotFoundFault",
   })
   void searchAssets(
      @name("assetSearchSpec") @versionClass(version1.class)@optional AssetSearchSpec assetSearchSpec,
      @list @optional Future<Asset[]>  future);

   @wsdlName("searchAssetsBySpec")
   @optional
   Asset[] searchAssets(
      AssetSearchSpec assetSearchSpec)
      throws NotFoundFault;

   @versionClass(version1.class)
   @wsdlName("QueryAssetLicenseUtilization")
   @privilege("LicenseService.Read")
   @faults({
       "CisLicenseFaultNotFoundFault",
   })
   void queryAssetLicenseUtilization(
      @name("assetId") @versionClass(version1.class)URI assetId,
      @optional Future<LicenseUtilization>  future);

   @wsdlName("QueryAssetLicenseUtilization")
   @optional
   LicenseUtilization queryAssetLicenseUtilization(
      URI assetId)
      throws NotFoundFault;

   /**
    * Changing an asset needs LicenseService.Owner rather than the Read privilege used by the
    * lookups above.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateAsset")
   @privilege("LicenseService.Owner")
   @faults({
       "CisLicenseFaultNotFoundFault",
   })
   void updateAsset(
      @name("assetId") @versionClass(version1.class)URI assetId,
      @name("assetUpdateSpec") @versionClass(version1.class)AssetUpdateSpec assetUpdateSpec,
      Future<Void>  future);

   @wsdlName("UpdateAsset")
   void updateAsset(
      URI assetId,
      AssetUpdateSpec assetUpdateSpec)
      throws NotFoundFault;

   /**
    * Declares three faults, matching the three exceptions thrown by the plain overload. The
    * assetId argument is passed alongside an AssetUpdateLicenseSpec that has its own assetId
    * property.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateAssetLicense")
   @privilege("LicenseService.Owner")
   @faults({
       "CisLicenseFaultNotFoundFault",
       "CisLicenseFaultAlreadyExistsFault",
       "CisLicenseFaultAssignmentFault",
   })
   @Deprecated
   void updateAssetLicense(
      @name("assetId") @versionClass(version1.class)URI assetId,
      @name("assetUpdateLicenseSpec") @versionClass(version1.class)AssetUpdateLicenseSpec assetUpdateLicenseSpec,
      Future<Void>  future);

   @wsdlName("UpdateAssetLicense")
   void updateAssetLicense(
      URI assetId,
      AssetUpdateLicenseSpec assetUpdateLicenseSpec)
      throws NotFoundFault,
      AlreadyExistsFault,
      AssignmentFault;

   /**
    * Removal also needs LicenseService.Owner and reports only NotFoundFault.
    */
   @versionClass(version1.class)
   @wsdlName("UnregisterAsset")
   @privilege("LicenseService.Owner")
   @faults({
       "CisLicenseFaultNotFoundFault",
   })
   void unregisterAsset(
      @name("assetId") @versionClass(version1.class)URI assetId,
      Future<Void>  future);

   @wsdlName("UnregisterAsset")
   void unregisterAsset(
      URI assetId)
      throws NotFoundFault;

}
