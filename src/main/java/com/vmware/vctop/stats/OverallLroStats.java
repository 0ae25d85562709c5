/*
 * A plain holder of queued and running counts for four request classes.
 */
package com.vmware.vctop.stats;

public class OverallLroStats
{
   public int lroInternalQueued = 0;
   public int lroInternalRunning = 0;
   public int lroBlockerQueued = 0;
   public int lroBlockerRunning = 0;
   public int lroShortQueued = 0;

   public int lroShortRunning = 0;
   public int lroLongQueued = 0;
   public int lroLongRunning = 0;

}
