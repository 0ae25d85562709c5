/*
 * Mirrors the public version registry for the internal eam API; the unqualified names resolve to
 * the annotation types of this internal package, not the public ones.
 */
package com.vmware.vim.binding.eam.version.internal;

import java.util.ArrayList;

/**
 * Known internal eam API versions, listed newest first.
 */
public class versions {
   /**
    * All three constants name the same internal version6_7 type, which is marked compatible with
    * public versions 6.5 and 6.7.
    */
   public static final Class<?> EAM_VERSION_NEWEST = version6_7.class;
   public static final Class<?> EAM_VERSION_STABLE = version6_7.class;
   public static final Class<?> EAM_VERSION_PUBLIC = version6_7.class;
   public static final Class<?> EAM_VERSION_OLDEST = version1.class;
   public static final ArrayList<Class<?>> EAM_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      EAM_VERSIONS_LIST.add(version6_7.class);
      EAM_VERSIONS_LIST.add(version6_5.class);
      EAM_VERSIONS_LIST.add(version6.class);
      EAM_VERSIONS_LIST.add(version3.class);
      EAM_VERSIONS_LIST.add(version2_5.class);
      EAM_VERSIONS_LIST.add(version2.class);
      EAM_VERSIONS_LIST.add(version1.class);
   }
}
