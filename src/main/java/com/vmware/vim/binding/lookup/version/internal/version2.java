/*
 * Declares the internal Lookup Service API 2.0 version marker; like the other internal markers, it
 * exposes its version data only through runtime-retained meta-annotations.
 */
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
 * Every internal marker shares the WSDL name "internallookup", so only versionId tells them apart.
 */
@versionId("2.0")
@displayName("Lookup Service API 2.0")
@wsdlName("internallookup")
@internal
@compatible({
   // Lists public 1.5 and 2.0 but not public version1, unlike the internal 1.5 marker.
   com.vmware.vim.binding.lookup.version.version1_5.class,
   com.vmware.vim.binding.lookup.version.version2.class,
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {}
