package com.vmware.vim.binding.vpx.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VPX API version 6.0.
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@versionId(value = "6.0")
@wsdlName("vpxd3")
@compatible({com.vmware.vim.binding.nfc.version.version10.class, com.vmware.vim.binding.vim.version.version10.class,
      version9.class})
public @interface version10
{
}
