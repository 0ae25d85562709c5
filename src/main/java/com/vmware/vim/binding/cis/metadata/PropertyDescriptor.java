package com.vmware.vim.binding.cis.metadata;

import com.vmware.vim.binding.cis.metadata.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Member descriptor that also records whether the property is immutable.
 */
@versionClass(version1.class)
@wsdlName("CisMetadataPropertyDescriptor")
@data
@propertyOrder({"immutable"})
public interface PropertyDescriptor extends MemberDescriptor {
   @optional @versionClass(version1.class)
   Boolean getImmutable();
   @optional @versionClass(version1.class)
   void setImmutable(Boolean immutable);
}
