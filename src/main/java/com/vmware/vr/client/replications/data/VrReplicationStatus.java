/*
 * Lists the replication states this client uses, and maps a server Group.Status plus an
 * RPO-violation flag to one of them. Five states (OK, sync, fullSync, notActive, error) have a
 * violation variant, and every other status ignores the flag.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.vim.binding.hms.Group;

/**
 * Enumerates the possible state of replication.
 * 
 */
public enum VrReplicationStatus {
   fullSync, sync, initialFullSync, paused, rpoViolation, moving, OK, error, configuring, notActive, unknown, syncRpoViolation, notActiveRpoViolation, errorRpoViolation, recovering,recovered, fullSyncRpoViolation, diskResizing;

   public static VrReplicationStatus calculateCompoundStatus(Group.Status status,
                                                             boolean hasRpoViolation)
   {
      switch (status)
      {
         case configuring:
            return configuring;
         case error:
            return hasRpoViolation ? errorRpoViolation : error;
         case fullSync:
            return hasRpoViolation ? fullSyncRpoViolation : fullSync;
         case initialFullSync:
            return initialFullSync;
         case moving:
            return moving;
         case notActive:
            return hasRpoViolation ? notActiveRpoViolation : notActive;
         case OK:
            // OK combined with a violation maps to rpoViolation, which is not named after OK like
            // the other variants.
            return hasRpoViolation ? rpoViolation : OK;
         case paused:
            return paused;
         case sync:
            return hasRpoViolation ? syncRpoViolation : sync;
         case unknown:
            return unknown;
         case recovering:
         return recovering;
         case recovered:
            return recovered;
         case diskResizing:
            return diskResizing;
      }
      // Reached for any Group.Status constant not listed above; a null status throws
      // NullPointerException at the switch and never gets here.
      throw new IllegalArgumentException("status");
   }
}
