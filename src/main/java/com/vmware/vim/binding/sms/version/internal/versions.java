/*
 * Names the newest, long-term-support, dotted and oldest internal sms version classes, and fills a
 * static list of every version class once, when the class loads.
 */
package com.vmware.vim.binding.sms.version.internal;

public class versions {
   public static final boolean BUILT_ON_MAIN = false;
   /**
    * These three constants all name v8_0_1_0, which is also the list's first entry.
    */
   public static final Class<?> SMS_VERSION_NEWEST = v8_0_1_0.class;
   public static final Class<?> SMS_VERSION_LTS = v8_0_1_0.class;
   public static final Class<?> SMS_VERSION_DOTTED = v8_0_1_0.class;
   public static final Class<?> SMS_VERSION_OLDEST = version1.class;

   /**
    * Entries run newest first, so index 0 matches SMS_VERSION_NEWEST and the last index matches
    * SMS_VERSION_OLDEST; new versions belong at the front.
    */
   public static final java.util.ArrayList<Class<?>> SMS_VERSIONS_LIST = new java.util.ArrayList<Class<?>>();
   static {
      SMS_VERSIONS_LIST.add(v8_0_1_0.class);
      SMS_VERSIONS_LIST.add(v8_0_0_0.class);
      SMS_VERSIONS_LIST.add(v7_0_3_2.class);
      SMS_VERSIONS_LIST.add(v7_0_0_1.class);
      SMS_VERSIONS_LIST.add(v7_0.class);
      SMS_VERSIONS_LIST.add(v6_8_7.class);
      SMS_VERSIONS_LIST.add(version14.class);
      SMS_VERSIONS_LIST.add(version13.class);
      SMS_VERSIONS_LIST.add(version12.class);
      SMS_VERSIONS_LIST.add(version11.class);
      SMS_VERSIONS_LIST.add(version5.class);
      SMS_VERSIONS_LIST.add(version4.class);
      SMS_VERSIONS_LIST.add(version3.class);
      SMS_VERSIONS_LIST.add(version2.class);
      SMS_VERSIONS_LIST.add(version1.class);
   }
}
