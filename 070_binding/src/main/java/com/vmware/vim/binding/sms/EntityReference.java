/*
 * Declares the data object that names a topology entity by a string id plus an optional kind taken
 * from the nested enum. EdgeImpl uses it for source and destination, NodeImpl for its entity, and
 * ServiceInstance queries take it as context or target.
 */
package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object is used to specify a reference to any supported
 * topology entity
 *
 */
@versionClass(version1.class)
@wsdlName("EntityReference")
@Deprecated
@data
@propertyOrder({"id", "type",})public interface EntityReference extends DynamicData {

   @versionClass(version1.class)
   public String getId();

   @versionClass(version1.class)
   public void setId(String id);

   // Only type is marked optional, so a reference may carry an id with no kind.
   @optional
   @versionClass(version1.class)
   public EntityReference.EntityType getType();

   @optional
   @versionClass(version1.class)
   public void setType(EntityReference.EntityType type);

   // The thirteen constants also serve as the queryEntityType filter of ServiceInstance.queryList;
   // it is sent under its own wsdl name.
   @versionClass(version1.class)
   @wsdlName("EntityReferenceEntityType")
   public static enum EntityType {
      datacenter,
      resourcePool,
      storagePod,
      cluster,
      vm,
      datastore,
      host,
      vmFile,
      scsiPath,
      scsiTarget,
      scsiVolume,
      scsiAdapter,
      nasMount,
   }

}
