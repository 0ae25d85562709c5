package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Feature version FileLockInfo_GSS34, internal side of the public feature of the same name.
 */
@versionId("fA716EA1B")
@displayName("vim FileLockInfo_GSS34 version")
@wsdlName("lanvolor")
@internal
@compatible({ com.vmware.vim.binding.vim.version.v7_0_3_0.class, com.vmware.vim.binding.vim.version.FileLockInfo_GSS34.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FileLockInfo_GSS34 {
}
