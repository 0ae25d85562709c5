/*
 * Holds the property paths of the snapshot managed object as static constants with no prefix,
 * since they start at the object's root. The nested data objects get helper instances, created
 * once when the class initializes and shared by every user, whose prefixes are the root property
 * names.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
 * Property path constants for the VirtualMachineSnapshot managed object.
 */
public final class SNAPSHOT {
  public static final String TYPE_ = "VirtualMachineSnapshot";
  public static final String NS_TYPE_ = "vim25:VirtualMachineSnapshot";
  public static final String CHILD_SNAPSHOT = "childSnapshot";
  /**
   * The length paths derive from the base name, so renaming CHILD_SNAPSHOT updates them too:
   * "childSnapshot._length" and "childSnapshot.length".
   */
  public static final String CHILD_SNAPSHOT_LENGTH_ = CHILD_SNAPSHOT + "._length";
  public static final String CHILD_SNAPSHOT_LENGTH_PC = CHILD_SNAPSHOT + ".length";


  public static final String VM = "vm";


  public static final String CONFIG = "config";

  /**
   * Built with prefix "config", so the helper's paths all begin with "config.".
   */
  public static final CONFIG_INFO CONFIG_ = new CONFIG_INFO(CONFIG);

  public static final String VALUE = "value";
  public static final String VALUE_LENGTH_ = VALUE + "._length";
  public static final String VALUE_LENGTH_PC = VALUE + ".length";

  public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);

  public static final String AVAILABLE_FIELD = "availableField";
  public static final String AVAILABLE_FIELD_LENGTH_ = AVAILABLE_FIELD + "._length";
  public static final String AVAILABLE_FIELD_LENGTH_PC = AVAILABLE_FIELD + ".length";

  public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);

}
