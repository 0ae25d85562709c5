/*
 * Holds the settings for an SVI operation: error handling, OS and data disk archiving, an archive
 * datastore path and a data disk id. It converts them to and from a name/value attribute string
 * through the parse and append helpers of NameValuePairAttribute. The string constructor reads
 * each recognized key only when it is present, so a missing key keeps the field default, and
 * getADAMStringRepresentation writes the same keys back. The error flag is the only validated
 * value, because the constructor applies it through setErrorFlag, which rejects anything outside
 * the two listed constants.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Arrays;
import java.util.HashMap;

public class SVIOperationFlags extends NameValuePairAttribute {
   public static final String CONTINUE_ON_ERROR = "ContinueOnError";
   public static final String STOP_ON_ERROR = "StopOnError";

   public static final String ERROR_FLAG = "onError";
   public static final String ARCHIVE_DATADISKS = "archiveDatadisks";
   public static final String ARCHIVE_DATASTORE_FLAG = "archiveDatastore";
   public static final String ARCHIVE_DATASTORE_PATH_FLAG = "archiveDatastorePath";
   public static final String ARCHIVE_OS_FLAG = "archiveOSDisk";
   
   public static final String DATADISK_ID = "dataDiskId";

   /**
    * Allowed onError values; matching in setErrorFlag is exact and case-sensitive, so
    * "stoponerror" is rejected.
    */
   private final String[] VALID_ERROR_FLAGS = {CONTINUE_ON_ERROR, STOP_ON_ERROR};

   /**
    * Stays null until a valid flag is set; while it is null, no onError pair is written and
    * isStopOnError returns false.
    */
   private String errorFlag;

   /**
    * Starts empty, and setArchiveDatastorePath maps null to an empty string, so this field is
    * never null.
    */
   private String archiveDatastorePath = "";

   private String dataDiskId = "";

   private boolean archiveDatadisks = false;
   
   private boolean archiveOSdisk = false;
   
   public SVIOperationFlags() {
   }

   public SVIOperationFlags(String adamString) {
      HashMap<String,String> nameValueMap = parseAttributeValue(adamString);
      if (nameValueMap.get(ERROR_FLAG) != null) {
         setErrorFlag(nameValueMap.get(ERROR_FLAG));
      }
      if (nameValueMap.get(ARCHIVE_DATASTORE_FLAG) != null) {
         // The data-disk archive flag is read from the archiveDatastore key, the same key
         // getADAMStringRepresentation writes it under. Boolean.parseBoolean turns any value other
         // than a case-insensitive "true" into false.
         setArchiveDataDisks(Boolean.parseBoolean(nameValueMap.get(ARCHIVE_DATASTORE_FLAG)));
      }
      if (nameValueMap.get(ARCHIVE_OS_FLAG) != null) {
         setArchiveOSdisk(Boolean.parseBoolean(nameValueMap.get(ARCHIVE_OS_FLAG)));
      }
      if (nameValueMap.get(ARCHIVE_DATASTORE_PATH_FLAG) != null) {
         setArchiveDatastorePath(nameValueMap.get(ARCHIVE_DATASTORE_PATH_FLAG));
      }
      if (nameValueMap.get(DATADISK_ID) != null) {
         setDataDiskId(nameValueMap.get(DATADISK_ID));
      }
   }

   public String getADAMStringRepresentation() {
      StringBuilder sb = new StringBuilder();
      if (getErrorFlag() != null) {
         appendNVP(sb, ERROR_FLAG, getErrorFlag());
      }
      // Both archive booleans are written every time, even when false, so every output string
      // carries both of them.
      appendNVP(sb, ARCHIVE_DATASTORE_FLAG, archiveDatadisks);
      appendNVP(sb, ARCHIVE_OS_FLAG, archiveOSdisk);
      // The path is never null, so this check always passes and the path pair is always written,
      // possibly with an empty value.
      if (getArchiveDatastorePath() != null) {
         appendNVP(sb, ARCHIVE_DATASTORE_PATH_FLAG, getArchiveDatastorePath());
      }
      // dataDiskId is null only after setDataDiskId(null), and in that case the pair is left out.
      if (getDataDiskId() != null) {
         appendNVP(sb, DATADISK_ID, getDataDiskId());
      }
      return sb.toString();
   }

   public String getErrorFlag() {
      return errorFlag;
   }

   public void setErrorFlag(String errorFlag) throws IllegalArgumentException {
      if(Arrays.asList(VALID_ERROR_FLAGS).contains(errorFlag)){
         this.errorFlag = errorFlag;
      } else {
         // Null or unknown values throw here, so the string constructor also fails on a bad
         // onError value.
         throw new IllegalArgumentException("Invalid type:"+ errorFlag);
      }
   }

   public boolean isStopOnError() {
      return STOP_ON_ERROR.equals(this.errorFlag);
   }

   public String getArchiveDatastorePath() {
      return archiveDatastorePath;
   }

   public void setArchiveDatastorePath(String archiveDatastore) {
      this.archiveDatastorePath = archiveDatastore != null ? archiveDatastore : "";
   }

   public void setArchiveDataDisks(boolean archive) {
      this.archiveDatadisks = archive;
   }

   public boolean isArchiveDataDisks(){
      return this.archiveDatadisks;
   }

   public boolean isArchiveOSdisk() {
      return archiveOSdisk;
   }

   public void setArchiveOSdisk(boolean archiveOSdisk) {
      this.archiveOSdisk = archiveOSdisk;
   }
   
   public String getDataDiskId() {
      return dataDiskId;
   }

   public void setDataDiskId(String dataDiskId) {
      this.dataDiskId = dataDiskId;
   }
}
