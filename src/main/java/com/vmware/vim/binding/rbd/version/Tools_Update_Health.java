package com.vmware.vim.binding.rbd.version;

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
 * Feature version Tools_Update_Health of autodeploy.
 */
@versionId("f478E2701")
@displayName("autodeploy Tools_Update_Health version")
@wsdlName("rbd1")
@compatible({ v8_0_0_1.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Tools_Update_Health {
}
