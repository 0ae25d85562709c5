package com.vmware.vdi.vcsupport25;

import java.util.Map;
import java.util.TreeMap;

/**
 * Display resolutions permitted for a given video memory size (in MB) and number of monitors.
 *
 */
public class VcDisplayResolutions {

  public static final String RESOLUTION = "RESOLUTION";
  public static final String VRAM = "VRAM";
  public static final String MONITORS = "MONITORS";

  public static final String VGA = "640x480";

  public static final String SVGA = "800x600";

  public static final String XGA = "1024x768";

  public static final String XGA_PLUS = "1152x864";

  public static final String WXGA ="1280x800";

  public static final String WXGA_PLUS = "1440x900";

  public static final String SXGA = "1280x1024";

  public static final String WSXGA_PLUS = "1680x1050";

  public static final String UXGA = "1600x1200";

  public static final String WUXGA = "1920x1200";



  public static void populateResolutions(Map<Double, String> resolution, int monitors) {
    switch (monitors) {
    case 1:
      resolution.put(1.18, VGA);
      resolution.put(1.84, SVGA);
      resolution.put(3.00, XGA);
      resolution.put(3.80, XGA_PLUS);
      resolution.put(3.91, WXGA);
      resolution.put(4.95, WXGA_PLUS);
      resolution.put(5.00, SXGA);
      resolution.put(6.73, WSXGA_PLUS);
      resolution.put(7.33, UXGA);
      resolution.put(8.79, WUXGA);
      break;
    case 2:
      resolution.put(3.13,  VGA);
      resolution.put(4.89,  SVGA);
      resolution.put(8.00,  XGA);
      resolution.put(12.50,  SXGA);
      resolution.put(19.54,  UXGA);
      resolution.put(10.13, XGA_PLUS);
      resolution.put(15.83, WXGA_PLUS);
      resolution.put(21.54, WSXGA_PLUS);
      resolution.put(28.13, WUXGA);
      break;
    case 3:
      resolution.put(4.69, VGA);
      resolution.put(7.33, SVGA);
      resolution.put(12.00, XGA);
      resolution.put(18.75, SXGA);
      resolution.put(29.30, UXGA);
      resolution.put(15.19, XGA_PLUS);
      resolution.put(23.74, WXGA_PLUS);
      resolution.put(32.30, WSXGA_PLUS);
      resolution.put(42.19, WUXGA);
      break;
    case 4:
      resolution.put(6.25, VGA);
      resolution.put(9.77, SVGA);
      resolution.put(16.00, XGA);
      resolution.put(25.00, SXGA);
      resolution.put(39.07, UXGA);
      resolution.put(20.25, XGA_PLUS);
      resolution.put(31.65, WXGA_PLUS);
      resolution.put(43.07, WSXGA_PLUS);
      resolution.put(56.25, WUXGA);
      break;
    default:
      break;
    }
  }

  /**
   * Finds the highest resolution whose video memory requirement does not exceed the given
   * vRamSize for the given number of monitors.
   *
   * @param monitors Number of monitors for the virtual machine
   * @param vRamSize Video memory size in MB
   * @return the matching resolution, or null if vRamSize is below the smallest or above the
   *         largest known requirement
   */
  public static String findMaxResolution(int monitors, double vRamSize) {
    TreeMap<Double, String> resolution = new TreeMap<Double, String>();
    populateResolutions(resolution, monitors);
    if (resolution.isEmpty()) {
      return null;
    }
    double maxVramSize = resolution.lastKey();
    if (vRamSize > maxVramSize) {
      return null;
    } else {
      Map.Entry<Double, String> res = resolution.floorEntry(vRamSize);
      return ((res == null) ? null : res.getValue());
    }
  }



}
