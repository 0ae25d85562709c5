/*
 * Annotation type with no elements that stands for a vim version and carries its metadata only
 * through annotations.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike most of the sibling version annotations here, its compatibility points at v6_9_1 rather
 * than stable.
 */
@versionId("f18235")
@wsdlName("vim25")
@displayName("vim CL_VMTX_InPlaceUpdate version")
@compatible(v6_9_1.class)
@service(name = "vim", namespace = "vim25")
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CL_VMTX_InPlaceUpdate { }
