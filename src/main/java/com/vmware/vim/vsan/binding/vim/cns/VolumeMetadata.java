package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The VolumeMetadata object contains VolumeMetadata information such as
 * container cluster and entity metadata.
 * */
@versionClass(version11.class)
@wsdlName("CnsVolumeMetadata")
@data
@propertyOrder({"containerCluster", "entityMetadata", "containerClusterArray"})
public interface VolumeMetadata extends DynamicData {

   /**
    * The container cluster object of volume metadata in CNS. Here
    * ContainerCluster object holds cluster info and cluster role.
    */
   @versionClass(version11.class)
   @Deprecated
   public ContainerCluster getContainerCluster();

   // Deprecated like its getter. A version11 peer knows only this single cluster, because
   // containerClusterArray exists only from version12.
   @versionClass(version11.class)
   @Deprecated
   public void setContainerCluster(ContainerCluster containerCluster);

   /**
    * Entity metadata block containing tags.
    */
   @list
   @optional
   @versionClass(version11.class)
   public EntityMetadata[] getEntityMetadata();

   // Optional list; null means no entity metadata is sent. Its annotations must mirror the
   // getter's.
   @list
   @optional
   @versionClass(version11.class)
   public void setEntityMetadata(EntityMetadata[] entityMetadata);

   /**
    * The array of container cluster metadata that the volume is associated
    * with.
    */
   @list
   @optional
   @versionClass(version12.class)
   public ContainerCluster[] getContainerClusterArray();

   // Setter for the version12 array. Keep its annotations identical to the getter's and its name
   // as listed in @propertyOrder.
   @list
   @optional
   @versionClass(version12.class)
   public void setContainerClusterArray(
   ContainerCluster[] containerClusterArray);
}
