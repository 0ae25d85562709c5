/*
 * Data object naming a provider, serialized as SmsProviderSpec, in which name is required and
 * description may be left null.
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
@wsdlName("SmsProviderSpec")
@data
@propertyOrder({"name","description"})
public interface ProviderSpec extends DynamicData {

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
}
