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

/**
 * Besides its public counterpart, this lists the public vasa version14, the next older entry in
 * versions, together with the pbm and sms v7_0 versions.
 */
@versionId("7.0.0.0")
@displayName("VASA API 7.0")
@wsdlName("internalvasa")
@internal
@compatible({com.vmware.vim.binding.pbm.version.v7_0.class, com.vmware.vim.binding.sms.version.v7_0.class, com.vmware.vim.binding.vasa.version.version14.class, com.vmware.vim.binding.vasa.version.v7_0.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0 {
}
