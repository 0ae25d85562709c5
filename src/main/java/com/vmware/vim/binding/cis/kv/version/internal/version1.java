package com.vmware.vim.binding.cis.kv.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatibility details for the internal 1.0 version of the interface.
 *
 * The 1.0 version is compatible with evdatix version2 and the public version1.
 *
 */
@versionId("1.0")
@wsdlName("internalkeyvalue")
@internal
@compatible({
    // The public version1 must be fully qualified, because the simple name here refers to this
    // annotation itself.
    version2.class,
    com.vmware.vim.binding.cis.kv.version.version1.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {}
