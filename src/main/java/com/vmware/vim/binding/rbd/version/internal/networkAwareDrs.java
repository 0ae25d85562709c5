/*
 * Element-free marker for an internal FEATURE version of the autodeploy service's rbd1 namespace,
 * whose identity and compatibility live only in the meta-annotations below.
 */
package com.vmware.vim.binding.rbd.version.internal;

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
 * The compatible array holds v8_0_0_1 and the public rbd.version networkAwareDrs, and RUNTIME
 * retention keeps this tag visible to reflection on whatever it annotates.
 */
@versionId("f6560384F")
@displayName("rbd networkAwareDrs version")
@wsdlName("internalrbd1")
@internal
@compatible(value = { com.vmware.vim.binding.rbd.version.v8_0_0_1.class, com.vmware.vim.binding.rbd.version.networkAwareDrs.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface networkAwareDrs {
}
