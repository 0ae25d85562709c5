/*
 * Declares a version marker annotation whose compatible list links it to the vim legacy version
 * and to unstable.
 */
package com.vmware.vim.binding.vpx.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets code read versionId, wsdlName and compatible by reflection.
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@versionId(value = "legacy")
@displayName("vpx legacy version")
@wsdlName("vpxd3")
@compatible({com.vmware.vim.binding.vim.version.legacy.class, unstable.class})
public @interface legacy
{
}
