/*
 * Defines a member-less, runtime-retained annotation marking the internal variant of the stable
 * cis.data.provider version, described only by its meta-annotations.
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
 * Reuses the public stable marker's id and display name; its compatible list also names that
 * public stable marker, beside version1 and vim stable.
 */
@versionId("sA5DDD")
@displayName("cis.data.provider stable version")
@compatible({com.vmware.vim.binding.cis.data.provider.version.version1.class, com.vmware.vim.binding.cis.data.provider.version.stable.class,
   com.vmware.vim.binding.vim.version.stable.class})
@wsdlName("internalcis.data.provider")
@internal 
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface stable {}
