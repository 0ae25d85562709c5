/*
 * Wraps a volume's string identifier for the places that name a volume, such as extend and
 * metadata update specs, delete and operation results.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * A {@link VolumeId} represents a unique id of a volume.
 */
@versionClass(
   version11.class)
@wsdlName(
   "CnsVolumeId")
@data
@propertyOrder({
   "id",
}
)
public interface VolumeId
   extends
      DynamicData
{

   // The id has no optional mark, so every VolumeId is expected to carry an id.
   @versionClass(
      version11.class)
   java.lang.String getId();

   @versionClass(
      version11.class)
   void setId(
      java.lang.String id);

}
