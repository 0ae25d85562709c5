package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the BeginResult data object.
 */
public final class GUEST_QUIESCE_BEGIN_RESULT
{
  /**
   * The type name is the short "BeginResult", not the class name; NS_TYPE_ adds the "vim25:"
   * prefix to the same text.
   */
  public static final String NS_TYPE_ = "vim25:BeginResult";
  public static final String TYPE_ = "BeginResult";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * Whether to hot-add disks for quiesced data backup.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String SHOULD_HOT_ADD_DISKS;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public GUEST_QUIESCE_BEGIN_RESULT(String _path) {
    DYNAMIC_TYPE = _path + ".dynamicType";
    SHOULD_HOT_ADD_DISKS = _path + ".shouldHotAddDisks";
  }
}
