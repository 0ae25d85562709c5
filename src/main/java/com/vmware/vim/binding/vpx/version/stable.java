package com.vmware.vim.binding.vpx.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents a generally accepted version for releasing soap 
 * support or extending existing objects.  
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@versionId(value = "sF151A")
@displayName("vpx stable version")
@wsdlName("vpxd3")
@compatible({version11.class, com.vmware.vim.binding.vim.version.stable.class})
public @interface stable
{
}
