/*
 * Defines a member-less sms version marker whose compatible list refers to the NVMeVVols3_VASA4
 * markers.
 */
package com.vmware.vim.binding.sms.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unqualified NVMeVVols3_VASA4 resolves to the sms marker in this package; the qualified entry
 * names the vim marker with the same simple name.
 */
@versionId("fFF7CE45F")
@displayName("sms VASA_TargetGroupName version")
@wsdlName("sms")
@compatible({NVMeVVols3_VASA4.class,
   com.vmware.vim.binding.vim.version.NVMeVVols3_VASA4.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VASA_TargetGroupName {
}
