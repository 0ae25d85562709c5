/*
 * Holds a volume's metadata: a container cluster and an optional list of entity metadata. It
 * serves as the metadata of both the create spec and the metadata update spec.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * A {@link VolumeMetadata} stores metadata of a volume: a container cluster
 * and a list of {@link EntityMetadata}.
 */
@versionClass(
   version11.class)
@wsdlName(
   "CnsVolumeMetadata")
@data
@propertyOrder({
   "containerCluster",
   "entityMetadata",
}
)
public interface VolumeMetadata
   extends
      DynamicData
{

   // The container cluster is deprecated but, unlike entityMetadata, carries no optional mark.
   @Deprecated
   @versionClass(
      version11.class)
   ContainerCluster getContainerCluster();

   @Deprecated
   @versionClass(
      version11.class)
   void setContainerCluster(
      ContainerCluster containerCluster);

   // The list is optional, so a volume's metadata can hold zero entity entries.
   @list
   @optional
   @versionClass(
      version11.class)
   EntityMetadata[] getEntityMetadata();

   @list
   @optional
   @versionClass(
      version11.class)
   void setEntityMetadata(
      EntityMetadata[] entityMetadata);

}
