/*
 * Annotation type with no members for a vim service version, defined the same way as its sibling
 * version annotations.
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
 * It is declared compatible with stable and is kept visible to reflection at runtime.
 */
@versionId("f7302C")
@wsdlName("vim25")
@displayName("vim Tools_Update_Health version")
@compatible(stable.class)
@service(name = "vim", namespace = "vim25")
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Tools_Update_Health { }
