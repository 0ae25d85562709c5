/*
 * Defines an empty marker annotation for the internal legacy vasa version; its identity (version
 * id, display name, WSDL name, service name and namespace) and compatibility set are carried
 * entirely by meta-annotations.
 */
package com.vmware.vim.binding.vasa.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The compatible set mixes legacy versions of vim, pbm, sms and vasa with the unstable vasa
 * version; RUNTIME retention keeps these readable by reflection.
 */
@versionId(value="legacy")
@displayName(value="vasa legacy version")
@wsdlName(value="internalvasa")
@internal
@compatible(value={com.vmware.vim.binding.vim.version.legacy.class, com.vmware.vim.binding.vasa.version.unstable.class, com.vmware.vim.binding.pbm.version.legacy.class, com.vmware.vim.binding.sms.version.legacy.class, com.vmware.vim.binding.vasa.version.legacy.class})
@service(name="vasa", namespace="vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface legacy
{
}
