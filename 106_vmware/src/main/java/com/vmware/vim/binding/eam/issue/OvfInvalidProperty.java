/*
 * Data interface extending VmIssue with one optional property, error, an array of exceptions
 * exposed through a getter and setter pair.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@versionClass(version1.class)
@wsdlName("OvfInvalidProperty")
@propertyOrder({"error"})
public interface OvfInvalidProperty extends VmIssue   {

   // The @list and @optional annotations mark error as a list of exceptions that may be absent.
   @list
   @optional
   @versionClass(version1.class)
   Exception[] getError();

   @list
   @optional
   @versionClass(version1.class)
   void setError(final Exception[] error);
}
