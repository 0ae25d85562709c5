/*
 * Describes extending one volume, named by its VolumeId, to a new capacity in megabytes;
 * VolumeManager.extend takes an array of these. The type is marked internal.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * A {@link VolumeExtendSpec} describes an extend volume request.
 */
@internal
@versionClass(
   version11.class)
@wsdlName(
   "CnsVolumeExtendSpec")
@data
@propertyOrder({
   "volumeId",
   "capacityInMb",
   "volumeType",
}
)
public interface VolumeExtendSpec
   extends
      DynamicData
{

   @versionClass(
      version11.class)
   VolumeId getVolumeId();

   @versionClass(
      version11.class)
   void setVolumeId(
      VolumeId volumeId);

   // The capacity is a primitive long, so unlike the optional volumeType it has no null state. The
   // unit is megabytes, for example 2048 asks for 2048 MB (2 GiB).
   @versionClass(
      version11.class)
   long getCapacityInMb();

   @versionClass(
      version11.class)
   void setCapacityInMb(
      long capacityInMb);

   // The volume type was added under version12 and is optional, so a version11 request carries
   // only the id and the capacity.
   @optional
   @versionClass(
      version12.class)
   java.lang.String getVolumeType();

   @optional
   @versionClass(
      version12.class)
   void setVolumeType(
      java.lang.String volumeType);

}
