package com.vmware.vim.binding.integrity.version.internal;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.query.version.version3;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * WARNING: The class is for internal use.
 */
@versionId("1.0")
@wsdlName("internalintegrity")
@compatible({version3.class, com.vmware.vim.binding.integrity.version.version1.class, version5.class})
@internal
@service(name="integrity", namespace="integrity")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1
{
}
