/*
 * Declares the usage record for one license assignment. It joins the inherited Snapshot figures to
 * the license's key, edition, product and expiry and to the asset and VC the license is assigned
 * to. Asset name, scope, VC name and VC group are the only properties marked @optional. The
 * properties are listed in the order given by propertyOrder.
 */
package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The usage snapshot per license assignment.
 */
@versionClass(version1.class)
@wsdlName("UsageLicenseAssignmentSnapshot")
@data
@propertyOrder({"licenseKey", "costUnitNum", "editionKey", "editionName",
                "productName", "productVersion", "expirationTimestamp",
                "assetId", "assetName", "scope", "vcName", "vcGroup"})
public interface LicenseAssignmentSnapshot extends Snapshot {
   /**
    * License key.
    */
   @versionClass(version1.class)
   String getLicenseKey();

   // Held as plain text, as LicenseKeySnapshot and LicenseEntry also hold licenseKey.
   @versionClass(version1.class)
   void setLicenseKey(
       String licenseKey);

   /**
    * Cost unit number.
    */
   @versionClass(version1.class)
   int getCostUnitNum();

   // This is the count of cost units as an int, kept apart from the costUnit string inherited from
   // Snapshot that names the unit.
   @versionClass(version1.class)
   void setCostUnitNum(
       int costUnitNum);

   /**
    * Edition key.
    */
   @versionClass(version1.class)
   String getEditionKey();

   @versionClass(version1.class)
   void setEditionKey(
       String editionKey);

   /**
    * Edition name.
    */
   @versionClass(version1.class)
   String getEditionName();

   @versionClass(version1.class)
   void setEditionName(
       String editionName);

   /**
    * Product name.
    */
   @versionClass(version1.class)
   String getProductName();

   @versionClass(version1.class)
   void setProductName(
       String productName);

   /**
    * Product version.
    */
   @versionClass(version1.class)
   String getProductVersion();

   @versionClass(version1.class)
   void setProductVersion(
       String productVersion);

   /**
    * Expiration time in milliseconds.
    */
   @versionClass(version1.class)
   long getExpirationTimestamp();

   // The value is in milliseconds, the same unit as LicenseEntry's expirationTimestamp, so the two
   // can be compared without conversion.
   @versionClass(version1.class)
   void setExpirationTimestamp(
       long expirationTimestamp);

   /**
    * Asset ID.
    */
   @versionClass(version1.class)
   String getAssetId();

   // A String, whereas ContextEntry stores assetId as a long.
   @versionClass(version1.class)
   void setAssetId(
       String assetId);

   /**
    * Asset name.
    */
   @optional
   @versionClass(version1.class)
   String getAssetName();

   @optional
   @versionClass(version1.class)
   void setAssetName(
       String assetName);

   /**
    * Scope of the license assignment.
    */
   @optional
   @versionClass(version1.class)
   String getScope();

   @optional
   @versionClass(version1.class)
   void setScope(
       String scope);

   /**
    * Name of the VC instance in an editions with multiple VC.
    */
   @optional
   @versionClass(version1.class)
   String getVcName();

   // Holds a single VC name; the full set of VCs in the group comes through vcGroup below.
   @optional
   @versionClass(version1.class)
   void setVcName(
       String vcName);

   /**
    * The VC group for this assignment.
    */
   @optional
   @versionClass(version1.class)
   @list
   VCenter[] getVcGroup();

   // Each VCenter element carries an id and a name, and the array itself may be absent because the
   // property is optional.
   @optional
   @versionClass(version1.class)
   @list
   void setVcGroup(
       VCenter[] vcGroup);
}
