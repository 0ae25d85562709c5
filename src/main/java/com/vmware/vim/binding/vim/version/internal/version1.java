package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike the rest, the wsdlName is internalvim2 and the versionId is 2.0, while the namespace
 * stays vim25. Compatible also lists a evdatix query version1.
 */
@versionId("2.0")
@wsdlName("internalvim2")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.version1.class,
        com.vmware.vim.binding.evdatix.query.version.version1.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
