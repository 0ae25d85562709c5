/*
 * Defines VLAN mode names and a helper that collects the distinct VLAN IDs of port groups into a
 * sorted array, always adding 0 and 4095.
 */
package com.vmware.vsphere.client.h5.network.util;

import com.vmware.vim.binding.vim.host.PortGroup;

import java.util.Arrays;
import java.util.HashSet;

public class VlanUtil {

   public static final String VLAN_NONE    = "none";
   public static final String VLAN_VLAN    = "vlan";
   public static final String VLAN_TRUNK   = "trunk";
   public static final String VLAN_PRIVATE = "private";

   public static final int VLAN_NUM_NONE = 0;
   public static final int VLAN_NUM_ALL = 4095;


   public static int[] getAvailableVlanIds(final PortGroup[] portgroupsInfo) {
      final HashSet<Integer> vlans = new HashSet<Integer>();

      // Both fixed IDs are always added, so the result holds at least two entries, even for null
      // input.
      vlans.add(VLAN_NUM_NONE);
      vlans.add(VLAN_NUM_ALL);

      if (portgroupsInfo != null) {
         for (final PortGroup pg : portgroupsInfo) {
            // Null port groups and null specs are skipped.
            if (pg != null && pg.spec != null) {
               // The set drops duplicates: IDs 10, 10 and 0 add only 10.
               vlans.add(pg.spec.vlanId);
            }
         }
      }

      final int[] res = new int[vlans.size()];
      int i = 0;
      for (Integer item : vlans) {
         res[i] = item;
         ++i;
      }

      // HashSet order is unspecified, so sorting gives ascending output such as [0, 10, 4095].
      Arrays.sort(res);
      return res;
   }

}
