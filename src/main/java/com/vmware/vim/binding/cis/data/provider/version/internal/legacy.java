/*
 * Defines a member-less annotation marking the internal variant of the legacy cis.data.provider
 * version; its meaning lies wholly in its meta-annotations, which reflection can read because
 * retention is RUNTIME.
 */
package com.vmware.vim.binding.cis.data.provider.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Shares its id and display name with the public legacy marker, but names an internal WSDL
 * namespace.
 */
@versionId("legacy")
@displayName("cis.data.provider legacy version")
@compatible({com.vmware.vim.binding.cis.data.provider.version.legacy.class, com.vmware.vim.binding.cis.data.provider.version.unstable.class,
   com.vmware.vim.binding.vim.version.legacy.class})
@wsdlName("internalcis.data.provider")
@internal
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface legacy {}
