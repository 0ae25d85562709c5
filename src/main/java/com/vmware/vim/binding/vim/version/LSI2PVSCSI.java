/*
 * Empty runtime-retained annotation that tags code with a named vim version, carrying its id,
 * display name, WSDL name and service binding.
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
 * Declares compatibility with v7_0_3_0 and binds to the vim service in the vim25 namespace.
 */
@versionId("fB277C0DD")
@displayName("vim LSI2PVSCSI version")
@wsdlName("vim25")
@compatible(v7_0_3_0.class)
@service(
   name = "vim",
   namespace = "vim25"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LSI2PVSCSI {
}
