package com.vmware.vim.binding.vpx.version;

import com.vmware.vim.binding.nfc.version.version2;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VPX API version 4.0.
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@versionId(value = "4.0")
@wsdlName("vpxd3")
@compatible({version2.class, version7.class, com.vmware.vim.binding.vim.version.version8.class})
public @interface version8
{
}
