package com.vmware.vim.constants.vim.vm.device;

/**
 * Holds property path strings for a VirtualDeviceFileBackingInfo. These are names only; no file or
 * datastore is touched.
 */
public final class VIRTUAL_DEVICE_FILE_BACKING_INFO {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualDeviceFileBackingInfo";

  /**
   * Simple type name.
   */
  public static final String TYPE_        = "VirtualDeviceFileBackingInfo";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;

  /**
   * The fully qualified path of the device file.
   */
  public final String         FILE_NAME;

  /**
   * Reference to the datastore, which contains the file.
   */
  public final String         DATASTORE;

  /**
   * Id of the object backing the file.
   */
  public final String         BACKING_OBJECT_ID;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_DEVICE_FILE_BACKING_INFO(String baseStr) {
    // With baseStr "f", this gives "f.dynamicType", "f.fileName", "f.datastore" and
    // "f.backingObjectId". A null baseStr becomes the prefix "null".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.FILE_NAME        = baseStr + ".fileName";
    this.DATASTORE        = baseStr + ".datastore";
    this.BACKING_OBJECT_ID        = baseStr + ".backingObjectId";
  }

}
