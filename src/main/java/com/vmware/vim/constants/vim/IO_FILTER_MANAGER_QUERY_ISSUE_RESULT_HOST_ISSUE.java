/*
 * Builds host issue paths, where the issue list gets only its two length paths and no nested
 * builder; prefix "h" gives "h.issue", "h.issue._length" and "h.issue.length".
 */
package com.vmware.vim.constants.vim;

public final class IO_FILTER_MANAGER_QUERY_ISSUE_RESULT_HOST_ISSUE {
    public static final String NS_TYPE_ = "vim25:IoFilterHostIssue";
    public static final String TYPE_ = "IoFilterHostIssue";

    public final String DYNAMIC_TYPE;
    public final String HOST;
    public final String ISSUE;
    public final String ISSUE_LENGTH_;
    public final String ISSUE_LENGTH_PC;

    public IO_FILTER_MANAGER_QUERY_ISSUE_RESULT_HOST_ISSUE(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        HOST = prefix + '.' + "host";
        ISSUE = prefix + '.' + "issue";
        ISSUE_LENGTH_ = ISSUE + '.' + "_length";
        ISSUE_LENGTH_PC = ISSUE + '.' +  "length";
	}
}
