package com.vmware.dr.client.shared.issues.data;

/**
 * How severe an issue is.
 */
public enum IssueStatus {
   error,
   warning
}
