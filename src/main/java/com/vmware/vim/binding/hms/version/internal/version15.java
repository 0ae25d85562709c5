/*
 * A runtime-retained annotation type whose meta-annotations give this internal version the
 * three-part versionId 8.3.2, WSDL name internalhmssrv, service hms in namespace hmssrv and the
 * LTS kind.
 */
package com.vmware.vim.binding.hms.version.internal;

/**
 * The compatible set pairs hms.version version14 and version15 with pbm version1 and vim
 * version11, keeping the vim entry of versions 13 and 14.
 */
@java.lang.annotation.Documented
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@com.vmware.vim.binding.evdatix.versionId("8.3.2")
@com.vmware.vim.binding.evdatix.displayName("vSphere Replication Management API 8.3.2")
@com.vmware.vim.binding.evdatix.wsdlName("internalhmssrv")
@com.vmware.vim.binding.evdatix.internal
@com.vmware.vim.binding.evdatix.compatible({com.vmware.vim.binding.hms.version.version14.class, com.vmware.vim.binding.hms.version.version15.class, com.vmware.vim.binding.pbm.version.version1.class, com.vmware.vim.binding.vim.version.version11.class})
@com.vmware.vim.binding.evdatix.service(name = "hms", namespace = "hmssrv")
@com.vmware.vim.binding.evdatix.versionKind(com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
public @interface version15 {
}
