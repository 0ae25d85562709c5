package com.vmware.vim.binding.cis.metadata.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is the internal version 1.0 of the cis.metadata API
 */
@versionId("1.0")
@displayName("CIS Metadata API 1.0")
@wsdlName("internalcis.metadata")
@internal
@compatible({ com.vmware.vim.binding.cis.metadata.version.version1.class,
              com.vmware.vim.binding.evdatix.version.version1.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
};
