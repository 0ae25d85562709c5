/*
 * Describes a datastore used for SVI: its path, the disk types it may hold and an overcommit
 * level. It converts these to and from a name/value attribute string through
 * NameValuePairAttribute. The string constructor applies path, type and overcommit only when they
 * are present. Type and overcommit go through validating setters that throw
 * IllegalArgumentException on unknown values, and getADAMStringRepresentation writes back only the
 * non-null fields. Disk types are kept as a list and exposed as a comma-separated string, and the
 * isOSDisk, isUserDataDisk and isReplicaDisk checks test membership in that list.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SVIDataStoreSpec extends NameValuePairAttribute {

   // Values for Disk Type
   public static final String DISK_TYPE_OS = "OS";
   public static final String DISK_TYPE_USER_DATA = "data";
   public static final String DISK_TYPE_REPLICA ="replica";

   //Name String Constants
   private static final String PATH = "path";
   private static final String DISK_TYPE = "type";
   private static final String OVERCOMMIT = "overcommit";


   /**
    * Constant names are upper case while toString gives the display form, so setOverCommit looks
    * up values by upper-cased name and getOverCommit returns the display form.
    */
   public static enum Overcommit {
      NONE("None"),
      CONSERVATIVE("Conservative"),
      MODERATE("Moderate"),
      AGGRESSIVE("Aggressive"),
      UNBOUNDED("Unbounded");

      private String value;

      Overcommit(String value) {
         this.value = value;
      }

      @Override
      public String toString() {
         return value;
      }
   }

   /**
    * Allowed type strings, matched exactly and case-sensitively, so "os" is rejected.
    */
   private final String[] VALID_DISK_TYPES = {DISK_TYPE_OS, DISK_TYPE_USER_DATA, DISK_TYPE_REPLICA};

   private List<String> diskTypes;

   private Overcommit overCommit;

   private String path;

   public SVIDataStoreSpec() {
   }

   public SVIDataStoreSpec(String adamString) {
      HashMap<String,String> nameValueMap = parseAttributeValue(adamString);
      if (nameValueMap.get(PATH) != null) {
         setPath(nameValueMap.get(PATH));
      }
      if (nameValueMap.get(DISK_TYPE) != null) {
         setDiskTypesAsString(nameValueMap.get(DISK_TYPE));
      }
      if (nameValueMap.get(OVERCOMMIT) != null) {
         setOverCommit(nameValueMap.get(OVERCOMMIT));
      }
   }

   public String getADAMStringRepresentation() {
      StringBuilder sb = new StringBuilder();
      if (getPath() != null) {
         appendNVP(sb, PATH, getPath());
      }
      if (getDiskTypes() != null ) {
         // getDiskTypesAsString is reached here only after diskTypes is known to be non-null.
         appendNVP(sb, DISK_TYPE, getDiskTypesAsString());
      }
      if (getOverCommit() != null) {
         appendNVP(sb, OVERCOMMIT, getOverCommit());
      }
      return sb.toString();

   }


   /**
    * Joins the list with commas and no spaces, so [OS, replica] gives "OS,replica". diskTypes must
    * be set first, because a null list throws NullPointerException at iterator().
    */
   public String getDiskTypesAsString() {
      StringBuilder sb = new StringBuilder();
      Iterator<String> iterator = diskTypes.iterator();
      while (iterator.hasNext()) {
         String diskType = iterator.next();
         sb.append(diskType);
         if(iterator.hasNext()) {
            sb.append(',');
         }
      }
      return sb.toString();
   }

   /**
    * @param value comma-separated disk types to set
    */
   public void setDiskTypesAsString(String value) {
      // Splitting does no trimming, so "OS, data" yields " data" and fails the check below;
      // Arrays.asList returns a fixed-size list backed by the array.
      String[] diskTypesArray = value.split(",");
      this.diskTypes = Arrays.asList(diskTypesArray);
      
      List<String> validOverCommitTypes = Arrays.asList(VALID_DISK_TYPES);
      
      for(String type:diskTypesArray) {
         if (!validOverCommitTypes.contains(type)) {
            throw new IllegalArgumentException("Invalid disk type:"+ type);
         }
      }
   }

   /**
    * @return the diskTypes
    */
   public List<String> getDiskTypes() {
      return diskTypes;
   }

   /**
    * @param diskTypes the diskTypes to set
    */
   public void setDiskTypes(List<String> diskTypes) {
      this.diskTypes = diskTypes;
   }

   /**
    * @return the overCommit
    */
   public String getOverCommit() {
      if (overCommit != null) {
         return overCommit.toString();
      }
      return null;
   }

   /**
    * @param overCommit the overCommit to set
    */
   public void setOverCommit(String overCommit) {
      try {
         // Upper-casing lets any letter case match: "moderate" becomes MODERATE and later reads
         // back as "Moderate". A null argument throws NullPointerException, which the catch does
         // not intercept.
         this.overCommit = Overcommit.valueOf(overCommit.toUpperCase());
      } catch(IllegalArgumentException e) {
         throw new IllegalArgumentException("Invalid overcommit type:"+ overCommit);
      }
   }
   
   /**
    * @return the path
    */
   public String getPath() {
      return path;
   }

   /**
    * @param path the path to set
    */
   public void setPath(String path) {
      this.path = path;
   }

   public boolean isOSDisk() {
      // Each is* check returns false when no types have been set.
      if (diskTypes != null) {
         return diskTypes.contains(DISK_TYPE_OS);
      }
      return false;
   }
   
   public boolean isUserDataDisk() {
      if (diskTypes != null) {
         return diskTypes.contains(DISK_TYPE_USER_DATA);
      }
      return false;
   }
   
   public boolean isReplicaDisk() {
      if (diskTypes != null) {
         return diskTypes.contains(DISK_TYPE_REPLICA);
      }
      return false;
   }
   
}
