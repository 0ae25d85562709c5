/*
 * A runtime-retained annotation type with versionId 8.8, WSDL name internalhmssrv, service hms in
 * namespace hmssrv and the LTS kind. The versions class uses it as newest, LTS and dotted.
 */
package com.vmware.vim.binding.hms.version.internal;

/**
 * The compatible set lists three classes, hms.version version19 and version20 and vim v8_0_0_1,
 * with no pbm entry.
 */
@java.lang.annotation.Documented
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@com.vmware.vim.binding.evdatix.versionId("8.8")
@com.vmware.vim.binding.evdatix.displayName("vSphere Replication Management API 8.8")
@com.vmware.vim.binding.evdatix.wsdlName("internalhmssrv")
@com.vmware.vim.binding.evdatix.internal
@com.vmware.vim.binding.evdatix.compatible({com.vmware.vim.binding.hms.version.version19.class, com.vmware.vim.binding.hms.version.version20.class, com.vmware.vim.binding.vim.version.v8_0_0_1.class})
@com.vmware.vim.binding.evdatix.service(name = "hms", namespace = "hmssrv")
@com.vmware.vim.binding.evdatix.versionKind(com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
public @interface version20 {
}
