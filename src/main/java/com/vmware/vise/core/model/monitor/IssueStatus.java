package com.vmware.vise.core.model.monitor;

/**
 * How serious an issue is.
 */
public enum IssueStatus {
   INFO,
   WARNING,
   ERROR
}
