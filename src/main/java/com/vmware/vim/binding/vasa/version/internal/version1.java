/*
 * Declares the internal VASA 1.0 version, which versions names as the oldest, as a member-less
 * runtime-retained annotation whose data sits in meta-annotations.
 */
package com.vmware.vim.binding.vasa.version.internal;

import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("1.0")
@displayName("VASA API 1.0")
@wsdlName("internalvasa")
@internal
@compatible({version12.class, com.vmware.vim.binding.sms.version.version12.class, com.vmware.vim.binding.vasa.version.version1.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
