/*
 * Builds property paths for a VsanHostClusterStatusState nested under a cluster status path,
 * adding one more level for its completion estimate.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class CLUSTER_STATUS_STATE {

  public CLUSTER_STATUS_STATE(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.STATE = currentToken + ".state";
    this.COMPLETION = currentToken + ".completion";
    // For prefix "s.nodeState", COMPLETION_.PERCENT_COMPLETE is
    // "s.nodeState.completion.percentComplete".
    this.COMPLETION_ = new CLUSTER_STATUS_STATE_COMPLETION_ESTIMATE(currentToken + ".completion");
  }

  public final String DYNAMIC_TYPE;
  public final String STATE;
  public final String COMPLETION;
  public final CLUSTER_STATUS_STATE_COMPLETION_ESTIMATE COMPLETION_;

  public static final String TYPE_ = "VsanHostClusterStatusState";
  public static final String NS_TYPE_ = "vim25:VsanHostClusterStatusState";
}
