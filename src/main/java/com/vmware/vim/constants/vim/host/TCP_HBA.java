/*
 * Builds path strings for HostTcpHba by appending each property name to the constructor prefix,
 * e.g. "h.storageProtocol" for prefix "h". None of its properties get length paths or nested
 * objects, and TYPE_ and NS_TYPE_ are fixed.
 */
package com.vmware.vim.constants.vim.host;

/**
 * This data object type encapsulates information about a TCP HBA base class.
 */
public final class TCP_HBA {
  public final String DYNAMIC_TYPE;

  public final String KEY;

  public final String DEVICE;

  public final String BUS;

  public final String STATUS;

  public final String MODEL;

  public final String DRIVER;

  public final String PCI;

  public final String STORAGE_PROTOCOL;

  public final String ASSOCIATED_PNIC;

  public static final String TYPE_ = "HostTcpHba";

  public static final String NS_TYPE_ = "vim25:HostTcpHba";

  public TCP_HBA(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    KEY = prefix + ".key";
    DEVICE = prefix + ".device";
    BUS = prefix + ".bus";
    STATUS = prefix + ".status";
    MODEL = prefix + ".model";
    DRIVER = prefix + ".driver";
    PCI = prefix + ".pci";
    STORAGE_PROTOCOL = prefix + ".storageProtocol";
    // Every final field must be assigned exactly once in this constructor, so a new property needs
    // both a field and a line here.
    ASSOCIATED_PNIC = prefix + ".associatedPnic";
  }
}
