package com.vmware.vim.binding.phonehome.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The internal version of this API version.
 * 
 * @see com.vmware.vim.binding.phonehome.version.version1
 */
@java.lang.annotation.Documented()
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@internal
@compatible({com.vmware.vim.binding.phonehome.version.version1.class, version0.class})
@versionId("version1")
@wsdlName("internalPhonehome")
@service(name = "", namespace = "")
public @interface version1 {
   // marker interface
}
