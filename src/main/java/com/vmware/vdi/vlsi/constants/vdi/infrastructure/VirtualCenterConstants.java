/*
 * Three View Composer type strings, DISABLED, LOCAL_TO_VC and STANDALONE, each equal to its field
 * name.
 */
package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class VirtualCenterConstants {

   public static class ViewComposerType {
      public static final String DISABLED = "DISABLED";
      public static final String LOCAL_TO_VC = "LOCAL_TO_VC";
      public static final String STANDALONE = "STANDALONE";
   }
}
