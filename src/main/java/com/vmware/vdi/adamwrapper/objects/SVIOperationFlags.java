/*
 * Holds per-operation options that are stored as one name/value attribute string. The string
 * constructor parses that string through the inherited parser and passes each recognized key to
 * its setter. getADAMStringRepresentation writes the fields back through the inherited appendNVP.
 * Keys missing from the parsed string keep their field defaults, so a round trip can add the
 * boolean flags and empty string fields that the source lacked.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Arrays;
import java.util.HashMap;

/**
 * SVIOperationFlags defines the options that can control the operation
 *
 */
public class SVIOperationFlags extends NameValuePairAttribute {
   public static final String CONTINUE_ON_ERROR        = "ContinueOnError";
   public static final String STOP_ON_ERROR            = "StopOnError";

   public static final String ERROR_FLAG               = "onError";
   public static final String ARCHIVE_DATADISKS        = "archiveDatadisks";
   public static final String ARCHIVE_DATASTORE_FLAG   = "archiveDatastore";
   public static final String ARCHIVE_DATASTORE_PATH_FLAG = "archiveDatastorePath";
   public static final String TAGGING_OPERATION_TYPE   = "taggingOpType";
   public static final String ARCHIVE_OS_FLAG          = "archiveOSDisk";
   public static final String DATADISK_ID              = "dataDiskId";
   public static final String MAINTENANCE_MODE         = "maintenanceMode";
   public static final String IMMEDIATE_MAINTENANCE    = "immediate";
   public static final String ADD_VIRTUAL_TPM          = "addVirtualTPM";

   /**
    * Allowed values for the error flag; setErrorFlag checks membership with equals, so the match
    * is case-sensitive and null is rejected.
    */
   private final String VALID_ERROR_FLAGS[] = { CONTINUE_ON_ERROR, STOP_ON_ERROR };

   /**
    * Stays null until setErrorFlag succeeds; while null it is left out of the serialized string
    * and isStopOnError returns false.
    */
   private String errorFlag;
   private String archiveDatastorePath = "";

   private String taggingOpType = "";
   private String dataDiskId = "";
   private boolean archiveDatadisks = false;
   private boolean archiveOSdisk = false;
   /**
    * Has no default, so it is left out of the serialized string until set; isImmediateMaintenance
    * treats null as not immediate.
    */
   private String maintenanceMode;
   private boolean isAddVTPM = false;


   public SVIOperationFlags() {
      super();
   }

   public SVIOperationFlags(final String adamString) {
      super();

      // Each key is applied only when present, so absent keys leave the defaults untouched.
      HashMap<String,String> nameValueMap = this.parseAttributeValue(adamString);

      // A present but unrecognized value, for example "stoponerror" in lower case, makes
      // setErrorFlag throw, so the whole constructor fails.
      if (nameValueMap.get(ERROR_FLAG) != null) {
         this.setErrorFlag(nameValueMap.get(ERROR_FLAG));
      }
      // The data disk archive flag is read under the ARCHIVE_DATASTORE_FLAG key, the same key it
      // is written under, so parsing and serializing stay symmetric. Boolean.parseBoolean yields
      // true only for "true" in any case, so "yes" or "1" become false.
      if (nameValueMap.get(ARCHIVE_DATASTORE_FLAG) != null) {
         this.setArchiveDataDisks(Boolean.parseBoolean(nameValueMap.get(ARCHIVE_DATASTORE_FLAG)));
      }
      if (nameValueMap.get(ARCHIVE_OS_FLAG) != null) {
         this.setArchiveOSdisk(Boolean.parseBoolean(nameValueMap.get(ARCHIVE_OS_FLAG)));
      }
      if (nameValueMap.get(ARCHIVE_DATASTORE_PATH_FLAG) != null) {
         this.setArchiveDatastorePath(nameValueMap.get(ARCHIVE_DATASTORE_PATH_FLAG));
      }
      if (nameValueMap.get(TAGGING_OPERATION_TYPE) != null) {
         this.setTaggingOperationType(nameValueMap.get(TAGGING_OPERATION_TYPE));
      }
      if (nameValueMap.get(DATADISK_ID) != null) {
         this.setDataDiskId(nameValueMap.get(DATADISK_ID));
      }
      if (nameValueMap.get(MAINTENANCE_MODE) != null) {
         this.setMaintenanceMode(nameValueMap.get(MAINTENANCE_MODE));
      }
      // The virtual TPM flag can only be set here, since its setter is private.
      if (nameValueMap.get(ADD_VIRTUAL_TPM) != null) {
         this.setVirtualTPM(Boolean.parseBoolean(nameValueMap.get(ADD_VIRTUAL_TPM)));
      }
   }

   public String getADAMStringRepresentation() {
      StringBuilder sb = new StringBuilder();

      if (this.getErrorFlag() != null) {
         this.appendNVP(sb, ERROR_FLAG, this.getErrorFlag());
      }
      // The boolean flags are written unconditionally, so a default object still serializes them
      // as false.
      this.appendNVP(sb, ARCHIVE_DATASTORE_FLAG, this.archiveDatadisks);
      this.appendNVP(sb, ARCHIVE_OS_FLAG, this.archiveOSdisk);
      // These two checks always pass, because the defaults are empty and the setters turn null
      // into an empty string, so both keys are always written.
      if (this.getArchiveDatastorePath() != null) {
         this.appendNVP(sb, ARCHIVE_DATASTORE_PATH_FLAG, this.getArchiveDatastorePath());
      }
      if (this.getTaggingOperationType() != null) {
         this.appendNVP(sb, TAGGING_OPERATION_TYPE, this.getTaggingOperationType());
      }
      // Unlike the path and tagging type, dataDiskId and maintenanceMode keep a null passed to
      // their setters, and are then skipped here.
      if (this.getDataDiskId() != null) {
         this.appendNVP(sb, DATADISK_ID, this.getDataDiskId());
      }
      if (this.getMaintenanceMode() != null) {
         this.appendNVP(sb, MAINTENANCE_MODE, this.getMaintenanceMode());
      }
      this.appendNVP(sb, ADD_VIRTUAL_TPM, this.isAddVTPM);

      return sb.toString();
   }

   public String getErrorFlag() {
      return this.errorFlag;
   }

   /**
    * Accepts CONTINUE_ON_ERROR or STOP_ON_ERROR exactly; anything else, including null, throws and
    * leaves the previous value in place.
    */
   public void setErrorFlag(final String errorFlag) throws IllegalArgumentException {
      if (!Arrays.asList(VALID_ERROR_FLAGS).contains(errorFlag)) {
         throw new IllegalArgumentException("Invalid type:" + errorFlag);
      }
      this.errorFlag = errorFlag;
   }

   public boolean isStopOnError() {
      return STOP_ON_ERROR.equals(this.errorFlag);
   }

   public String getArchiveDatastorePath() {
      return archiveDatastorePath;
   }

   public void setArchiveDatastorePath(String archiveDatastore) {
      this.archiveDatastorePath = (archiveDatastore == null) ? "" : archiveDatastore;
   }

   public String getTaggingOperationType() {
      return taggingOpType;
   }

   public void setTaggingOperationType(String taggingOpType) {
      this.taggingOpType = (taggingOpType == null) ? "" : taggingOpType;
   }

   public void setArchiveDataDisks(boolean archive) {
      this.archiveDatadisks = archive;
   }

   public boolean isArchiveDataDisks() {
      return archiveDatadisks;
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

   public String getMaintenanceMode() {
      return maintenanceMode;
   }

   public void setMaintenanceMode(String maintenanceMode) {
      this.maintenanceMode = maintenanceMode;
   }

   public boolean isImmediateMaintenance() {
      // The comparison ignores case, so "Immediate" also counts; a null mode returns false.
      return IMMEDIATE_MAINTENANCE.equalsIgnoreCase(maintenanceMode);
   }

   private void setVirtualTPM(boolean addVTPM) {
      this.isAddVTPM = addVTPM;
   }

   public boolean isAddVTPM() {
      return isAddVTPM;
   }

}
