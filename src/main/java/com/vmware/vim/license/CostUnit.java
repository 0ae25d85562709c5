/*
 * Translates license cost-unit keys into plural display labels and formats a counted value in that
 * unit. Both static methods hold no state and share only the key constants. vRAM amounts are
 * divided by 1024 to match the "GB vRAM" label, and every other unit prints as a plain integer.
 */
package com.vmware.vim.license;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class CostUnit {
    // ====== Constants      ======

    public static final String VM = "vm";
    public static final String CPU_PACKAGE_PREFIX = "cpuPackage";
    public static final String CPU_CORE = "cpuCore";
    public static final String CPU_LOGIC = "cpuLogic";
    public static final String HOST = "host";
    public static final String SERVER = "server";
    public static final String VRAM = "vram";

    public static final int PRIMARY_COST_UNIT = 1;
    public static final int SECONDARY_COST_UNIT = 2;

    // ====== Instance Data  ======

    //======  Construction   ======
    //====== Public Methods  ======

    public static String getCostUnitDisplayText(String costUnit) {
        // Matched by prefix, so any key that begins with the CPU package prefix reads as CPUs,
        // whatever follows it; a null key throws NullPointerException here.
        if (costUnit.startsWith(CPU_PACKAGE_PREFIX)) {
            return "CPUs";
        } else if (costUnit.equals(CPU_CORE)) {
            return "CPU cores";
        } else if (costUnit.equals(CPU_LOGIC)) {
            return "logical CPUs";
        } else if (costUnit.equals(VM)) {
            return "VMs";
        } else if (costUnit.equals(HOST)) {
            return "hosts";
        } else if (costUnit.equals(SERVER)) {
            return "instances";
        } else if (costUnit.equals(VRAM)) {
            return "GB vRAM";
        } else {
            // Unknown keys are shown unchanged.
            return costUnit;
        }
    }

    public static String getCostUnitValueDisplayText(String costUnit, long value) {
        if (costUnit.equals(VRAM)) {
            double val = value / 1024d;
            // Keeps at most two decimals, floored, and shows no separator for whole numbers: 1536
            // gives 1.5, 1535 gives 1.49 and 2048 gives 2.
            DecimalFormat format = new DecimalFormat("####################.##");
            format.setDecimalSeparatorAlwaysShown(false);
            format.setRoundingMode(RoundingMode.FLOOR);
            return format.format(val);
        }
        return "" + value;
    }

    // ====== Protected Methods  ======
    // ====== Private Methods    ======
    // ====== Inner Classes      ======

}
