package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the EndResult data object.
 */
public final class GUEST_QUIESCE_END_RESULT
{
  public static final String NS_TYPE_ = "vim25:EndResult";
  public static final String TYPE_ = "EndResult";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * Paths of the quiesced data backup manifest files.
   *
   * <p>Namespace type: <b>string</b></p>
   */
  public final String MANIFEST_FILE_PATHS;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #MANIFEST_FILE_PATHS
   */
  public final String MANIFEST_FILE_PATHS_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #MANIFEST_FILE_PATHS
   */
  public final String MANIFEST_FILE_PATHS_LENGTH_PC;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public GUEST_QUIESCE_END_RESULT(String _path) {
    DYNAMIC_TYPE = _path + ".dynamicType";
    MANIFEST_FILE_PATHS = _path + ".manifestFilePaths";
    // _LENGTH_ ends in "._length" and _LENGTH_PC ends in ".length"; with _path "e" they are
    // "e.manifestFilePaths._length" and "e.manifestFilePaths.length". The constant names differ
    // only in their suffix, so a swap compiles unnoticed.
    MANIFEST_FILE_PATHS_LENGTH_ = _path + ".manifestFilePaths._length";
    MANIFEST_FILE_PATHS_LENGTH_PC = _path + ".manifestFilePaths.length";
  }
}
