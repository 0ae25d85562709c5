package com.vmware.vim.vsan.binding.vsan.version.internal;

import java.util.ArrayList;

/**
 * Every unqualified versionN here is the internal annotation in this package, not the public one.
 * Keep the values and their order in step with the public versions class.
 */
public class versions {
   public static final boolean BUILT_ON_MAIN = false;

   public static final Class<?> VSAN_VERSION_NEWEST = version12.class;
   public static final Class<?> VSAN_VERSION_STABLE = version12.class;
   public static final Class<?> VSAN_VERSION_PUBLIC = version12.class;
   public static final Class<?> VSAN_VERSION_DOTTED = version12.class;
   public static final Class<?> VSAN_VERSION_OLDEST = version3.class;

   /**
    * The static block fills this newest first, so index 0 is NEWEST and index 9 is OLDEST.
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
