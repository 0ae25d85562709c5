package com.vmware.vim.binding.cis.test.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This has the same version id as the public version1 but is marked internal. It is declared
 * compatible with that version and with evdatix version2.
 */
@versionId("1.0")
@wsdlName("internalcis.test")
@internal
@compatible({ com.vmware.vim.binding.cis.test.version.version1.class, version2.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {

}
