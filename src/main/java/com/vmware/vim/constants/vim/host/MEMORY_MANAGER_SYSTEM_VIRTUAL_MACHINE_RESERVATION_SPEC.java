/*
 * Builds two property paths plus dynamicType from PREFIX for a reservation spec; instances cannot
 * change once constructed.
 */
package com.vmware.vim.constants.vim.host;

public final class MEMORY_MANAGER_SYSTEM_VIRTUAL_MACHINE_RESERVATION_SPEC {

  public static final String NS_TYPE_ =
      "vim25:VirtualMachineMemoryReservationSpec";
  public static final String TYPE_ =
      "VirtualMachineMemoryReservationSpec";

  public final String DYNAMIC_TYPE;
  public final String VIRTUAL_MACHINE_RESERVED;
  public final String ALLOCATION_POLICY;

  public MEMORY_MANAGER_SYSTEM_VIRTUAL_MACHINE_RESERVATION_SPEC(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    VIRTUAL_MACHINE_RESERVED = PREFIX + ".virtualMachineReserved";
    // With PREFIX "s", this yields "s.allocationPolicy"; PREFIX is used exactly as given, with no
    // trimming or validation.
    ALLOCATION_POLICY = PREFIX + ".allocationPolicy";
  }

}
