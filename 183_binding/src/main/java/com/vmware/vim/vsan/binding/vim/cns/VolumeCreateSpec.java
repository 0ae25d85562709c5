/*
 * Describes one volume to create and is passed as an element of the array given to
 * VolumeManager.create. Name, volume type and backing object details carry no optional mark.
 * Datastores, metadata, profiles and the nested createSpec may be left unset. Each getter and
 * setter pair shares the same annotations, and propertyOrder fixes the order of all seven
 * properties.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * A {@link VolumeCreateSpec} describes a create volume request.
 */
@versionClass(
   version11.class)
@wsdlName(
   "CnsVolumeCreateSpec")
@data
@propertyOrder({
   "name",
   "volumeType",
   "datastores",
   "metadata",
   "backingObjectDetails",
   "profile",
   "createSpec",
}
)
public interface VolumeCreateSpec
   extends
      DynamicData
{

   @versionClass(
      version11.class)
   java.lang.String getName();

   @versionClass(
      version11.class)
   void setName(
      java.lang.String name);

   // Volume type is a plain string, so the compiler does not check it against the FILE, BLOCK and
   // VolumeType_Unknown constants of the VolumeType enum.
   @versionClass(
      version11.class)
   java.lang.String getVolumeType();

   @versionClass(
      version11.class)
   void setVolumeType(
      java.lang.String volumeType);

   // Each element is a reference tagged as a Datastore managed object. The whole array is
   // optional, so a spec may name no datastores at all.
   @managedObjectType(
      "com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(
      version11.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference[] getDatastores();

   @managedObjectType(
      "com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(
      version11.class)
   void setDatastores(
      com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastores);

   @optional
   @versionClass(
      version11.class)
   VolumeMetadata getMetadata();

   @optional
   @versionClass(
      version11.class)
   void setMetadata(
      VolumeMetadata metadata);

   @versionClass(
      version11.class)
   BackingObjectDetails getBackingObjectDetails();

   @versionClass(
      version11.class)
   void setBackingObjectDetails(
      BackingObjectDetails backingObjectDetails);

   @list
   @optional
   @versionClass(
      version11.class)
   com.vmware.vim.binding.vim.vm.ProfileSpec[] getProfile();

   @list
   @optional
   @versionClass(
      version11.class)
   void setProfile(
      com.vmware.vim.binding.vim.vm.ProfileSpec[] profile);

   // This is the only property here tagged version12 rather than version11, so it belongs to the
   // later version of the interface.
   @optional
   @versionClass(
      version12.class)
   BaseCreateSpec getCreateSpec();

   @optional
   @versionClass(
      version12.class)
   void setCreateSpec(
      BaseCreateSpec createSpec);

}
