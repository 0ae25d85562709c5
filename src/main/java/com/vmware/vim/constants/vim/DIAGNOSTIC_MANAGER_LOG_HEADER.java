package com.vmware.vim.constants.vim;

// This class can be instantiated with a prefix in order to work with 
// collectors/filters which use a common prefix for all paths in the collector.
public final class DIAGNOSTIC_MANAGER_LOG_HEADER {
    public final static String NS_TYPE_ = "vim25" + ":" + "DiagnosticManagerLogHeader";
    public final static String TYPE_ = "DiagnosticManagerLogHeader";
    public final String DYNAMIC_TYPE;
    public final String LINE_START;
    public final String LINE_END;
    public final String LINE_TEXT;
    public final String LINE_TEXT_LENGTH_;
    public final String LINE_TEXT_LENGTH_PC;

    /**
     * Each path is pathPrefix, a dot, then the property. With prefix "h", LINE_START becomes
     * "h.lineStart".
     */
    public DIAGNOSTIC_MANAGER_LOG_HEADER(String pathPrefix) {
        this.DYNAMIC_TYPE = pathPrefix + "." + "dynamicType";
        this.LINE_START = pathPrefix + "." + "lineStart";
        this.LINE_END = pathPrefix + "." + "lineEnd";
        this.LINE_TEXT = pathPrefix + "." + "lineText";
        // lineText gets two different length paths, "._length" and ".length". They are distinct
        // strings and cannot stand in for each other.
        this.LINE_TEXT_LENGTH_ = pathPrefix + "." + "lineText._length";
        this.LINE_TEXT_LENGTH_PC = pathPrefix + "." + "lineText.length";
    }
    
}
