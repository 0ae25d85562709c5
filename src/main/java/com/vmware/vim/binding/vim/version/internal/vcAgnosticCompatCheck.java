/*
 * Tags API elements with an internal vim feature version in namespace vim25. It has runtime
 * retention, so reflection can read its attributes.
 */
package com.vmware.vim.binding.vim.version.internal;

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
 * Unlike the numbered entries, the versionId is not a dotted release number and the kind is
 * FEATURE rather than LTS. Compatible roots it on the public v8_0_1_0, the same base that vdcs
 * uses, beside its public namesake.
 */
@versionId("fF4E8D2F3")
@displayName("vim vcAgnosticCompatCheck version")
@wsdlName("lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.v8_0_1_0.class,
        com.vmware.vim.binding.vim.version.vcAgnosticCompatCheck.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vcAgnosticCompatCheck {
}
