/*
 * Declares the internal Lookup Service API 1.5 version marker, a documented annotation kept at
 * runtime that carries its version id, display name, WSDL name and compatible versions as
 * meta-annotations.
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
 * The annotation has no elements, so all version metadata comes from these meta-annotations.
 */
@versionId("1.5")
@displayName("Lookup Service API 1.5")
@wsdlName("internallookup")
@internal
@compatible({
   // Fully qualified so these resolve to the public-package classes rather than the same-named
   // internal annotations in this package.
   com.vmware.vim.binding.lookup.version.version1.class,
   com.vmware.vim.binding.lookup.version.version1_5.class,
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1_5 {}
