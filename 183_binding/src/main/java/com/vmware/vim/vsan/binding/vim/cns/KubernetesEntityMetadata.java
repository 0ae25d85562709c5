/*
 * Extends EntityMetadata with a required entityType string, an optional namespace and an optional
 * referredEntity string array. The referredEntity pair is marked as a map and tagged version12.
 */
package com.vmware.vim.vsan.binding.vim.cns;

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
@wsdlName("CnsKubernetesEntityMetadata")
@propertyOrder({
   "entityType",
   "namespace",
   "referredEntity",
})
public interface KubernetesEntityMetadata extends EntityMetadata {

   // entityType is not marked optional, unlike namespace and referredEntity.
   @versionClass(version11.class)
   String    getEntityType();

   @versionClass(version11.class)
   void setEntityType(String    entityType);

   @optional()
   @versionClass(version11.class)
   String    getNamespace();

   @optional()
   @versionClass(version11.class)
   void setNamespace(String    namespace);

   // referredEntity is a String array with the map marking, and it can be null because it is
   // optional.
   @optional()
   @map
   @versionClass(version12.class)
   String[]  getReferredEntity();

   @optional()
   @map
   @versionClass(version12.class)
   void setReferredEntity(String[]  referredEntity);

}
