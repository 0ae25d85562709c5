/*
 * Defines a member-less, runtime-retained annotation marking the internal variant of the unstable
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

@versionId("u1F010")
@displayName("cis.data.provider unstable version")
@compatible({com.vmware.vim.binding.cis.data.provider.version.stable.class, com.vmware.vim.binding.cis.data.provider.version.unstable.class,
   com.vmware.vim.binding.vim.version.unstable.class})
@wsdlName("internalcis.data.provider")
@internal 
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface unstable {}
