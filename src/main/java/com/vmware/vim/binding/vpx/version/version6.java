package com.vmware.vim.binding.vpx.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VPX API version 2.0.
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@versionId(value = "2.0")
@wsdlName("vpxd3")
@compatible({version1.class, com.vmware.vim.binding.vim.version.version6.class})
public @interface version6
{
}
