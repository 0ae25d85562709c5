package com.vmware.vdi.rest.inventory.util;

import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;

/**
 * Conversions between the desktop tracker's pool types and the inventory API's enums.
 */
public final class InventoryUtil {

   private InventoryUtil() {
   }

   /**
    * RDS for the pool types whose machines carry several sessions (RDS hosts), AUTOMATED for those
    * the virtual center provisions, MANUAL for the rest.
    */
   public static DesktopPoolEnums.DesktopPoolType getDesktopPoolType(PoolType poolType) {
      if (poolType.areMultipleSessionsSupported()) {
         return DesktopPoolEnums.DesktopPoolType.RDS;
      }
      if (poolType.isVcProvisioned()) {
         return DesktopPoolEnums.DesktopPoolType.AUTOMATED;
      }
      return DesktopPoolEnums.DesktopPoolType.MANUAL;
   }

   /**
    * Checks the compute profile of a pool's machines: a positive number of CPUs, of MB of memory
    * and of cores per socket, and a number of CPUs that the sockets divide evenly.
    */
   public static void validateComputeProfileData(Integer numCpus, Integer ramMb, Integer numCoresPerSocket) {
      if (numCpus == null || numCpus <= 0) {
         throw new BadPayloadException("inventory.compute-profile.num-cpus.invalid.error", numCpus);
      }
      if (ramMb == null || ramMb <= 0) {
         throw new BadPayloadException("inventory.compute-profile.ram-mb.invalid.error", ramMb);
      }
      if (numCoresPerSocket == null || numCoresPerSocket <= 0 || numCpus % numCoresPerSocket != 0) {
         throw new BadPayloadException("inventory.compute-profile.num-cores-per-socket.invalid.error",
               numCoresPerSocket, numCpus);
      }
   }
}
