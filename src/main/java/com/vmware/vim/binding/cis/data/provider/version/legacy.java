package com.vmware.vim.binding.cis.data.provider.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Legacy data provider API version.
 */
@versionId("legacy")
@displayName("cis.data.provider legacy version")
@compatible({unstable.class, com.vmware.vim.binding.vim.version.legacy.class})
@wsdlName("cis.data.provider")
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface legacy {}
