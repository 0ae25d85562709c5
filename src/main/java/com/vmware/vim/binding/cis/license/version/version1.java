package com.vmware.vim.binding.cis.license.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is version 1.0 of the public cis.license API, compatible with evdatix version2. It is
 * retained at runtime so it can be read reflectively.
 */
@versionId("1.0")
@wsdlName("cis.license")
@compatible(version2.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
