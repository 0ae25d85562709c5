/*
 * Marks the public Phonehome API version1, declared compatible with version0; the service
 * interface names it through @versionClass, and runtime retention keeps it visible to reflection.
 */
package com.vmware.vim.binding.phonehome.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

@java.lang.annotation.Documented()
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@versionId("version1")
@wsdlName("Phonehome")
@compatible({version0.class})
@service(name = "", namespace = "")
public @interface version1 {
   // marker interface
}
