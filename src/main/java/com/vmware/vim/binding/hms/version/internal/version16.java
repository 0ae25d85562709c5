/*
 * A runtime-retained annotation type whose meta-annotations give this internal version versionId
 * 8.4, WSDL name internalhmssrv, service hms in namespace hmssrv and the LTS version kind.
 */
package com.vmware.vim.binding.hms.version.internal;

/**
 * The compatible set pairs hms.version version15 and version16 with pbm version1, and it moves the
 * vim entry from version11 to v7_0_2_0.
 */
@java.lang.annotation.Documented
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@com.vmware.vim.binding.evdatix.versionId("8.4")
@com.vmware.vim.binding.evdatix.displayName("vSphere Replication Management API 8.4")
@com.vmware.vim.binding.evdatix.wsdlName("internalhmssrv")
@com.vmware.vim.binding.evdatix.internal
@com.vmware.vim.binding.evdatix.compatible({com.vmware.vim.binding.hms.version.version15.class, com.vmware.vim.binding.hms.version.version16.class, com.vmware.vim.binding.pbm.version.version1.class, com.vmware.vim.binding.vim.version.v7_0_2_0.class})
@com.vmware.vim.binding.evdatix.service(name = "hms", namespace = "hmssrv")
@com.vmware.vim.binding.evdatix.versionKind(com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
public @interface version16 {
}
