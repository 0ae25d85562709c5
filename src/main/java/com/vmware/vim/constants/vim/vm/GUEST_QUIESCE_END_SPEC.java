package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the EndSpec data object.
 */
public final class GUEST_QUIESCE_END_SPEC
{
  public static final String NS_TYPE_ = "vim25:EndSpec";
  public static final String TYPE_ = "EndSpec";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * Specifies the manifest file path name (without an extension).
   *
   * <p>Namespace type: string</p>
   */
  public final String MANIFEST_FILE_PATH_NO_EXT;

  /**
   * Specifies a list of disks, their origin, and the corresponding hot-add disk
   * name.
   *
   * <p>Namespace type: <b>EndSpecHotAddDiskBinding</b></p>
   */
  public final String HOT_ADD_DISKS;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #HOT_ADD_DISKS
   */
  public final String HOT_ADD_DISKS_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #HOT_ADD_DISKS
   */
  public final String HOT_ADD_DISKS_LENGTH_PC;
  /**
   * Wrapper object for sub-properties of type
   * vm.GuestQuiesce.EndSpecHotAddDiskBinding
   */
  public final GUEST_QUIESCE_END_SPEC_HOT_ADD_DISK_BINDING HOT_ADD_DISKS_;

  /**
   * Specifies if there's an error on the back up process.
   *
   * <p>Namespace type: boolean</p>
   */
  public final String ERROR;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public GUEST_QUIESCE_END_SPEC(String _path) {
    DYNAMIC_TYPE = _path + ".dynamicType";
    // This field only names the property. Nothing here adds or strips an extension.
    MANIFEST_FILE_PATH_NO_EXT = _path + ".manifestFilePathNoExt";
    HOT_ADD_DISKS = _path + ".hotAddDisks";
    HOT_ADD_DISKS_LENGTH_ = _path + ".hotAddDisks._length";
    HOT_ADD_DISKS_LENGTH_PC = _path + ".hotAddDisks.length";
    // The binding wrapper is built from the array path with no element index.
    // HOT_ADD_DISKS_.DISK_FOLDER is therefore _path + ".hotAddDisks.diskFolder", which names no
    // single element.
    HOT_ADD_DISKS_ = new GUEST_QUIESCE_END_SPEC_HOT_ADD_DISK_BINDING(_path + ".hotAddDisks");
    ERROR = _path + ".error";
  }
}
