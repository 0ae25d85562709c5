/*
 * Builds the usage list reported for licensing: a new list holding one CPU-package entry with the
 * given count, so 4 gives a single cpuPackage entry of 4.
 */
package com.vmware.openstack.licensing;

import com.vmware.openstack.licensing.model.CapacityType;
import com.vmware.openstack.licensing.model.CapacityUsageInfo;

import java.util.ArrayList;
import java.util.List;

public class LicenseUsageManager {
   public static List<CapacityUsageInfo> getTotalUsage(int number) {
      List<CapacityUsageInfo> total = new ArrayList<CapacityUsageInfo>();
      total.add(new CapacityUsageInfo(CapacityType.CPUPACKAGES, number));
      return total;
   }

}
