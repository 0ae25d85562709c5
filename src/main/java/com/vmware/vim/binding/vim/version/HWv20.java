/*
 * Marker annotation with no members that names a vim version; runtime retention lets its version
 * metadata be read through reflection while the program runs.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The version id is an opaque string, and compatibility points back to v7_0_3_0.
 */
@versionId("f8402B482")
@displayName("vim HWv20 version")
@wsdlName("vim25")
@compatible(v7_0_3_0.class)
@service(
   name = "vim",
   namespace = "vim25"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HWv20 {
}
