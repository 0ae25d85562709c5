/*
 * A plain holder of inventory entity counts with no derived values.
 */
package com.vmware.vctop.stats;

public class OverallEntityStats
{

   public int datacenter = 0;
   public int cluster = 0;
   public int datastore = 0;
   public int resourcepool = 0;
   public int host = 0;
   public int poweredOnVm = 0;
   public int vm = 0;

}
