/*
 * Unlike the prefix-based classes, exposes only static paths rooted at top-level property names,
 * with nested helpers built once when the class initializes. Each helper receives its bare root,
 * so CONSOLE_RESERVATION_INFO_.UNRESERVED is "consoleReservationInfo.unreserved" and
 * VIRTUAL_MACHINE_RESERVATION_INFO_.ALLOCATION_POLICY is
 * "virtualMachineReservationInfo.allocationPolicy".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

public final class MEMORY_MANAGER_SYSTEM {

  public static final String NS_TYPE_ = "vim25:HostMemorySystem";
  public static final String TYPE_ = "HostMemorySystem";
  public static final String CONSOLE_RESERVATION_INFO = "consoleReservationInfo";
  /**
   * The String roots are compile-time constants, so their use in these initializers does not
   * depend on declaration order.
   */
  public static final MEMORY_MANAGER_SYSTEM_SERVICE_CONSOLE_RESERVATION_INFO CONSOLE_RESERVATION_INFO_ = new MEMORY_MANAGER_SYSTEM_SERVICE_CONSOLE_RESERVATION_INFO(CONSOLE_RESERVATION_INFO);
  public static final String VALUE = "value";
  /**
   * VALUE_LENGTH_ and VALUE_LENGTH_PC differ only by the underscore before length; the
   * AVAILABLE_FIELD constants below follow the same pairing.
   */
  public static final String VALUE_LENGTH_ = "value._length";
  public static final String VALUE_LENGTH_PC = "value.length";
  public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);
  public static final String VIRTUAL_MACHINE_RESERVATION_INFO = "virtualMachineReservationInfo";
  public static final MEMORY_MANAGER_SYSTEM_VIRTUAL_MACHINE_RESERVATION_INFO VIRTUAL_MACHINE_RESERVATION_INFO_ = new MEMORY_MANAGER_SYSTEM_VIRTUAL_MACHINE_RESERVATION_INFO(VIRTUAL_MACHINE_RESERVATION_INFO);
  public static final String AVAILABLE_FIELD = "availableField";
  public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
  public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
  public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);

}
