/*
 * Holds cumulative incoming and outgoing request counts and derives per-second request rates from
 * them.
 */
package com.vmware.vctop.stats;

   public class OverallActionStats
   {
      public long incomingRequests = 0;
      public long outgoingRequests = 0;
      public float reqRateIn = 0;
      public float reqRateOut = 0;

      /**
       * prev must not be null. Example: 600 incoming against 300 over 10 seconds gives reqRateIn
       * 30.0.
       */
      public void diff(OverallActionStats prev, float periodSec )
      {
         reqRateIn = (incomingRequests - prev.incomingRequests) / periodSec;
         reqRateOut = (outgoingRequests - prev.outgoingRequests) / periodSec;
      }
   }
