package com.vmware.vim.binding.lookup.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention is needed so these version attributes can be read by reflection while the
 * program runs.
 */
@versionId("1.0")
@displayName("Lookup Service API 1.0")
@wsdlName("internallookup")
@internal
@compatible({
   // Fully qualified names refer to the public lookup version1 and the evdatix version2, not to this
   // annotation.
   com.vmware.vim.binding.lookup.version.version1.class,
   com.vmware.vim.binding.evdatix.version.version2.class,
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {}
