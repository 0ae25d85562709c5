package com.vmware.vim.constants.vim;

/**
 * Path holder for ClusterComputeResourceFtCompatibleHostResult. It has the same errors and
 * warnings layout as ClusterComputeResourceFtCompatibilityResult, plus ftHost.
 */
public final class CLUSTER_COMPUTE_RESOURCE_FT_COMPATIBLE_HOST_RESULT {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceFtCompatibleHostResult";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceFtCompatibleHostResult";

  /**
   * XPath to the dynamicType property of the
   * ClusterComputeResourceFtCompatibleHostResult.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the ftHost property of the
   * ClusterComputeResourceFtCompatibleHostResult.
   */
  public final String FT_HOST;

  /**
   * XPath to the errors property of the
   * ClusterComputeResourceFtCompatibleHostResult.
   */
  public final String ERRORS;

  /**
   * XPath to the length of the collection property errors of the
   * ClusterComputeResourceFtCompatibleHostResult.
   */
  public final String ERRORS_LENGTH_;

  /**
   * XPath to obtain the length of the collection property errors of the
   * ClusterComputeResourceFtCompatibleHostResult.
   */
  public final String ERRORS_LENGTH_PC;

  /**
   * XPath to the warnings property of the
   * ClusterComputeResourceFtCompatibleHostResult.
   */
  public final String WARNINGS;

  /**
   * XPath to the length of the collection property warnings of the
   * ClusterComputeResourceFtCompatibleHostResult.
   */
  public final String WARNINGS_LENGTH_;

  /**
   * XPath to obtain the length of the collection property warnings of the
   * ClusterComputeResourceFtCompatibleHostResult.
   */
  public final String WARNINGS_LENGTH_PC;

  /**
   * Initialize the ClusterComputeResourceFtCompatibleHostResult field list that
   * are specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_FT_COMPATIBLE_HOST_RESULT(String xpathTailNode) {
    // properties of ClusterComputeResourceFtCompatibleHostResult
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    // ftHost is a plain path with no nested holder, so no paths below it are offered here.
    this.FT_HOST = xpathTailNode + ".ftHost";
    this.ERRORS = xpathTailNode + ".errors";
    // Depends on ERRORS being assigned on the line above. Prefix "h" gives "h.errors._length" here
    // and "h.errors.length" next.
    this.ERRORS_LENGTH_ = this.ERRORS + "._length";
    this.ERRORS_LENGTH_PC = this.ERRORS + ".length";
    this.WARNINGS = xpathTailNode + ".warnings";
    // Built from WARNINGS, not ERRORS. Both collections follow the same two-suffix rule.
    this.WARNINGS_LENGTH_ = this.WARNINGS + "._length";
    this.WARNINGS_LENGTH_PC = this.WARNINGS + ".length";
  }
}
