/*
 * Declares the internal VASA 6.7.2 version as a member-less annotation kept at RUNTIME. Its id,
 * names, service and compatible versions are given by meta-annotations.
 */
package com.vmware.vim.binding.vasa.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("6.7.2")
@displayName("VASA API 6.7.2")
@wsdlName("internalvasa")
@internal
@compatible({com.vmware.vim.binding.pbm.version.version14.class, com.vmware.vim.binding.sms.version.version14.class, com.vmware.vim.binding.vasa.version.version13.class, com.vmware.vim.binding.vasa.version.version14.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version14 {
}
