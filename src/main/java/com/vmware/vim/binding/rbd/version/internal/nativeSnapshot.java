/*
 * Marker annotation, without elements, that tags an internal FEATURE version in the rbd1 namespace
 * of the autodeploy service, with its id, names and compatible set held in meta-annotations.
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
 * Compatible pairs v8_0_0_1 with the same-named public rbd.version annotation; RUNTIME retention
 * lets reflection read the tag from annotated elements.
 */
@versionId("fEB2C3A4A")
@displayName("rbd nativeSnapshot version")
@wsdlName("internalrbd1")
@internal
@compatible(value = { com.vmware.vim.binding.rbd.version.v8_0_0_1.class, com.vmware.vim.binding.rbd.version.nativeSnapshot.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface nativeSnapshot {
}
