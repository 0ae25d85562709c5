/*
 * Declares an empty annotation type that carries only metadata: the version id "cvp", a WSDL name,
 * an internal marker, a compatibility list and the vim service in namespace vim25.
 */
package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("cvp")
@wsdlName("lanvolor")
@internal
@compatible({
    // The compatible classes are version5 and the same-named cvp in the parent version package,
    // not this annotation itself.
    com.vmware.vim.binding.vim.version.version5.class,
    com.vmware.vim.binding.vim.version.cvp.class,
})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface cvp {
}
