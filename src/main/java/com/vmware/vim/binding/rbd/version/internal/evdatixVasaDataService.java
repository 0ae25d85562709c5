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
 * This annotation marks version with name <code>evdatixVasaDataService</code> of the
 * <code>rbd</code>. In the <code>rbd</code> all data objects, managed types and methods added after
 * this version or updated after this version have this annotation in <code>@since</code> annotation
 * field. For example, if an object has <code><b>&#064;since</b> {&#064;link
 * com.vmware.vim.binding.evdatix.version#version4 Rbd 1.0 - null}</code> then the object was added in
 * <code>rbd</code> version <code>1.0</code>.
 *
 */

@versionId("fB28C2810")
@displayName("rbd evdatixVasaDataService version")
@wsdlName("internalrbd1")
@internal
@compatible({
    com.vmware.vim.binding.rbd.version.v8_0_0_1.class,
    com.vmware.vim.binding.rbd.version.evdatixVasaDataService.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface evdatixVasaDataService {
}
