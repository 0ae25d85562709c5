package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VirtualMachineGuestOsIdentifier;

import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Utility class for vCenter related artifacts.
 */
public class VCUtils {

   private static final String VMX_PREFIX = "vmx-";
   private static Logger log = Logger.getLogger(VCUtils.class);

   /**
    * Minimum supported CBRC API version
    */
   public final static String CBRC_MINIMUM_API_VERSION = "5.0";

   /**
    * Minimum supported SEsparse API version
    */
   public final static String SESPARSE_MINIMUM_API_VERSION = "5.1";

   /**
    * Minimum supported VSAN API version
    */
   public final static String VSAN_MINIMUM_API_VERSION = "5.5";

   /**
    * Minimum supported VSAN Dedup API version
    */
   public final static String VSAN_DEDUP_MINIMUM_API_VERSION = "6.0";

   /**
    * Dev API version.
    */
   public final static String DEV_API_CONTAINING_MARKER = "dev";

   public final static String VCENTER_5_5_API_VERSION = "5.5";

   /*
    * vCenter uses the misc.vCenterServerUpdateLevel property to indicate the current update level.
    */
   public final static String VCENTER_UPDATE_LEVEL_KEY = "misc.vCenterServerUpdateLevel";

   public final static String VSAN_DATASTORE_TYPE = "vsan";

   public final static String SESPARSE_WIN8_MINIMUM_PRODUCT_VERSION = "5.5";

   public final static String VVOL_DATASTORE_TYPE = "VVOL";


   /**
    * Compares the two version strings v1 and v2
    * </p>
    *
    * A version containing the dev marker is treated as the newer one.
    *
    * @return less than 0 if v1 < v2, 0 if they are equivalent,
    *         and greater than 0 if v1 > v2
    *
    * @throws IllegalArgumentException  when either v1 or v2 are empty
    */
   public static int compareVersions(String v1, String v2)
                                    throws IllegalArgumentException {

      if (StringUtils.isEmpty(v1) || StringUtils.isEmpty(v2)) {
         throw new IllegalArgumentException("Invalid parameters.");
      }
      // Checked before any parsing, so a version holding the marker always compares as newer. When
      // both hold it, v1 wins and the result is 1.
      if (v1.contains(DEV_API_CONTAINING_MARKER)) {
         return 1;
      }
      else if (v2.contains(DEV_API_CONTAINING_MARKER)) {
         return -1;
      }
      // Letters become numeric parts, e.g. 5.1b becomes 5.1.0. and then compares equal to 5.1.
      v1 = standardizeVersion(v1);
      v2 = standardizeVersion(v2);

      try {
         StringTokenizer st1 = new StringTokenizer(v1, ".");
         StringTokenizer st2 = new StringTokenizer(v2,".");

         // Runs to the end of the longer version, and missing parts count as 0. So 5.5 equals
         // 5.5.0, and 5.5.1 is greater than 5.5.
         while (st1.hasMoreTokens() || st2.hasMoreTokens()) {
            int sv1, sv2;

            sv1 = 0;
            if (st1.hasMoreTokens()) {
               sv1 = Integer.parseInt(st1.nextToken());
            }

            sv2 = 0;
            if (st2.hasMoreTokens()) {
               sv2 = Integer.parseInt(st2.nextToken());
            }

            if (sv1 < sv2) {
               return -1;
            }
            else if (sv1 > sv2) {
               return 1;
            }
         }

         return 0;

      }
      catch(Exception e) {

         // A part that is not a plain int, e.g. the 5-1 in 5.5-1 or a value beyond int range, ends
         // here. Callers see only IllegalArgumentException.
         log.debug(e);

         throw new IllegalArgumentException(
                      "Error parsing version strings '" + v1 + "' " +
                      "and '" + v2 + "'.");
      }
   }

   // Standardize version strings so that during comparison they are on the
   // same footing. Every letter is replaced by a ".0." token, so for
   // example 5.1b is compared as 5.1.0.
   private static String standardizeVersion(String inputVersion) {

      String newVersion = inputVersion;
      // Each letter is used as a regex, which matches it literally, and all its copies are
      // replaced on first sight. StringTokenizer skips empty tokens, so 5.1ab becomes 5.1.0..0.
      // and parses as 5, 1, 0, 0.
      for (int idx = 0; idx < inputVersion.length(); idx++) {
         Character aChar = new Character(inputVersion.charAt(idx));
         if (Character.isLetter(aChar)) {
            String replacement = "." + "0" + ".";
            newVersion = newVersion.replaceAll(aChar.toString(), replacement);
         }
      }
      return  newVersion;
   }

   /**
    * Transform the specified Set<Integer> into an array of type int[].
    */
   public static int[] toIntArray(Set<Integer> diskKeys) {
      // Element order follows the set's iterator. An empty set gives an empty array.
      int[] diskKeysInt = new int[diskKeys.size()];
      int i = 0;
      for (int diskKey : diskKeys) {
         diskKeysInt[i++] = diskKey;
      }

      return diskKeysInt;
   }

   /**
    * Returns the vm version string as an integer.
    *
    * @param vmVersion vm version string
    * @return   the vm version as int or -1 if the version is not set or not in expected format
    */
   public static int getVmVersionInt(String vmVersion) {

      if(vmVersion == null) {
         return -1;
      }
      // Accepts vmx-13, 13 and either with surrounding whitespace, all returning 13. The bare
      // prefix vmx- or any other text gives -1.
      vmVersion = vmVersion.trim();
      if(vmVersion.startsWith(VMX_PREFIX)) {
         vmVersion = vmVersion.substring(VMX_PREFIX.length());
      }
      int vmVersionInt = -1;
      try {
         vmVersionInt = Integer.parseInt(vmVersion);
      } catch (NumberFormatException e) {
         log.debug("Unable to convert VM version: " + vmVersion + " - " + e.getMessage());
      }
      return vmVersionInt;
   }

   /**
    * Determines if a host has a supported version of CBRC
    * @param hostAPIVersion   the version of the host as returned by the ServiceContent object
    * @return   true - if the host supports CBRC, false if not
    * @throws Exception
    */
   public static boolean hostSupportsCbrc(String hostAPIVersion) throws Exception {

      // An empty or unparseable version throws IllegalArgumentException rather than returning
      // false.
      if (VCUtils.compareVersions(hostAPIVersion, CBRC_MINIMUM_API_VERSION) < 0) {
         return false;
      }

      return true;
   }

   /**
    * Determines if a host has a supported version of SEsparse disks
    *
    * @param hostAPIVersion              The API version of the host as returned by
    *                                    the ServiceContent object
    * @return                          True if the host supports SEsparse disks, false if not
    * @throws Exception
    */
   public static boolean hostSupportsSeSparse(String hostAPIVersion) throws Exception {

      // As in the CBRC check, a bad version throws rather than returning false.
      if (VCUtils.compareVersions(hostAPIVersion,
                                  SESPARSE_MINIMUM_API_VERSION) < 0) {
         return false;
      }

      return true;
   }

   /**
    * Determine if a VM's guest is Windows 8 or Windows 8 Server
    *
    * @param guestId   the guest id
    * @return   true - if guest is Windows 8/Server, false if not
    */
   public static boolean isGuestOSWin8(String guestId) {

      if (null == guestId) {
         return false;
      }

      String win8GuestId =
         VirtualMachineGuestOsIdentifier.windows8Guest.toString();
      // Case-insensitive match against the three Windows 8 identifiers, as given by the enum's
      // toString.
      if (win8GuestId.equalsIgnoreCase(guestId)) {
         return true;
      }

      String win8_64GuestId =
               VirtualMachineGuestOsIdentifier.windows8_64Guest.toString();
      if (win8_64GuestId.equalsIgnoreCase(guestId)) {
         return true;
      }

      String winSvr8Id =
               VirtualMachineGuestOsIdentifier.windows8Server64Guest.toString();
      if (winSvr8Id.equalsIgnoreCase(guestId)) {
         return true;
      }

      return false;
   }

   /**
    * Determines if a host has a supported version of space reclamation
    *
    * @param hostProductVersion    the product version of the host as
    *                              returned by the ServiceContent object
    * @return   true - if the host supports space reclamation for sesparse disks, false if not
    */
   public static boolean
   hostSupportsWin8SpaceReclamation(String hostProductVersion) {

      // Unlike the CBRC and SEsparse checks, an empty or unparseable version yields false here
      // instead of throwing.
      try {
         if (VCUtils.compareVersions(hostProductVersion, SESPARSE_WIN8_MINIMUM_PRODUCT_VERSION) >= 0) {
            return true;
         }
      } catch (IllegalArgumentException ex) {
         return false;
      }

      return false;
   }

   /**
    * Determines if a datastore supports creating linked clones and archives directly
    * on the root of the datastore.
    * @param dsType the datastore type.
    * @return True if datastore supports archives and linked clones on root
    */
   public static boolean datastoreSupportsArchiveToRoot(String dsType) {
      // A null type matches neither constant, so it counts as supported.
      boolean unsupported = VSAN_DATASTORE_TYPE.equalsIgnoreCase(dsType) || VVOL_DATASTORE_TYPE.equalsIgnoreCase(dsType);
      return !unsupported;
   }


   /**
    * Determines if a datastore has UUIDs in the file paths.
    * @param dsType datastore type.
    * @return True if the datastore type is VSAN or VVOL.
    */
   public static boolean datastoreHasUUIDsInPaths(String dsType) {
      // Always the exact opposite of datastoreSupportsArchiveToRoot. A null type gives false.
      boolean per_device = VSAN_DATASTORE_TYPE.equalsIgnoreCase(dsType) || VVOL_DATASTORE_TYPE.equalsIgnoreCase(dsType);
      return per_device;
   }

   /**
    * Creates a new OptionValue with the provided inputs.
    *
    * @param key   the key for the new OptionValue.  Must be a valid property key as described by the VC api
    * @param value the value for the key
    * @return the created OptionValue
    */
   public static OptionValue newOptionValue(final String key, final String value) {
      OptionValue op = new OptionValue();
      op.setKey(key);
      op.setValue(value);
      return op;
   }

   /**
    * Values are set as passed, with no checks, so null for all or paths is stored as is.
    */
   public static PropertySpec newPropertySpec(final String type, final Boolean all, final String[] paths) {
      PropertySpec spec = new PropertySpec();
      spec.setType(type);
      spec.setAll(all);
      spec.setPathSet(paths);
      return spec;
   }

   public static SelectionSpec newSelectionSpec(final String name) {
      SelectionSpec spec = new SelectionSpec();
      spec.setName(name);
      return spec;
   }

   public static TraversalSpec newTraversalSpec(final String name, final String type,
                                                final String path, final Boolean skip,
                                                final SelectionSpec[] selectSpecs) {
      TraversalSpec spec = new TraversalSpec();
      spec.setName(name);
      spec.setType(type);
      spec.setPath(path);
      spec.setSkip(skip);
      spec.setSelectSet(selectSpecs);
      return spec;
   }
}
