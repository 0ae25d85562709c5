package com.vmware.vim.binding.imagebuilder.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Feature version VDS_ReadOnlyDisk of imagebuilder.
 */
@versionId("fA1CFBE80")
@displayName("imagebuilder VDS_ReadOnlyDisk version")
@wsdlName("imagebuilder")
@compatible({ v8_0_0_1.class })
@service(name = "imagebuilder", namespace = "imagebuilder")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VDS_ReadOnlyDisk {
}
