/*
 * Marker annotation, without elements, that tags an internal FEATURE version of the rbd1 namespace
 * in the autodeploy service, carrying its data in meta-annotations.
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
 * Compatible names v8_0_0_1 and the public rbd.version spbmAsyncSupport, and RUNTIME retention
 * lets reflection read this tag from annotated elements.
 */
@versionId("fE3D8FE19")
@displayName("rbd spbmAsyncSupport version")
@wsdlName("internalrbd1")
@internal
@compatible(value = { com.vmware.vim.binding.rbd.version.v8_0_0_1.class, com.vmware.vim.binding.rbd.version.spbmAsyncSupport.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface spbmAsyncSupport {
}
