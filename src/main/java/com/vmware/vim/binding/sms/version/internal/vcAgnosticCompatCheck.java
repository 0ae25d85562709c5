package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VC Agnostic Compat Check feature version.
 *
 */
@versionId("f6BA4A7A3")
@displayName("sms vcAgnosticCompatCheck version")
@wsdlName("internalsms")
@compatible(value = { com.vmware.vim.binding.sms.version.v8_0_1_0.class,
      com.vmware.vim.binding.sms.version.vcAgnosticCompatCheck.class,
      com.vmware.vim.binding.vim.version.vcAgnosticCompatCheck.class })
@internal
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vcAgnosticCompatCheck {

}
