/*
 * Declares an enum with two constants, annotated as internal, bound to version6, and given the
 * wsdlName HmsTrustMethod.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version6;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version6.class)
@wsdlName("HmsTrustMethod")
public enum TrustMethod {
    TrustedCertificate,
    CertificateThumbprint,
}
