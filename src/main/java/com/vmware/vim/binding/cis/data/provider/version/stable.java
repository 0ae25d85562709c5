/*
 * Defines a member-less annotation marking the public stable cis.data.provider version; RUNTIME
 * retention keeps it readable by reflection.
 */
package com.vmware.vim.binding.cis.data.provider.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike the internal stable marker, its compatible list names version1 and vim stable but not
 * itself.
 */
@versionId("sA5DDD")
@displayName("cis.data.provider stable version")
@compatible({version1.class, 
   com.vmware.vim.binding.vim.version.stable.class})
@wsdlName("cis.data.provider")
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface stable {}
