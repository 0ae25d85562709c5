/*
 * Defines the string names of desktop sources, nested in Source so callers reference them as
 * DesktopConstants.Source constants.
 */
package com.vmware.vdi.vcwrapper.constants;

public class DesktopConstants {
   public static class Source {
      public static final String VIRTUAL_CENTER = "VIRTUAL_CENTER";
      public static final String VIEW_COMPOSER = "VIEW_COMPOSER";
      public static final String INSTANT_CLONE_ENGINE = "INSTANT_CLONE_ENGINE";
      public static final String UNMANAGED = "UNMANAGED";
      public static final String RDS = "RDS";
   }
}
