/*
 * Base metadata for an entity: a required name, an optional label map, an optional delete flag and
 * an optional cluster id tagged version12. KubernetesEntityMetadata extends it with an entity
 * type, a namespace and referred entities.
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

/**
 * Generic entity metadata
 * 通用实体元数据
 */
@versionClass(version11.class)
@wsdlName("CnsEntityMetadata")
@data
@propertyOrder({"entityName", "labels", "delete", "clusterId"})
public interface EntityMetadata extends DynamicData {
   @versionClass(version11.class)
   String getEntityName();


   @versionClass(version11.class)
   void setEntityName(String entityName);


   // Labels are a KeyValue array tagged map, with one element for each label pair.
   @optional
   @map
   @versionClass(version11.class)
   KeyValue[] getLabels();


   @optional
   @map
   @versionClass(version11.class)
   void setLabels(KeyValue[] labels);


   // This is a deprecated second reader for the one delete property named in propertyOrder. Use
   // getDelete instead.
   @optional
   @versionClass(version11.class)
   @Deprecated
   Boolean isDelete();


   @optional
   @versionClass(version11.class)
   Boolean getDelete();


   @optional
   @versionClass(version11.class)
   void setDelete(Boolean delete);

   @optional
   @versionClass(version12.class)
   String getClusterId();

   @optional
   @versionClass(version12.class)
   void setClusterId(String clusterId);

}
