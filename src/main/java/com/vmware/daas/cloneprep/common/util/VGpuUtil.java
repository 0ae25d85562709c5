/*
 * Keeps a catalog of vGPU profiles, each pairing a profile id string with a maximum number of VMs
 * per GPU, and computes an integer flag value for a clone from its requested profile id and its
 * master VM's profile id. At class load the enum constants are indexed into a static map keyed by
 * their exact id, and getByProfileId only reads that map afterwards.
 * calculateAgentCustomizationFlags does not consult the catalog. It compares the two id strings
 * ignoring case and combines two bits, logging each decision at debug level.
 */
package com.vmware.daas.cloneprep.common.util;

import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Holds only static members; the shared state is the logger and the profile map, which the static
 * initializer fills before any method can run.
 */
public class VGpuUtil {
   private static final Logger logger = Logger.getLogger(VGpuUtil.class);
   
   /**
    * Each constant fixes one lowercase id and one VMs-per-GPU count. Within the p40 entries, the
    * number after the dash times the count is 24 every time (1×24, 3×8, 24×1, for q, b and a
    * alike). Ids must stay distinct, because the static initializer puts them into a HashMap,
    * where a repeated id would leave only the later constant reachable.
    */
   public enum VGPU_PROFILE {        K100("grid_k100", 8),
                                     K120("grid_k120q", 8),
                                     K140("grid_k140q", 4),
                                     K160("grid_k160q", 2),
                                     K180("grid_k180q", 1),
                                     K200("grid_k200", 8),
                                     K220("grid_k220q", 8),
                                     K240("grid_k240q", 4),
                                     K260("grid_k260q", 2),
                                     K280("grid_k280q", 1),
                                     M60_1A("grid_m60-1a", 8),
                                     M60_2A("grid_m60-2a", 4),
                                     M60_4A("grid_m60-4a", 2),
                                     M60_8A("grid_m60-8a", 1),
                                     M60_0B("grid_m60-0b", 16),
                                     M60_1B("grid_m60-1b", 8),
                                     M60_2B("grid_m60-2b", 4),
                                     M60_0Q("grid_m60-0q", 16),
                                     M60_1Q("grid_m60-1q", 8),
                                     M60_2Q("grid_m60-2q", 4),
                                     M60_4Q("grid_m60-4q", 2),
                                     M60_8Q("grid_m60-8q", 1),
                                     M10_1A("grid_m10-1a", 8),
                                     M10_2A("grid_m10-2a", 4),
                                     M10_4A("grid_m10-4a", 2),
                                     M10_8A("grid_m10-8a", 1),
                                     M10_0B("grid_m10-0b", 16),
                                     M10_1B("grid_m10-1b", 8),
                                     M10_2B("grid_m10-2b", 4),
                                     M10_0Q("grid_m10-0q", 16),
                                     M10_1Q("grid_m10-1q", 8),
                                     M10_2Q("grid_m10-2q", 4),
                                     M10_4Q("grid_m10-4q", 2),
                                     M10_8Q("grid_m10-8q", 1),
                                     M6_1A("grid_m6-1a", 8),
                                     M6_2A("grid_m6-2a", 4),
                                     M6_4A("grid_m6-4a", 2),
                                     M6_8A("grid_m6-8a", 1),
                                     M6_0B("grid_m6-0b", 16),
                                     M6_1B("grid_m6-1b", 8),
                                     M6_2B("grid_m6-2b", 4),
                                     M6_0Q("grid_m6-0q", 16),
                                     M6_1Q("grid_m6-1q", 8),
                                     M6_2Q("grid_m6-2q", 4),
                                     M6_4Q("grid_m6-4q", 2),
                                     M6_8Q("grid_m6-8q", 1),
                                     P40_1Q("grid_p40-1q", 24),
                                     P40_2Q("grid_p40-2q", 12),
                                     P40_3Q("grid_p40-3q", 8),
                                     P40_4Q("grid_p40-4q", 6),
                                     P40_6Q("grid_p40-6q", 4),
                                     P40_8Q("grid_p40-8q", 3),
                                     P40_12Q("grid_p40-12q", 2),
                                     P40_24Q("grid_p40-24q", 1),
                                     P40_2B("grid_p40-2b", 12),
                                     P40_1B("grid_p40-1b", 24),
                                     P40_24A("grid_p40-24a", 1),
                                     P40_12A("grid_p40-12a", 2),
                                     P40_8A("grid_p40-8a", 3),
                                     P40_6A("grid_p40-6a", 4),
                                     P40_4A("grid_p40-4a", 6),
                                     P40_3A("grid_p40-3a", 8),
                                     P40_2A("grid_p40-2a", 12),
                                     P40_1A("grid_p40-1a", 24),
                                     P100C_1Q("grid_p100c-1q", 12),
                                     P100C_2Q("grid_p100c-2q", 6),
                                     P100C_4Q("grid_p100c-4q", 3),
                                     P100C_6Q("grid_p100c-6q", 2),
                                     P100C_12Q("grid_p100c-12q", 1),
                                     P100C_2B("grid_p100c-2b", 6),
                                     P100C_1B("grid_p100c-1b", 12),
                                     P100C_12A("grid_p100c-12a", 1),
                                     P100C_6A("grid_p100c-6a", 2),
                                     P100C_4A("grid_p100c-4a", 3),
                                     P100C_2A("grid_p100c-2a", 6),
                                     P100C_1A("grid_p100c-1a", 12),
                                     P100_1Q("grid_p100-1q", 16),
                                     P100_2Q("grid_p100-2q", 8),
                                     P100_4Q("grid_p100-4q", 4),
                                     P100_8Q("grid_p100-8q", 2),
                                     P100_16Q("grid_p100-16q", 1),
                                     P100_2B("grid_p100-2b", 8),
                                     P100_1B("grid_p100-1b", 16),
                                     P100_16A("grid_p100-16a", 1),
                                     P100_8A("grid_p100-8a", 2),
                                     P100_4A("grid_p100-4a", 4),
                                     P100_2A("grid_p100-2a", 8),
                                     P100_1A("grid_p100-1a", 16),
                                     P100X_1Q("grid_p100x-1q", 16),
                                     P100X_2Q("grid_p100x-2q", 8),
                                     P100X_4Q("grid_p100x-4q", 4),
                                     P100X_8Q("grid_p100x-8q", 2),
                                     P100X_16Q("grid_p100x-16q", 1),
                                     P100X_2B("grid_p100x-2b", 8),
                                     P100X_1B("grid_p100x-1b", 16),
                                     P100X_16A("grid_p100x-16a", 1),
                                     P100X_8A("grid_p100x-8a", 2),
                                     P100X_4A("grid_p100x-4a", 4),
                                     P100X_2A("grid_p100x-2a", 8),
                                     P100X_1A("grid_p100x-1a", 16),
                                     P6_16Q("grid_p6-16q", 1),
                                     P6_8Q("grid_p6-8q", 2),
                                     P6_4Q("grid_p6-4q", 4),
                                     P6_2Q("grid_p6-2q", 8),
                                     P6_1Q("grid_p6-1q", 16),
                                     P6_2B("grid_p6-2b", 8),
                                     P6_1B("grid_p6-1b", 16),
                                     P6_16A("grid_p6-16a", 1),
                                     P6_8A("grid_p6-8a", 2),
                                     P6_4A("grid_p6-4a", 4),
                                     P6_2A("grid_p6-2a", 8),
                                     P6_1A("grid_p6-1a", 16),
                                     P4_8Q("grid_p4-8q", 1),
                                     P4_4Q("grid_p4-4q", 2),
                                     P4_2Q("grid_p4-2q", 4),
                                     P4_1Q("grid_p4-1q", 8),
                                     P4_2B("grid_p4-2b", 4),
                                     P4_1B("grid_p4-1b", 8),
                                     P4_8A("grid_p4-8a", 1),
                                     P4_4A("grid_p4-4a", 2),
                                     P4_2A("grid_p4-2a", 4),
                                     P4_1A("grid_p4-1a", 8),
                                     V100X_16Q("grid_v100x-16q", 1),
                                     V100X_8Q("grid_v100x-8q", 2),
                                     V100X_4Q("grid_v100x-4q", 4),
                                     V100X_2Q("grid_v100x-2q", 8),
                                     V100X_1Q("grid_v100x-1q", 16),
                                     V100X_2B("grid_v100x-2b", 8),
                                     V100X_1B("grid_v100x-1b", 16),
                                     V100X_16A("grid_v100x-16a", 1),
                                     V100X_8A("grid_v100x-8a", 2),
                                     V100X_4A("grid_v100x-4a", 4),
                                     V100X_2A("grid_v100x-2a", 8),
                                     V100X_1A("grid_v100x-1a", 16),
                                     V100DX_32Q("grid_v100dx-32q", 1),
                                     V100DX_16Q("grid_v100dx-16q", 2),
                                     V100DX_8Q("grid_v100dx-8q", 4),
                                     V100DX_4Q("grid_v100dx-4q", 8),
                                     V100DX_2Q("grid_v100dx-2q", 16),
                                     V100DX_1Q("grid_v100dx-1q", 32),
                                     V100DX_2B("grid_v100dx-2b", 16),
                                     V100DX_1B("grid_v100dx-1b", 32),
                                     V100DX_32A("grid_v100dx-32a", 1),
                                     V100DX_16A("grid_v100dx-16a", 2),
                                     V100DX_8A("grid_v100dx-8a", 4),
                                     V100DX_4A("grid_v100dx-4a", 8),
                                     V100DX_2A("grid_v100dx-2a", 16),
                                     V100DX_1A("grid_v100dx-1a", 32),
                                     V100_16Q("grid_v100-16q", 1),
                                     V100_8Q("grid_v100-8q", 2),
                                     V100_4Q("grid_v100-4q", 4),
                                     V100_2Q("grid_v100-2q", 8),
                                     V100_1Q("grid_v100-1q", 16),
                                     V100_2B("grid_v100-2b", 8),
                                     V100_1B("grid_v100-1b", 16),
                                     V100_16A("grid_v100-16a", 1),
                                     V100_8A("grid_v100-8a", 2),
                                     V100_4A("grid_v100-4a", 4),
                                     V100_2A("grid_v100-2a", 8),
                                     V100_1A("grid_v100-1a", 16),
                                     V100D_32Q("grid_v100d-32q", 1),
                                     V100D_16Q("grid_v100d-16q", 2),
                                     V100D_8Q("grid_v100d-8q", 4),
                                     V100D_4Q("grid_v100d-4q", 8),
                                     V100D_2Q("grid_v100d-2q", 16),
                                     V100D_1Q("grid_v100d-1q", 32),
                                     V100D_2B("grid_v100d-2b", 16),
                                     V100D_1B("grid_v100d-1b", 32),
                                     V100D_32A("grid_v100d-32a", 1),
                                     V100D_16A("grid_v100d-16a", 2),
                                     V100D_8A("grid_v100d-8a", 4),
                                     V100D_4A("grid_v100d-4a", 8),
                                     V100D_2A("grid_v100d-2a", 16),
                                     V100D_1A("grid_v100d-1a", 32),
                                     V100L_16Q("grid_v100l-16q", 1),
                                     V100L_8Q("grid_v100l-8q", 2),
                                     V100L_4Q("grid_v100l-4q", 4),
                                     V100L_2Q("grid_v100l-2q", 8),
                                     V100L_1Q("grid_v100l-1q", 16),
                                     V100L_2B("grid_v100l-2b", 8),
                                     V100L_1B("grid_v100l-1b", 16),
                                     V100L_16A("grid_v100l-16a", 1),
                                     V100L_8A("grid_v100l-8a", 2),
                                     V100L_4A("grid_v100l-4a", 4),
                                     V100L_2A("grid_v100l-2a", 8),
                                     V100L_1A("grid_v100l-1a", 16);
      /**
       * The exact key used in PROFILE_MAP. Lookups are case-sensitive, so "grid_p4-2b" finds P4_2B
       * but "GRID_P4-2B" finds nothing.
       */
      private String profileId;
      /**
       * Fixed per constant and ranges from 1 to 32 across the listed entries; the largest values
       * appear in the v100d and v100dx families.
       */
      private int maxVmsPerGpu;
      
      /**
       * Enum constructors run once per constant during class initialization, so both fields are
       * set before the static block below reads profileId.
       */
      private VGPU_PROFILE(String profileId, int maxVmsPerGpu) {
         this.profileId = profileId;
         this.maxVmsPerGpu = maxVmsPerGpu;
      }
      
      /**
       * Returns the count fixed by the constant's declaration; it never changes at runtime.
       */
      public int getMaxVmsPerGpu() {
         return this.maxVmsPerGpu;
      }
      
      /**
       * Returns the same string that serves as this constant's key in PROFILE_MAP.
       */
      public String getProfileId() {
         return this.profileId;
      }
   }
   
   /**
    * Filled once by the static initializer. After that, getByProfileId only reads it and nothing
    * in this class writes it again.
    */
   private static Map<String, VGPU_PROFILE> PROFILE_MAP = new HashMap<>();
   
   static {
      // values() yields the constants in declaration order. The enclosing class can read the
      // enum's private profileId field directly, so the getter is not needed here.
      for (VGPU_PROFILE p : VGPU_PROFILE.values()) {
         PROFILE_MAP.put(p.profileId, p);
      }
   }
   
   /**
    * A null id is passed to Assert.notNull before the map is consulted. An unknown id, a blank id
    * or a differently cased one returns null rather than throwing, so callers must handle a null
    * result.
    */
   public static VGPU_PROFILE getByProfileId(String profileId) {
      Assert.notNull(profileId, "Profile Id should not be null.");
      return PROFILE_MAP.get(profileId);
   }
   
   /**
    * Returns 0, 1 or 9. A blank requested id gives 0 whatever the master id is. Otherwise bit 0 is
    * set, and bit 3 (value 8) is added when the two ids differ ignoring case. For example, request
    * "grid_p40-2q" with master "GRID_P40-2Q" gives 1, while master "grid_p40-1q" or null gives 1 |
    * 8 = 9. The id is not checked against PROFILE_MAP, so an unknown non-blank id still yields 1
    * or 9. cloneName only appears in log text.
    */
   public static int calculateAgentCustomizationFlags(String requestVgpuProfileId, String masterVmVgpuProfileId, String cloneName) {
      // If clone is not vGPU enabled,
      // return no effect value (0)
      if (StringUtils.isBlank(requestVgpuProfileId)) {
         // Checking the debug level first skips building the concatenated message when debug
         // logging is off. The same guard is used for every log call below.
         if (logger.isDebugEnabled()) {
            logger.debug("vGpuProfileId is either null or no effect for clone: " + cloneName
                  + ". Hence setting " + VcConstants.ExtraConfigKey.GUESTINFO_AGENT_CUSTOMIZATION_FLAGS + " to 0");
         }
         return 0;
      }

      // The lowest bit, always 1 once a non-blank requested id has passed the check above.
      int vgpuEnabledBit = 1;

      // if there is a difference between the vGPU profile of the clone VM,
      // and the master VM, set additionalRebootRequiredBit
      int additionalRebootRequiredBit = 0;
      // StringUtils.equalsIgnoreCase treats two nulls as equal. The requested id is non-blank at
      // this point, so a null or blank master id always counts as a difference and sets the reboot
      // bit.
      if (!StringUtils.equalsIgnoreCase(requestVgpuProfileId, masterVmVgpuProfileId)) {
         // Binary 1000 is decimal 8, or bit 3. Bits 1 and 2 are never set by this method, so the
         // two flags cannot overlap.
         additionalRebootRequiredBit = 0b1000;
         if (logger.isDebugEnabled()) {
            // The message embeds the bit's value, 8 here, so the log shows exactly what will be
            // ORed into the result.
            logger.debug(new StringBuilder().append("vGpuProfileId for clone: ").append(cloneName)
                  .append(" is ").append(requestVgpuProfileId)
                  .append(" but masterVM vGpu profile id is ").append(masterVmVgpuProfileId)
                  .append(". Hence turn on additionalRebootRequiredBit: ").append(additionalRebootRequiredBit).toString());
         }
      } else {
         if (logger.isDebugEnabled()) {
            // On this branch the logged bit value is 0, because the variable keeps its initial
            // value.
            logger.debug(new StringBuilder().append("vGpuProfileId for clone: ").append(cloneName)
                  .append(" is ").append(requestVgpuProfileId)
                  .append(" and it is the same with masterVM vGpu profile id.")
                  .append(" Hence turn off additionalRebootRequiredBit: ").append(additionalRebootRequiredBit).toString());
         }
      }
      // Because the two bits do not overlap, OR gives the same result as adding them: 1 | 0 = 1
      // and 1 | 8 = 9.
      int effectiveAgentCustomizationFlag = vgpuEnabledBit | additionalRebootRequiredBit;
      // Logs the final combined value once per non-blank request, after both branches have
      // reported their bit decision.
      if (logger.isDebugEnabled()) {
         logger.debug("Effective value for " + VcConstants.ExtraConfigKey.GUESTINFO_AGENT_CUSTOMIZATION_FLAGS
                + " is " + effectiveAgentCustomizationFlag);
      }
      // The caller receives a plain int. Decoding the bits (testing value & 1 and value & 8) is
      // left to whoever reads it.
      return effectiveAgentCustomizationFlag;      
   }
}
