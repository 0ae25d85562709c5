package com.vmware.eam.issue;

/**
 * An object whose issues an {@link IssueHandler} keeps: handlers tell the issue handler of each
 * listening delegator which issues were added and removed.
 */
public interface IssueDelegator {
   IssueHandler getIssueHandler();
}
