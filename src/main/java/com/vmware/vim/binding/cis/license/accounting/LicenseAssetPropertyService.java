/*
 * Declares a managed service with one remote query that returns asset property entries and takes
 * an optional property type. Each entry links a typed string value to an asset, with create and
 * delete timestamps and an active flag. The query has two forms that share one wire name. The
 * asynchronous form delivers the array through a Future. The blocking form returns it or throws
 * LicenseAssetPropertyFault.
 */
package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.fault.LicenseAssetPropertyFault;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("CisLicenseAccountingLicenseAssetPropertyService")
public interface LicenseAssetPropertyService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("CisLicenseAccountingLicenseAssetPropertyServiceAssetPropertyEntry")
   @data
   @propertyOrder({
      "id",
      "assetId",
      "assetKey",
      "propertyType",
      "value",
      "createTimestamp",
      "active",
      "deleteTimestamp",
   })
   interface AssetPropertyEntry extends DynamicData {

      /**
       * Asset property's internal Id.
       */
      @versionClass(version1.class)
      public long getId();
      @versionClass(version1.class)
      public void setId(final long id);

      /**
       * Internal id of the asset to which this property applies.
       */
      @versionClass(version1.class)
      public long getAssetId();

      // The parameter is named id, but this sets assetId, not the entry's own id.
      @versionClass(version1.class)
      public void setAssetId(final long id);

      /**
       * Asset key for an asset to which this property applies.
       */
      @optional
      @versionClass(version1.class)
      public String getAssetKey();
      // assetKey is optional and may be absent, while assetId is a primitive long and so always
      // holds a number.
      @optional
      @versionClass(version1.class)
      public void setAssetKey(final String assetKey);

      /**
       * Indicates type of property captured by an AssetProperty instance,
       * e.g. MAC or ABT address
       */
      @versionClass(version1.class)
      public String getPropertyType();

      // Held as a String rather than a PropertyType, so the type alone does not limit it to MAC or
      // ABT.
      @versionClass(version1.class)
      public void setPropertyType(final String propertyType);

      /**
       * Indicates value of property captured by an AssetProperty instance,
       * e.g. MAC or ABT address
       */
      @versionClass(version1.class)
      public String getValue();

      @versionClass(version1.class)
      public void setValue(final String value);

      /**
       * Creation timestamp for the Asset Property entry.
       */
      @versionClass(version1.class)
      public long getCreateTimestamp();

      // Both timestamps are primitive longs, so neither can be null.
      @versionClass(version1.class)
      public void setCreateTimestamp(final long createTimestamp);

      /**
       * Flag whether the property entry is active
       */
      @versionClass(version1.class)
      public boolean isActive();

      @versionClass(version1.class)
      public void setActive(final boolean active);

      /**
       * Deletion timestamp for this AssetProperty instance
       */
      @versionClass(version1.class)
      public long getDeleteTimestamp();

      // An entry still in use carries some number here rather than no value, so read it together
      // with isActive.
      @versionClass(version1.class)
      public void setDeleteTimestamp(final long deleteTimestamp);

   }

   /**
    * Lists the known property types, but the query takes its argument as a String, so a caller
    * passes a name such as PropertyType.MAC.name().
    */
   @versionClass(version1.class)
   @wsdlName("CisLicenseAccountingLicenseAssetPropertyServicePropertyType")
   public enum PropertyType {
      /**
       * MAC address.
       */
      MAC,
      /**
       * ABT address.
       */
      ABT
   }

   /**
    * Asynchronous form, annotated to require the Global.Licenses privilege. The result array
    * arrives through returnValue. Both propertyType and the result are optional, so null may be
    * passed and no array may come back.
    */
   @versionClass(version1.class)
   @wsdlName("QueryAssetPropertyEntries")
   @privilege("Global.Licenses")
   @internal
   @list
   @faults("CisLicenseFaultLicenseAssetPropertyFault")
   void queryAssetPropertyEntries(
      @name("propertyType")
      @versionClass(version1.class)
      @optional
      final String propertyType,
      @optional
      @list
      final Future<AssetPropertyEntry[]> returnValue);

   /**
    * Blocking form under the same wire name. It returns the array directly, may return null, and
    * signals failure by throwing LicenseAssetPropertyFault, the fault named on the asynchronous
    * form.
    */
   @wsdlName("QueryAssetPropertyEntries")
   @optional
   AssetPropertyEntry[] queryAssetPropertyEntries(final String propertyType) throws LicenseAssetPropertyFault;
}
