/*
 * Maps a monitor count and a video memory size in megabytes to the largest display resolution that
 * memory allows, using fixed tables per monitor count. findMaxResolution builds a sorted table
 * through populateResolutions, caps the memory at the table's largest key and takes the entry at
 * or below it.
 */
package com.vmware.vdi.vcsupport25;

import java.util.Map;
import java.util.TreeMap;

public class VcDisplayResolutions {
   
   /*
    * All Resolutions supported by vCenter.
    */
      
   public static final String RESOLUTION = "RESOLUTION";
   public static final String VRAM = "VRAM";
   public static final String MONITORS = "MONITORS";
   
   public static final String VGA = "640x480";
   public static final String WXGA = "1280x800";
   public static final String FULL_HD = "1920x1080";
   public static final String WQXGA = "2560x1600";
   public static final String UHD_4K = "3840x2160";
   
   /* 
    * Blast Only Resolutions.
    */
   public static final String BLAST_ONLY_5K = "5120x2880";
   public static final String BLAST_ONLY_UHD_8K = "7680x4320";
   
   /**
    * Adds memory-threshold-to-resolution entries to the caller's map without clearing it, so
    * entries already there stay and equal keys are overwritten. Only counts 1 to 4 add anything;
    * counts 3 and 4 stop at UHD_4K with no 5K or 8K entry, and any other count, such as 0 or 5,
    * leaves the map unchanged.
    */
   public static void populateResolutions(Map<Double, String> resolution, int monitors) {
      switch (monitors) {
      case 1:
         resolution.put(1.2, VGA);
         resolution.put(4.0, WXGA);
         resolution.put(8.0, FULL_HD);
         resolution.put(16.0, WQXGA);
         resolution.put(32.0, UHD_4K);
         resolution.put(64.0, BLAST_ONLY_5K);
         resolution.put(128.0, BLAST_ONLY_UHD_8K);
         break;
      case 2:
         resolution.put(3.2, VGA);
         resolution.put(12.5, WXGA);
         resolution.put(25.4, FULL_HD);
         resolution.put(60.0, WQXGA);
         resolution.put(78.0, UHD_4K);
         resolution.put(128.0, BLAST_ONLY_5K);
         resolution.put(256.0, BLAST_ONLY_UHD_8K);
         break;
      case 3:
         resolution.put(4.8, VGA);
         resolution.put(18.75, WXGA);
         resolution.put(38.0, FULL_HD);
         resolution.put(84.8, WQXGA);
         resolution.put(124.0, UHD_4K);
         break;
      case 4:
         resolution.put(5.6, VGA);
         resolution.put(25.0, WXGA);
         resolution.put(50.6, FULL_HD);
         resolution.put(109.6, WQXGA);
         resolution.put(170.0, UHD_4K);
         break;
      default:
         break;
      }
   }

   public static String findMaxResolution(int monitors, double vRamSize /* In MB */) {
      TreeMap<Double, String> resolution = new TreeMap<Double, String>();
      populateResolutions(resolution, monitors);
      // An empty table means the monitor count is unsupported, and the method returns null.
      if (!resolution.isEmpty()) {
         double maxVramSize = resolution.lastKey();
         // Capping makes any size above the top key give the top resolution: two monitors and 300
         // MB become 256.0 and give BLAST_ONLY_UHD_8K.
         if (vRamSize > maxVramSize) {
            vRamSize = maxVramSize;
         }      
         // floorEntry picks the largest key not above the size: two monitors and 30 MB land on
         // 25.4, giving FULL_HD.
         Map.Entry<Double, String> res = resolution.floorEntry(vRamSize);
         // A size below the smallest key, such as 1.0 MB against 1.2 for one monitor, has no floor
         // entry and yields null.
         return res == null ? null : res.getValue();
      }
      
      return null;
   }
}
