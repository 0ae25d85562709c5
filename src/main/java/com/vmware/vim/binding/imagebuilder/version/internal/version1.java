package com.vmware.vim.binding.imagebuilder.version.internal;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Oldest version, 1.0, and the only one here whose compatible list reaches beyond imagebuilder. It
 * adds the vim version7 and the evdatix version1, the latter qualified because its simple name
 * matches this type.
 */
@service(name = "imagebuilder", namespace = "imagebuilder")
@versionId("1.0")
@versionKind(versionKind.Value.LTS)
@wsdlName("internalimagebuilder")
@internal
@compatible({ com.vmware.vim.binding.imagebuilder.version.version1.class,
        version7.class,
        com.vmware.vim.binding.evdatix.version.version1.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 { /**
                              * This annotation marks a data object or managed
                              * object element that this is introduced in a
                              * specific version
                              */
}
