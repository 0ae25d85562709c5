/*
 * Base data object describing a provider, serialized under the wire name SmsProviderInfo, and
 * extended by VasaProviderInfo. uid and name carry no optional marker, while description and
 * version may be absent.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("SmsProviderInfo")
@data
@propertyOrder({"uid","name","description","version"})
public interface ProviderInfo extends DynamicData {

   // Not optional, unlike description and version, so every instance is expected to carry a uid.
   @versionClass(version2.class)
   public java.lang.String getUid();

   @versionClass(version2.class)
   public void setUid(java.lang.String uid);

   @versionClass(version2.class)
   public java.lang.String getName();

   @versionClass(version2.class)
   public void setName(java.lang.String name);

   @optional
   @versionClass(version2.class)
   public java.lang.String getDescription();

   @optional
   @versionClass(version2.class)
   public void setDescription(java.lang.String description);

   @optional
   @versionClass(version2.class)
   public java.lang.String getVersion();

   @optional
   @versionClass(version2.class)
   public void setVersion(java.lang.String version);
}
