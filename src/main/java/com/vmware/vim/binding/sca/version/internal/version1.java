/*
 * Internal SCA 1.0 version marker, retained at runtime for reflective lookup, with the WSDL name
 * internalsca and the @internal tag. It declares compatibility with both the public sca version1
 * and evdatix version1, and its service name and namespace are empty.
 */
package com.vmware.vim.binding.sca.version.internal;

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

@displayName("SCA 1.0")
@wsdlName("internalsca")
@versionKind(versionKind.Value.LTS)
@internal
@compatible({com.vmware.vim.binding.sca.version.version1.class,
             com.vmware.vim.binding.evdatix.version.version1.class})
@service(name = "", namespace = "")
@versionId("1.0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
