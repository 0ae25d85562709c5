/*
 * A runtime-retained annotation type with versionId 6.0, WSDL name internalhmssrv, service hms in
 * namespace hmssrv and the LTS kind. The versions class uses it as oldest.
 */
package com.vmware.vim.binding.hms.version.internal;

/**
 * The compatible set has one hms.version class, version6, alongside pbm version1 and vim version9,
 * because no lower entry exists to pair with.
 */
@java.lang.annotation.Documented
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@com.vmware.vim.binding.evdatix.versionId("6.0")
@com.vmware.vim.binding.evdatix.displayName("vSphere Replication Management API 6.0")
@com.vmware.vim.binding.evdatix.wsdlName("internalhmssrv")
@com.vmware.vim.binding.evdatix.internal
@com.vmware.vim.binding.evdatix.compatible({com.vmware.vim.binding.hms.version.version6.class, com.vmware.vim.binding.pbm.version.version1.class, com.vmware.vim.binding.vim.version.version9.class})
@com.vmware.vim.binding.evdatix.service(name = "hms", namespace = "hmssrv")
@com.vmware.vim.binding.evdatix.versionKind(com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
public @interface version6 {
}
