/*
 * Builds reservation-info paths from PREFIX; MEMORY_MANAGER_SYSTEM creates one statically with the
 * root "virtualMachineReservationInfo", which makes VIRTUAL_MACHINE_MIN
 * "virtualMachineReservationInfo.virtualMachineMin".
 */
package com.vmware.vim.constants.vim.host;

public final class MEMORY_MANAGER_SYSTEM_VIRTUAL_MACHINE_RESERVATION_INFO {

  public static final String NS_TYPE_ =
      "vim25:VirtualMachineMemoryReservationInfo";
  public static final String TYPE_ =
      "VirtualMachineMemoryReservationInfo";

  public final String DYNAMIC_TYPE;
  public final String VIRTUAL_MACHINE_MIN;
  public final String VIRTUAL_MACHINE_MAX;
  public final String VIRTUAL_MACHINE_RESERVED;
  public final String ALLOCATION_POLICY;

  public MEMORY_MANAGER_SYSTEM_VIRTUAL_MACHINE_RESERVATION_INFO(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    VIRTUAL_MACHINE_MIN = PREFIX + ".virtualMachineMin";
    VIRTUAL_MACHINE_MAX = PREFIX + ".virtualMachineMax";
    VIRTUAL_MACHINE_RESERVED = PREFIX + ".virtualMachineReserved";
    // The reservation spec class uses the same suffixes for VIRTUAL_MACHINE_RESERVED and
    // ALLOCATION_POLICY, so equal prefixes give equal strings in both classes.
    ALLOCATION_POLICY = PREFIX + ".allocationPolicy";
  }

}
