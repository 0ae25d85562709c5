/*
 * Marker annotation with no elements that tags an internal FEATURE version under the autodeploy
 * service, namespace rbd1, described by its meta-annotations.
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
 * The compatible set is v8_0_0_1 plus the public rbd.version pr1429825; RUNTIME retention lets
 * reflection find the tag at run time.
 */
@versionId("f0F8AEEFB")
@displayName("rbd pr1429825 version")
@wsdlName("internalrbd1")
@internal
@compatible(value = { com.vmware.vim.binding.rbd.version.v8_0_0_1.class, com.vmware.vim.binding.rbd.version.pr1429825.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pr1429825 {
}
