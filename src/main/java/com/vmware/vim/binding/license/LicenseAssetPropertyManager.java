/*
 * Binds the license service's asset property manager, a remote managed object reached through an
 * optional version2 reference in the service content. A caller passes an optional type string to
 * queryAssetPropertyEntries, and the matching entries arrive asynchronously as an array through
 * the Future. Each entry is a data object whose property order is fixed by its annotation, and the
 * enum lists the accepted type names.
 */
package com.vmware.vim.binding.license;

import com.vmware.vim.binding.license.version.version2;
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

/**
 * Every member below is tagged version2, so all of them belong to the same binding version as the
 * service-content getter that returns this object's reference.
 */
@versionClass(version2.class)
@wsdlName("LicenseAssetPropertyManager")
@managed
public interface LicenseAssetPropertyManager
    extends ManagedObject
{
   /**
    *  license asset property entry type
    */
   @versionClass(version2.class)
   @wsdlName("LicenseAssetPropertyManagerAssetPropertyEntry")
   @data
   @propertyOrder({"id", "assetId", "propertyType", "value", "createTimestamp", "active", "deleteTimestamp"})
   public static interface AssetPropertyEntry
       extends DynamicData
   {
      // entry id
      public @versionClass(version2.class) long getId();
      // Ids and timestamps are primitive long and active is a primitive boolean, so none of these
      // fields can ever hold null.
      public @versionClass(version2.class) void setId(long id);
      // asset id
      public @versionClass(version2.class) long getAssetId();
      public @versionClass(version2.class) void setAssetId(long assetId);
      // property type
      public @versionClass(version2.class) String getPropertyType();
      public @versionClass(version2.class) void setPropertyType(String propertyType);
      // property value
      public @versionClass(version2.class) String getValue();
      public @versionClass(version2.class) void setValue(String value);
      // the creating time
      public @versionClass(version2.class) long getCreateTimestamp();
      // The parameter name differs from the property, but the getter and the property order both
      // use createTimestamp.
      public @versionClass(version2.class) void setCreateTimestamp(long creatingTime);
      // whether the entry is active
      public @versionClass(version2.class) boolean isActive();
      public @versionClass(version2.class) void setActive(boolean active);
      // the deleting time
      public @versionClass(version2.class) long getDeleteTimestamp();
      public @versionClass(version2.class) void setDeleteTimestamp(long deletingTime);
   }

   /**
    * The query takes a plain String rather than this enum, so callers pass a constant's name, for
    * example PropertyType.MAC.name(), which gives "MAC".
    */
   @versionClass(version2.class)
   @wsdlName("LicenseAssetPropertyManagerPropertyType")
   public static enum PropertyType {
      /**
       * Declaration order fixes ordinal(): MAC is 0 and ABT is 1.
       */
      MAC,
      ABT
   }

   /**
    * Query an array of asset properties matched with type
    *
    * @param propertyType
    *              - MAC or ABT
    */
   @versionClass(version2.class)
   @wsdlName("QueryAssetPropertyEntries")
   @internal
   @privilege("Global.Licenses")
   @list
   @faults("LicenseAssetPropertyFault")
   public void queryAssetPropertyEntries(
       @versionClass(version2.class)
       @optional
       @name("propertyType")
       String propertyType,
       @optional
       @list
       Future<AssetPropertyEntry[]> _returnval);

}
