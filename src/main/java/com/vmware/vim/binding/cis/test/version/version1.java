package com.vmware.vim.binding.cis.test.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This version contains all the base set of declarations
 */
@versionId("1.0")
@wsdlName("cis.test")
@compatible(version2.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {

}
