/*
 * Process-wide mutable static settings describing a simulated hardware alert, off by default.
 */
package com.vmware.vim.cimmonitor.util;

public class HWAlertsSimulationSupport {
    public static boolean isSimulationMode = false;
    public static String hostMoId = "";
    public static String group = "";
    public static String health = "";
    public static String sensorName = null;
}
