/*
 * Tags the internal vasa vsanAssociation version with a member-less annotation kept at RUNTIME.
 * Its id, display name, wsdl name, service and compatible versions exist only as meta-annotations.
 */
package com.vmware.vim.binding.vasa.version.internal;

import com.vmware.vim.binding.pbm.version.v7_0_3_0;
import com.vmware.vim.binding.sms.version.v7_0_0_1;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("f0E1E0515")
@displayName("vasa vsanAssociation version")
@wsdlName("internalvasa")
@internal
@compatible({v7_0_3_0.class, v7_0_0_1.class, com.vmware.vim.binding.vasa.version.v7_0.class, com.vmware.vim.binding.vasa.version.vsanAssociation.class, com.vmware.vim.binding.vim.version.v7_0_3_0.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vsanAssociation {
}
