package com.vmware.vim.binding.cis.common.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The internal version 1.0 of the cis.common API, compatible with the public version1 and
 * evdatix version1.
 */
@versionId("1.0")
@displayName("CIS Common API 1.0")
@wsdlName("internalcis.common")
@internal
@compatible({ com.vmware.vim.binding.cis.common.version.version1.class,
              com.vmware.vim.binding.evdatix.version.version1.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
