/*
 * Extends the query spec's volumeId and fileId with an optional nameRegEx string. It is the type
 * of the session spec's optional searchSpec.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrSearchFileSpec")
@data
@propertyOrder("nameRegEx")
public interface VsanFlrSearchFileSpec extends VsanFlrQueryFileSpec {
   /**
    * The pattern is a plain String, so nothing in this type checks that it is a valid regular
    * expression.
    */
   @optional
   @versionClass(version12.class)
   public String getNameRegEx();

   @optional
   @versionClass(version12.class)
   public void setNameRegEx(String nameRegEx);
}
