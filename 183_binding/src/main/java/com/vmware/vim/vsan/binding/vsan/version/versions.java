package com.vmware.vim.vsan.binding.vsan.version;

import java.util.ArrayList;

/**
 * Constants here hold annotation types themselves, not annotation instances.
 */
public class versions {
   public static final boolean BUILT_ON_MAIN = false;

   /**
    * This must stay equal to the first entry added to VSAN_VERSIONS_LIST.
    */
   public static final Class<?> VSAN_VERSION_NEWEST = version12.class;
   public static final Class<?> VSAN_VERSION_STABLE = version12.class;
   public static final Class<?> VSAN_VERSION_PUBLIC = version12.class;
   public static final Class<?> VSAN_VERSION_DOTTED = version12.class;
   /**
    * This must stay equal to the last entry added to VSAN_VERSIONS_LIST.
    */
   public static final Class<?> VSAN_VERSION_OLDEST = version3.class;

   /**
    * The static block fills this once when the class is loaded. Its ten entries put NEWEST at
    * index 0 and OLDEST at index 9.
    */
   public static final ArrayList<Class<?>> VSAN_VERSIONS_LIST = new ArrayList<Class<?>>();

   // Create a list of Java bindings for versions of the vSAN API
   // defined in this SDK. Note that this list starts with the newest
   // version first and continues with subsequent older versions, in
   // order.
   static {
      VSAN_VERSIONS_LIST.add(version12.class);
      VSAN_VERSIONS_LIST.add(version11.class);
      VSAN_VERSIONS_LIST.add(version10.class);
      VSAN_VERSIONS_LIST.add(version9.class);
      VSAN_VERSIONS_LIST.add(version8.class);
      VSAN_VERSIONS_LIST.add(version7.class);
      VSAN_VERSIONS_LIST.add(version6.class);
      VSAN_VERSIONS_LIST.add(version5.class);
      VSAN_VERSIONS_LIST.add(version4.class);
      VSAN_VERSIONS_LIST.add(version3.class);
   }
}
