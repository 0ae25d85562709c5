package com.vmware.vim.binding.hms.version;

import com.vmware.vim.binding.vim.version.v8_0_1_0;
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
 * <h4>vSphere Replication Management API 9.0.1</h4>
 */
@compatible(value = {
   version21.class,
   v8_0_1_0.class
})
@versionId(value = "9.0.1")
@wsdlName(value = "hmssrv")
@displayName(value = "vSphere Replication Management API 9.0.1")
@versionKind(value = versionKind.Value.LTS)
@service(namespace = "hmssrv",
        name = "hms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version22 {

}
