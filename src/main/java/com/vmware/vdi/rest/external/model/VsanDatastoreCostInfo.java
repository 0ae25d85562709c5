/*
 * Carries four vSAN multiplicative factors, one each for OS, replica, user data and full clone
 * disks, as plain int fields with getters and setters. The class only holds the numbers; no
 * multiplication happens here. Going by the field descriptions, a disk's space is scaled by its
 * factor, so a 20 GB OS disk with osFactor 2 counts as 40 GB, while the example value 1 leaves a
 * size unchanged.
 */
package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * vSAN Datastore cost information
 */
@Schema(description = "Virtual SAN datastore cost Info.")
public class VsanDatastoreCostInfo {

   /**
    * Primitive int with no initializer, so an unset factor reads 0; the setters accept any int,
    * negative values included.
    */
   @Schema(description = "Multiplicative factor for OS disk that is needed to account "
	     + "for the extra copies that are created for VSAN.",
           example     = "1")
   private int	 osFactor;

   @Schema(description = "Multiplicative factor for replica disk that is needed to account "
	     + "for the extra copies that are created for VSAN.",
           example     = "1")
   private	int	 replicaFactor;

   @Schema(description = "Multiplicative factor for user data disk that is needed to account "
	     + "for the extra copies that are created for VSAN.",
           example     = "1")
   private int	 userDataFactor;

   @Schema(description = "Multiplicative factor for full clone disk that is needed to account "
	     + "for the extra copies that are created for VSAN.",
           example     = "1")
   private	int	 fullCloneFactor;

   public int getOsFactor() {
      return osFactor;
   }

   public void setOsFactor(final int osFactor) {
      this.osFactor = osFactor;
   }

   public int getReplicaFactor() {
      return replicaFactor;
   }

   public void setReplicaFactor(final int replicaFactor) {
      this.replicaFactor = replicaFactor;
   }

   public int getUserDataFactor() {
      return userDataFactor;
   }

   public void setUserDataFactor(final int userDataFactor) {
      this.userDataFactor = userDataFactor;
   }

   public int getFullCloneFactor() {
      return fullCloneFactor;
   }

   public void setFullCloneFactor(final int fullCloneFactor) {
      this.fullCloneFactor = fullCloneFactor;
   }
}
