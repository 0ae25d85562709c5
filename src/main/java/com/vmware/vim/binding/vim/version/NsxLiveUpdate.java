/*
 * Runtime-retained marker annotation for a vim version, holding only its metadata in annotations
 * and no members of its own.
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
 * Compatibility points at LiveUpdate rather than directly at v7_0_3_0, adding one more step to the
 * version chain.
 */
@versionId("f8CBEC6FC")
@displayName("vim NsxLiveUpdate version")
@wsdlName("vim25")
@compatible(LiveUpdate.class)
@service(
   name = "vim",
   namespace = "vim25"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NsxLiveUpdate {
}
