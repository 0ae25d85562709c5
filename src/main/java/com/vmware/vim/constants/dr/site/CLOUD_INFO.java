/*
 * Holds property paths for the DrSiteCloudInfo type, each made by adding a dot and a property name
 * to the constructor's prefix. The warnings and errors properties each also get two length paths.
 */
package com.vmware.vim.constants.dr.site;

public final class CLOUD_INFO {
    public static final String NS_TYPE_ = "dr0:DrSiteCloudInfo";
    public static final String TYPE_ = "DrSiteCloudInfo";

    public final String DYNAMIC_TYPE;
        public final String AGENT_HOST;
        public final String AGENT_ID;
        public final String ORG_NAME;
        public final String ORG_ID;
        public final String WARNINGS;
        /**
         * There are two length forms per array property. WARNINGS_LENGTH_ ends in "._length" and
         * WARNINGS_LENGTH_PC ends in ".length", so with prefix "c" they read "c.warnings._length"
         * and "c.warnings.length".
         */
        public final String WARNINGS_LENGTH_;
        public final String WARNINGS_LENGTH_PC;
        public final String ERRORS;
        public final String ERRORS_LENGTH_;
        public final String ERRORS_LENGTH_PC;

    public CLOUD_INFO(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                AGENT_HOST = prefix + ".agentHost";
                AGENT_ID = prefix + ".agentId";
                ORG_NAME = prefix + ".orgName";
                ORG_ID = prefix + ".orgId";
                WARNINGS = prefix + ".warnings";
                WARNINGS_LENGTH_ = prefix + ".warnings._length";
                WARNINGS_LENGTH_PC = prefix + ".warnings.length";
                ERRORS = prefix + ".errors";
                // The errors paths follow the same pattern as warnings, giving "c.errors._length"
                // and "c.errors.length" for prefix "c".
                ERRORS_LENGTH_ = prefix + ".errors._length";
                ERRORS_LENGTH_PC = prefix + ".errors.length";
        }
}
