/*
 * Declares the base metadata for an entity: a required name, optional KeyValue labels marked as a
 * map, an optional delete flag and an optional ContainerCluster. KubernetesEntityMetadata extends
 * it and adds its own properties. The containerCluster pair is tagged version12, while the type
 * and its other properties carry version11.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@versionClass(version11.class)
@wsdlName("CnsEntityMetadata")
@propertyOrder({
   "entityName",
   "labels",
   "delete",
   "containerCluster",
})
public interface EntityMetadata extends DynamicData {

   // entityName is the only property in this type without the optional marking.
   @versionClass(version11.class)
   String    getEntityName();

   @versionClass(version11.class)
   void setEntityName(String    entityName);

   @optional()
   @map
   @versionClass(version11.class)
   KeyValue[]    getLabels();

   @optional()
   @map
   @versionClass(version11.class)
   void setLabels(KeyValue[]    labels);

   // The delete flag has two getters, and only isDelete is marked deprecated. Both getters return
   // a Boolean, which can be null because the property is optional.
   @optional()
   @versionClass(version11.class)
   @Deprecated()
   Boolean   isDelete();

   @optional()
   @versionClass(version11.class)
   Boolean   getDelete();

   @optional()
   @versionClass(version11.class)
   void setDelete(Boolean   delete);

   // Only these two accessors are tagged version12 here; the rest of the type is version11.
   @optional()
   @versionClass(version12.class)
   ContainerCluster  getContainerCluster();

   @optional()
   @versionClass(version12.class)
   void setContainerCluster(ContainerCluster containerCluster);

}
