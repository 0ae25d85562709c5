/*
 * Builds paths for an issue query result: scalar paths under the prefix, and for the host issue
 * list a "_length" path, a "length" path and a nested builder rooted at the list path.
 */
package com.vmware.vim.constants.vim;

public final class IO_FILTER_MANAGER_QUERY_ISSUE_RESULT {
    public static final String NS_TYPE_ = "vim25:IoFilterQueryIssueResult";
    public static final String TYPE_ = "IoFilterQueryIssueResult";

    public final String DYNAMIC_TYPE;
    public final String OP_TYPE;
    public final String HOST_ISSUE;
    public final String HOST_ISSUE_LENGTH_;
    public final String HOST_ISSUE_LENGTH_PC;
    public final IO_FILTER_MANAGER_QUERY_ISSUE_RESULT_HOST_ISSUE HOST_ISSUE_;

    public IO_FILTER_MANAGER_QUERY_ISSUE_RESULT(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        OP_TYPE = prefix + '.' + "opType";
        HOST_ISSUE = prefix + '.' + "hostIssue";
        HOST_ISSUE_LENGTH_ = HOST_ISSUE + '.' + "_length";
        HOST_ISSUE_LENGTH_PC = HOST_ISSUE + '.' +  "length";
        // With prefix "r" this yields nested paths such as "r.hostIssue.host" and
        // "r.hostIssue.issue._length".
        HOST_ISSUE_ = new IO_FILTER_MANAGER_QUERY_ISSUE_RESULT_HOST_ISSUE(HOST_ISSUE);
	}
}
