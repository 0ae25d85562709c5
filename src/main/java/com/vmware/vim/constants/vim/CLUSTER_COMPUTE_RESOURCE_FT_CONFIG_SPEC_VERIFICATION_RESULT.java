package com.vmware.vim.constants.vim;

/**
 * Path holder for ClusterComputeResourceFtConfigSpecVerificationResult. Every field is final and
 * set once from the prefix, so an instance never changes after construction.
 */
public final class CLUSTER_COMPUTE_RESOURCE_FT_CONFIG_SPEC_VERIFICATION_RESULT {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceFtConfigSpecVerificationResult";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceFtConfigSpecVerificationResult";

  /**
   * XPath to the dynamicType property of the
   * ClusterComputeResourceFtConfigSpecVerificationResult.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the errors property of the
   * ClusterComputeResourceFtConfigSpecVerificationResult.
   */
  public final String ERRORS;

  /**
   * XPath to the length of the collection property errors of the
   * ClusterComputeResourceFtConfigSpecVerificationResult.
   */
  public final String ERRORS_LENGTH_;

  /**
   * XPath to obtain the length of the collection property errors of the
   * ClusterComputeResourceFtConfigSpecVerificationResult.
   */
  public final String ERRORS_LENGTH_PC;

  /**
   * XPath to the warnings property of the
   * ClusterComputeResourceFtConfigSpecVerificationResult.
   */
  public final String WARNINGS;

  /**
   * XPath to the length of the collection property warnings of the
   * ClusterComputeResourceFtConfigSpecVerificationResult.
   */
  public final String WARNINGS_LENGTH_;

  /**
   * XPath to obtain the length of the collection property warnings of the
   * ClusterComputeResourceFtConfigSpecVerificationResult.
   */
  public final String WARNINGS_LENGTH_PC;

  /**
   * Initialize the ClusterComputeResourceFtConfigSpecVerificationResult field
   * list that are specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_FT_CONFIG_SPEC_VERIFICATION_RESULT(String xpathTailNode) {
    // properties of ClusterComputeResourceFtConfigSpecVerificationResult
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    this.ERRORS = xpathTailNode + ".errors";
    // Must follow the ERRORS assignment, since Java refuses a read of the blank final this.ERRORS
    // before it is assigned. Prefix "v" gives "v.errors._length".
    this.ERRORS_LENGTH_ = this.ERRORS + "._length";
    this.ERRORS_LENGTH_PC = this.ERRORS + ".length";
    this.WARNINGS = xpathTailNode + ".warnings";
    // Mirrors the errors block: prefix "v" gives "v.warnings._length" and "v.warnings.length".
    this.WARNINGS_LENGTH_ = this.WARNINGS + "._length";
    this.WARNINGS_LENGTH_PC = this.WARNINGS + ".length";
  }
}
