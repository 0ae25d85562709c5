package com.vmware.vim.binding.cis.kvlocal.version.internal;

/**
 * A KVLocal.1.0 versioned type.
 */
@com.vmware.vim.binding.evdatix.versionId("1.0")
@com.vmware.vim.binding.evdatix.wsdlName("internalLocalKeyValue")
@com.vmware.vim.binding.evdatix.internal
@com.vmware.vim.binding.evdatix.compatible({ com.vmware.vim.binding.evdatix.version.version2.class, com.vmware.vim.binding.cis.kvlocal.version.version1.class })
@java.lang.annotation.Documented
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface version1 {
}
