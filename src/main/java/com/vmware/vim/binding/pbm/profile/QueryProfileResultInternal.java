/*
 * Extends QueryProfileResult with two optional Boolean properties: defaultPolicy, tagged version2,
 * and autoRg, tagged version11. Each keeps a deprecated is-style getter alongside its get-style
 * getter.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("PbmProfileQueryProfileResultInternal")
@data
@propertyOrder({"defaultPolicy", "autoRg"})
public interface QueryProfileResultInternal extends QueryProfileResult {
   // Returns a boxed Boolean, so a caller that unboxes a null result to boolean gets a
   // NullPointerException.
   @optional
   @versionClass(version2.class)
   @Deprecated
   Boolean isDefaultPolicy();

   @optional
   @versionClass(version2.class)
   Boolean getDefaultPolicy();

   @optional
   @versionClass(version2.class)
   void setDefaultPolicy(Boolean defaultPolicy);

   // autoRg and its accessors are tagged version11, while the interface itself is tagged version2.
   @optional
   @versionClass(version11.class)
   @Deprecated
   Boolean isAutoRg();

   @optional
   @versionClass(version11.class)
   Boolean getAutoRg();

   @optional
   @versionClass(version11.class)
   void setAutoRg(Boolean autoRg);
}
