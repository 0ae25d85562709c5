/*
 * Declares the FEATURE-kind imagebuilder annotation whose display name is imagebuilder vdcs
 * version. It carries the same service, WSDL name and internal marking as its siblings and is
 * retained at runtime.
 */
package com.vmware.vim.binding.imagebuilder.version.internal;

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

@service(name = "imagebuilder", namespace = "imagebuilder")
@versionId("fF16A7DEB")
@versionKind(versionKind.Value.FEATURE)
@displayName("imagebuilder vdcs version")
@wsdlName("internalimagebuilder")
@internal
@compatible({ com.vmware.vim.binding.imagebuilder.version.v8_0_0_1.class,
        com.vmware.vim.binding.imagebuilder.version.vdcs.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vdcs { /**
                          * This annotation marks a data object or managed
                          * object element that this is introduced in a
                          * specific version
                          */
}
