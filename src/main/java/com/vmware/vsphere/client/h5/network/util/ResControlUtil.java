/*
 * Shared constants: a default pool key of "-1" and the NIOC version numbers 2 and 3.
 */
package com.vmware.vsphere.client.h5.network.util;

public class ResControlUtil {

   public static final String DEFAULT_POOL_KEY = "-1";

   public static final int NIOC_V2 = 2;
   public static final int NIOC_V3 = 3;

}
