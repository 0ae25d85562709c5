package com.vmware.vim.constants.vim;

/**
 * Path holder for ClusterComputeResourceFtCompatibleDatastoresResult, with three collection
 * properties, each followed by its two length paths. NS_TYPE_ must stay TYPE_ with the "vim25:"
 * prefix, but the two are written out separately.
 */
public final class CLUSTER_COMPUTE_RESOURCE_FT_COMPATIBLE_DATASTORES_RESULT {
  /**
   * XML schema namespace type identifier. Do not localize this value.
   */
  public static final String NS_TYPE_ = "vim25:ClusterComputeResourceFtCompatibleDatastoresResult";

  /**
   * XML schema type identifier. Do not localize this value.
   */
  public static final String TYPE_ = "ClusterComputeResourceFtCompatibleDatastoresResult";

  /**
   * XPath to the dynamicType property of the
   * ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String DYNAMIC_TYPE;

  /**
   * XPath to the primaryHost property of the
   * ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String PRIMARY_HOST;

  /**
   * XPath to the compatibleFtMetadataDatastores property of the
   * ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String COMPATIBLE_FT_METADATA_DATASTORES;

  /**
   * XPath to the length of the collection property compatibleFtMetadataDatastores
   * of the ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String COMPATIBLE_FT_METADATA_DATASTORES_LENGTH_;

  /**
   * XPath to obtain the length of the collection property
   * compatibleFtMetadataDatastores of the
   * ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String COMPATIBLE_FT_METADATA_DATASTORES_LENGTH_PC;

  /**
   * XPath to the compatibleFtSecondaryConfigDatastores property of the
   * ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String COMPATIBLE_FT_SECONDARY_CONFIG_DATASTORES;

  /**
   * XPath to the length of the collection property
   * compatibleFtSecondaryConfigDatastores of the
   * ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String COMPATIBLE_FT_SECONDARY_CONFIG_DATASTORES_LENGTH_;

  /**
   * XPath to obtain the length of the collection property
   * compatibleFtSecondaryConfigDatastores of the
   * ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String COMPATIBLE_FT_SECONDARY_CONFIG_DATASTORES_LENGTH_PC;

  /**
   * XPath to the compatibleFtSecondaryDiskDatastores property of the
   * ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String COMPATIBLE_FT_SECONDARY_DISK_DATASTORES;

  /**
   * XPath to the length of the collection property
   * compatibleFtSecondaryDiskDatastores of the
   * ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String COMPATIBLE_FT_SECONDARY_DISK_DATASTORES_LENGTH_;

  /**
   * XPath to obtain the length of the collection property
   * compatibleFtSecondaryDiskDatastores of the
   * ClusterComputeResourceFtCompatibleDatastoresResult.
   */
  public final String COMPATIBLE_FT_SECONDARY_DISK_DATASTORES_LENGTH_PC;

  /**
   * Initialize the ClusterComputeResourceFtCompatibleDatastoresResult field list
   * that are specific to this type.
   *
   * @param xpathTailNode The path prefix of this node.
   */
  public CLUSTER_COMPUTE_RESOURCE_FT_COMPATIBLE_DATASTORES_RESULT(String xpathTailNode) {
    // properties of ClusterComputeResourceFtCompatibleDatastoresResult
    this.DYNAMIC_TYPE = xpathTailNode + ".dynamicType";
    this.PRIMARY_HOST = xpathTailNode + ".primaryHost";
    this.COMPATIBLE_FT_METADATA_DATASTORES = xpathTailNode + ".compatibleFtMetadataDatastores";
    // Appends to the collection path, not to xpathTailNode, so the assignment above must come
    // first. Prefix "d" yields "d.compatibleFtMetadataDatastores._length".
    this.COMPATIBLE_FT_METADATA_DATASTORES_LENGTH_ = this.COMPATIBLE_FT_METADATA_DATASTORES + "._length";
    // Differs from the previous path only by the underscore: ".length" here versus "._length"
    // above. The two are distinct strings, and each field keeps its own suffix.
    this.COMPATIBLE_FT_METADATA_DATASTORES_LENGTH_PC = this.COMPATIBLE_FT_METADATA_DATASTORES
        + ".length";
    this.COMPATIBLE_FT_SECONDARY_CONFIG_DATASTORES = xpathTailNode + ".compatibleFtSecondaryConfigDatastores";
    // Same pattern as the metadata datastores: the collection path comes first, then the two
    // length paths derived from it.
    this.COMPATIBLE_FT_SECONDARY_CONFIG_DATASTORES_LENGTH_
        = this.COMPATIBLE_FT_SECONDARY_CONFIG_DATASTORES + "._length";
    this.COMPATIBLE_FT_SECONDARY_CONFIG_DATASTORES_LENGTH_PC
        = this.COMPATIBLE_FT_SECONDARY_CONFIG_DATASTORES + ".length";
    // Each collection derives its own length paths. A block copied without renaming its base field
    // would point the lengths at the wrong collection.
    this.COMPATIBLE_FT_SECONDARY_DISK_DATASTORES = xpathTailNode + ".compatibleFtSecondaryDiskDatastores";
    this.COMPATIBLE_FT_SECONDARY_DISK_DATASTORES_LENGTH_ = this.COMPATIBLE_FT_SECONDARY_DISK_DATASTORES + "._length";
    this.COMPATIBLE_FT_SECONDARY_DISK_DATASTORES_LENGTH_PC
        = this.COMPATIBLE_FT_SECONDARY_DISK_DATASTORES + ".length";
  }
}
