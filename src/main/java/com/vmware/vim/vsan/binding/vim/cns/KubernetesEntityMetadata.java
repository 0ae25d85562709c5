/*
 * Adds Kubernetes details to EntityMetadata: a required entity type string, an optional namespace,
 * and an optional list of referred entities tagged version12.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Kubernetes specific entity metadata.
 * Kubernetes 特定于实体的元数据。
 */
@versionClass(version11.class)
@wsdlName("CnsKubernetesEntityMetadata")
@data
@propertyOrder({"entityType", "namespace", "referredEntity"})
public interface KubernetesEntityMetadata extends EntityMetadata {

   // This is a plain String. KubernetesEntityType lists known type names, but nothing in this
   // interface ties the two together.
   @versionClass(version11.class)
   String getEntityType();


   @versionClass(version11.class)
   void setEntityType(String entityType);


   @optional
   @versionClass(version11.class)
   String getNamespace();


   @optional
   @versionClass(version11.class)
   void setNamespace(String namespace);

   // The list is optional, so this can return null as well as an empty array.
   @optional
   @list
   @versionClass(version12.class)
   KubernetesEntityReference[] getReferredEntity();


   @optional
   @list
   @versionClass(version12.class)
   void setReferredEntity(KubernetesEntityReference[] referredEntity);

}
