package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Object representing the identity of a capability metadata instance
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityProviderInfo")
@data
@propertyOrder({"providerUuid", "schemaId"})
public interface CapabilityProviderInfo extends DynamicData {

   /**
    * Vendor Uuid for which schema is obtained.
    */
   @versionClass(version1.class)
   public String getProviderUuid();

   @versionClass(version1.class)
   public void setProviderUuid(String providerUuid);

   /**
    * Identifier of the schema for this vendor. See
    * {@link CapabilityObjectSchema#getNamespaceInfo()}
    */
   @versionClass(version1.class)
   public String getSchemaId();

   @versionClass(version1.class)
   public void setSchemaId(String schemaId);
}
