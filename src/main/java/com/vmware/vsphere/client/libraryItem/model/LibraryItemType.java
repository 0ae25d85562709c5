package com.vmware.vsphere.client.libraryItem.model;

/**
 * Model data object which hold library item types
 */
public class LibraryItemType
{
  // Library item types
  public static final String OVF = "ovf";
  /**
   * "ovf" and "iso" map to OVF and ISO in FileType.fromExtension, while "file" maps to UNKNOWN.
   */
  public static final String ISO = "iso";
  public static final String FILE = "file";
}
