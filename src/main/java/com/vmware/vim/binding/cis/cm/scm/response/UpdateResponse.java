package com.vmware.vim.binding.cis.cm.scm.response;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The result of an update: a success flag and the errors reported.
 */
@versionClass(version1.class)
@wsdlName("CmScmResponseUpdateResponse")
@data
@propertyOrder({"success", "errors"})
public interface UpdateResponse extends DynamicData {
   @versionClass(version1.class)
   boolean isSuccess();
   @versionClass(version1.class)
   void setSuccess(boolean success);

   @optional @versionClass(version1.class)
   ResponseError[] getErrors();
   @optional @versionClass(version1.class)
   void setErrors(ResponseError[] errors);
}
