/*
 * Holds the namespaced and plain type names of a replication provider plus one property path with
 * no prefix.
 */
package com.vmware.vim.constants.dr.replication;

public final class HBR_PROVIDER {

   public static final String NS_TYPE_ = "dr0:DrReplicationHbrProvider";
   public static final String TYPE_ = "DrReplicationHbrProvider";


   public static final String UNPROTECTED_VM_COUNT = "unprotectedVmCount";

  





}
