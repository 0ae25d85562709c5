package com.vmware.vim.installer.ssoinstaller;

public enum CertificateType {
    /** Certificate of the ls spec */
    LS_SSL_CHAIN, 
    
    /** Certificate of the sts spec */
    STS_SSL_CHAIN, 
    
    /** STS certificate in trust store of the lsSpec */
    STS_ROOT_CERTIFICATES, 
    
    /** SSL chain of the SSO admin service */
    ADMIN_SSL_CHAIN,
    
    /** Certificate of the GC spec */
    GC_SSL_CHAIN
}
