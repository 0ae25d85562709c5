/*
 * Static names for ClusterProfileManager: its profile property and two path forms for that array's
 * length. None of them take a context prefix, because there is no constructor taking one.
 */
package com.vmware.vim.constants.vim.profile.cluster;

public final class PROFILE_MANAGER {

   public static final String NS_TYPE_ = "vim25:ClusterProfileManager";
   public static final String TYPE_ = "ClusterProfileManager";
   // The profile belonging to a cluster 
   public static final String PROFILE = "profile";
   public static final String PROFILE_LENGTH_ = "profile._length";
   public static final String PROFILE_LENGTH_PC = "profile.length";
}
