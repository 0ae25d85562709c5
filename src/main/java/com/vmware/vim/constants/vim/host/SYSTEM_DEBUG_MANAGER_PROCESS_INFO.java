/*
 * Builds dotted path strings for the HostSystemDebugManagerProcessInfo type. The constructor joins
 * a caller-given prefix with each property name, so one instance serves one place in a longer
 * path. TYPE_ and NS_TYPE_ hold the plain and vim25-qualified type names and do not depend on the
 * prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_DEBUG_MANAGER_PROCESS_INFO {
  public final String DYNAMIC_TYPE;

  public final String PROCESS_KEY;

  public final String UPTIME;

  public final String VIRTUAL_MEM_SIZE;

  public final String PID;

  /**
   * pid has two length paths. For prefix "p" they are "p.pid._length" here and "p.pid.length" in
   * PID_LENGTH_PC.
   */
  public final String PID_LENGTH_;

  public final String PID_LENGTH_PC;

  public final String CPU_TIME;

  public final String CPU_PERCENTAGE;

  public static final String TYPE_ = "HostSystemDebugManagerProcessInfo";

  public static final String NS_TYPE_ = "vim25:HostSystemDebugManagerProcessInfo";

  public SYSTEM_DEBUG_MANAGER_PROCESS_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    PROCESS_KEY = prefix + ".processKey";
    UPTIME = prefix + ".uptime";
    VIRTUAL_MEM_SIZE = prefix + ".virtualMemSize";
    PID = prefix + ".pid";
    PID_LENGTH_ = prefix + ".pid._length";
    PID_LENGTH_PC = prefix + ".pid.length";
    CPU_TIME = prefix + ".cpuTime";
    CPU_PERCENTAGE = prefix + ".cpuPercentage";
  }
}
