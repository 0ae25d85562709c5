package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Namespace for legacy PBM methods and types, compatible with the legacy vim version and PBM
 * {@link unstable}.
 */
@versionId("legacy")
@displayName("pbm legacy version")
@wsdlName("pbm")
@compatible({ com.vmware.vim.binding.vim.version.legacy.class, unstable.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface legacy {
}
