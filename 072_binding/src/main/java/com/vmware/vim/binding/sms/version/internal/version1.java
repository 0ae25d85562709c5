package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Internal version of SMS API 1.0 binding */
@versionId("1.0")
@displayName("SMS API 1.0")
@wsdlName("internalsms")
@internal
@compatible({
   // Fully qualified because the simple name version1 here resolves to this internal annotation
   // itself. The list ties it to the evdatix and public 1.0 bindings.
   com.vmware.vim.binding.evdatix.version.version1.class,
   com.vmware.vim.binding.sms.version.version1.class,
})
@service(
   name = "sms",
   namespace = "sms"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
