package com.vmware.vim.constants.vim;

/**
 * Path holder for ClusterComputeResourceFtCompatibilityResult. A null prefix is not rejected:
 * string concatenation turns it into the text "null", giving "null.errors".
 */
public final class CLUSTER_COMPUTE_RESOURCE_FT_COMPATIBILITY_RESULT {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceFtCompatibilityResult";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceFtCompatibilityResult";

  /**
   * XPath to the dynamicType property of the
   * ClusterComputeResourceFtCompatibilityResult.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the errors property of the
   * ClusterComputeResourceFtCompatibilityResult.
   */
  public final String ERRORS;

  /**
   * XPath to the length of the collection property errors of the
   * ClusterComputeResourceFtCompatibilityResult.
   */
  public final String ERRORS_LENGTH_;

  /**
   * XPath to obtain the length of the collection property errors of the
   * ClusterComputeResourceFtCompatibilityResult.
   */
  public final String ERRORS_LENGTH_PC;

  /**
   * XPath to the warnings property of the
   * ClusterComputeResourceFtCompatibilityResult.
   */
  public final String WARNINGS;

  /**
   * XPath to the length of the collection property warnings of the
   * ClusterComputeResourceFtCompatibilityResult.
   */
  public final String WARNINGS_LENGTH_;

  /**
   * XPath to obtain the length of the collection property warnings of the
   * ClusterComputeResourceFtCompatibilityResult.
   */
  public final String WARNINGS_LENGTH_PC;

  /**
   * Initialize the ClusterComputeResourceFtCompatibilityResult field list that
   * are specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_FT_COMPATIBILITY_RESULT(String xpathTailNode) {
    // properties of ClusterComputeResourceFtCompatibilityResult
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    this.ERRORS = xpathTailNode + ".errors";
    // Reads this.ERRORS, so it must stay after that assignment, because Java rejects reading a
    // blank final before it is set. Prefix "r" gives "r.errors._length" here and "r.errors.length"
    // on the next line.
    this.ERRORS_LENGTH_ = this.ERRORS + "._length";
    this.ERRORS_LENGTH_PC = this.ERRORS + ".length";
    this.WARNINGS = xpathTailNode + ".warnings";
    this.WARNINGS_LENGTH_ = this.WARNINGS + "._length";
    this.WARNINGS_LENGTH_PC = this.WARNINGS + ".length";
  }
}
