package com.vmware.vim.binding.vslm.version.internal;

import java.util.ArrayList;

/**
 * This class defines the vslm versions known by this version of APIs.
 * <p>
 * The newest version is at the top in the VSLM_VERSIONS_LIST list.
 * The oldest version is also defined for convenience.
 * <p>
 * <b>WARNING:</b> The versions below are meant for internal use!
 */
public class versions {
   /** An indicator to know whether the client jar is built on main or not */
   public static final boolean BUILT_ON_MAIN = false;
   /** The newest version is the first entry in the list */
   public final static Class<?> VSLM_VERSION_NEWEST = v7_0_2_0.class;
   /** The latest long term support version */
   public final static Class<?> VSLM_VERSION_LTS = v7_0_2_0.class;
   /** The dotted version */
   public final static Class<?> VSLM_VERSION_DOTTED = v7_0_2_0.class;
   /** The oldest version */
   public final static Class<?> VSLM_VERSION_OLDEST = version1.class;
   /** All supported versions */
   public final static ArrayList<Class<?>> VSLM_VERSIONS_LIST =
      new ArrayList<Class<?>>();

   static {
      // Newest first: index 0 matches VSLM_VERSION_NEWEST, the last entry VSLM_VERSION_OLDEST.
      // Each entry's successor is the public vslm predecessor in its @compatible list; for
      // example, v7_0 names version15. The internal unstable and disabled versions are not listed.
      VSLM_VERSIONS_LIST.add(v7_0_2_0.class);
      VSLM_VERSIONS_LIST.add(v7_0_1_0.class);
      VSLM_VERSIONS_LIST.add(v7_0.class);
      VSLM_VERSIONS_LIST.add(version15.class);
      VSLM_VERSIONS_LIST.add(version14.class);
      VSLM_VERSIONS_LIST.add(version1.class);
   }
}
