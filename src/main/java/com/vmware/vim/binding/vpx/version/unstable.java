package com.vmware.vim.binding.vpx.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents an accepted version that is undergoing change to support 
 * development or upcoming features.  
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@versionId(value = "uB2B43")
@displayName("vpx unstable version")
@wsdlName("vpxd3")
@compatible({com.vmware.vim.binding.vim.version.unstable.class, stable.class})
public @interface unstable
{
}
