package com.vmware.vim.binding.idp.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The public idp version; the internal version1 lists it as compatible.
 */
@versionId(value = "version1")
@wsdlName(value = "idp")
@compatible(value = { version0.class })
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface version1 {
}
