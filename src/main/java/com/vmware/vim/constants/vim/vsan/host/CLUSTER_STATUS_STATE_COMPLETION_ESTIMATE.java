/*
 * Builds the deepest level of the cluster status paths, for the completion time and percent fields
 * of a completion estimate.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class CLUSTER_STATUS_STATE_COMPLETION_ESTIMATE {

  public CLUSTER_STATUS_STATE_COMPLETION_ESTIMATE(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.COMPLETE_TIME = currentToken + ".completeTime";
    this.PERCENT_COMPLETE = currentToken + ".percentComplete";
  }

  public final String DYNAMIC_TYPE;
  public final String COMPLETE_TIME;
  public final String PERCENT_COMPLETE;

  /**
   * TYPE_ holds the bare type name, and NS_TYPE_ holds the same name with the vim25: prefix.
   */
  public static final String TYPE_ = "VsanHostClusterStatusStateCompletionEstimate";
  public static final String NS_TYPE_ = "vim25:VsanHostClusterStatusStateCompletionEstimate";
}
