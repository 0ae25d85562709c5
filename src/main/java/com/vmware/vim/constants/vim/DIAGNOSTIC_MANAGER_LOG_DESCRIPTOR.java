package com.vmware.vim.constants.vim;

// This class can be instantiated with a prefix in order to work with 
// collectors/filters which use a common prefix for all paths in the collector.
public final class DIAGNOSTIC_MANAGER_LOG_DESCRIPTOR {
    /**
     * NS_TYPE_ carries the "vim25:" namespace qualifier and TYPE_ is the bare name. Both are
     * static, so the prefix never changes them.
     */
    public final static String NS_TYPE_ = "vim25" + ":" + "DiagnosticManagerLogDescriptor";
    public final static String TYPE_ = "DiagnosticManagerLogDescriptor";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String FILE_NAME;
    public final String CREATOR;
    public final String FORMAT;
    public final String MIME_TYPE;
    public final String INFO;
    public final DESCRIPTION INFO_;

    /**
     * Each path is pathPrefix, a dot, then the property. With prefix "log", KEY becomes "log.key".
     */
    public DIAGNOSTIC_MANAGER_LOG_DESCRIPTOR(String pathPrefix) {
        this.DYNAMIC_TYPE = pathPrefix + "." + "dynamicType";
        this.KEY = pathPrefix + "." + "key";
        this.FILE_NAME = pathPrefix + "." + "fileName";
        this.CREATOR = pathPrefix + "." + "creator";
        this.FORMAT = pathPrefix + "." + "format";
        this.MIME_TYPE = pathPrefix + "." + "mimeType";
        this.INFO = pathPrefix + "." + "info";
        // The helper is rooted at the same path as INFO, so its paths read "log.info.<field>".
        this.INFO_ = new DESCRIPTION(pathPrefix + "." + "info");
    }
    
}
