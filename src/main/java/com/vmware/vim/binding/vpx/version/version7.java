package com.vmware.vim.binding.vpx.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VPX API version 3.0.
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@versionId(value = "3.0")
@wsdlName("vpxd3")
@compatible({com.vmware.vim.binding.nfc.version.version1.class, version6.class,
      com.vmware.vim.binding.vim.version.version7.class})
public @interface version7
{
}
