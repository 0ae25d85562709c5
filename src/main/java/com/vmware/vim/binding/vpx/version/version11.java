package com.vmware.vim.binding.vpx.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VPX API version 6.5.
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@versionId(value = "6.5")
@wsdlName("vpxd3")
@compatible({com.vmware.vim.binding.vim.version.version11.class, com.vmware.vim.binding.nfc.version.version11.class,
      version10.class})
public @interface version11
{
}
