/*
 * SVIOperationFlags converts between a name-value attribute string and typed operation flags:
 * error handling, archiving of data and OS disks, an archive path, a data disk id, a maintenance
 * mode and a virtual TPM flag. The string constructor parses the text with the inherited
 * parseAttributeValue and sends each key it finds to the matching setter.
 * getADAMStringRepresentation writes the fields back out with the inherited appendNVP. Keys
 * missing from the string leave the field defaults in place.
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
   public static final String MAINTENANCE_MODE = "maintenanceMode";
   public static final String IMMEDIATE_MAINTENANCE = "immediate";
   public static final String ADD_VIRTUAL_TPM = "addVirtualTPM";
   /**
    * These are the only values setErrorFlag accepts; the check uses equals, so it is
    * case-sensitive and null is rejected as well.
    */
   private final String[] VALID_ERROR_FLAGS = {
         CONTINUE_ON_ERROR, STOP_ON_ERROR
   };
   private String errorFlag;
   /**
    * Starts empty rather than null, and the setter turns null into empty, so this field is never
    * null.
    */
   private String archiveDatastorePath = "";
   private String dataDiskId = "";
   private boolean archiveDatadisks = false;
   private boolean archiveOSdisk = false;
   private String maintenanceMode;
   private boolean isAddVTPM = false;
   public SVIOperationFlags() {
   }

   /**
    * If an onError key is present with any value other than ContinueOnError or StopOnError, this
    * constructor throws IllegalArgumentException. Boolean values go through Boolean.parseBoolean,
    * so anything other than a case-insensitive "true" becomes false.
    */
   public SVIOperationFlags(String adamString) {
      HashMap<String, String> nameValueMap = parseAttributeValue(adamString);
      if(nameValueMap.get(ERROR_FLAG) != null) {
         setErrorFlag(nameValueMap.get(ERROR_FLAG));
      }
      if(nameValueMap.get(ARCHIVE_DATASTORE_FLAG) != null) {
         // Data disk archiving is read from the archiveDatastore key, the same key
         // getADAMStringRepresentation writes it under, so a round trip keeps the value.
         setArchiveDataDisks(Boolean.parseBoolean(nameValueMap.get(ARCHIVE_DATASTORE_FLAG)));
      }
      if(nameValueMap.get(ARCHIVE_OS_FLAG) != null) {
         setArchiveOSdisk(Boolean.parseBoolean(nameValueMap.get(ARCHIVE_OS_FLAG)));
      }
      if(nameValueMap.get(ARCHIVE_DATASTORE_PATH_FLAG) != null) {
         setArchiveDatastorePath(nameValueMap.get(ARCHIVE_DATASTORE_PATH_FLAG));
      }
      if(nameValueMap.get(DATADISK_ID) != null) {
         setDataDiskId(nameValueMap.get(DATADISK_ID));
      }
      if(nameValueMap.get(MAINTENANCE_MODE) != null) {
         setMaintenanceMode(nameValueMap.get(MAINTENANCE_MODE));
      }

      if(nameValueMap.get(ADD_VIRTUAL_TPM) != null) {
         setVirtualTPM(Boolean.parseBoolean(nameValueMap.get(ADD_VIRTUAL_TPM)));
      }
   }

   /**
    * The two archive flags and the TPM flag are always written. The error flag, data disk id and
    * maintenance mode are written only when non-null, and the archive path is never null, so it is
    * always written, possibly empty.
    */
   public String getADAMStringRepresentation() {
      StringBuilder sb = new StringBuilder();
      if(this.getErrorFlag() != null) {
         appendNVP(sb, ERROR_FLAG, this.getErrorFlag());
      }
      appendNVP(sb, ARCHIVE_DATASTORE_FLAG, this.archiveDatadisks);
      appendNVP(sb, ARCHIVE_OS_FLAG, this.archiveOSdisk);

      if(this.getArchiveDatastorePath() != null) {
         appendNVP(sb, ARCHIVE_DATASTORE_PATH_FLAG, this.getArchiveDatastorePath());
      }
      if(this.getDataDiskId() != null) {
         appendNVP(sb, DATADISK_ID, this.getDataDiskId());
      }

      if(this.getMaintenanceMode() != null) {
         appendNVP(sb, MAINTENANCE_MODE, this.getMaintenanceMode());
      }

      appendNVP(sb, ADD_VIRTUAL_TPM, this.isAddVTPM);

      return sb.toString();
   }

   public String getErrorFlag() {
      return this.errorFlag;
   }

   public void setErrorFlag(String errorFlag) throws IllegalArgumentException {
      if(!Arrays.asList(VALID_ERROR_FLAGS).contains(errorFlag)) {
         throw new IllegalArgumentException("Invalid type:" + errorFlag);
      }
      this.errorFlag = errorFlag;
   }

   /**
    * True only for exactly StopOnError; an unset (null) flag counts as not stopping.
    */
   public boolean isStopOnError() {
      return STOP_ON_ERROR.equals(errorFlag);
   }

   public String getArchiveDatastorePath() {
      return this.archiveDatastorePath;
   }

   public void setArchiveDatastorePath(String archiveDatastore) {
      this.archiveDatastorePath = (archiveDatastore != null) ? archiveDatastore : "";
   }

   public void setArchiveDataDisks(boolean archive) {
      this.archiveDatadisks = archive;
   }

   public boolean isArchiveDataDisks() {
      return this.archiveDatadisks;
   }

   public boolean isArchiveOSdisk() {
      return this.archiveOSdisk;
   }

   public void setArchiveOSdisk(boolean archiveOSdisk) {
      this.archiveOSdisk = archiveOSdisk;
   }

   public String getDataDiskId() {
      return this.dataDiskId;
   }

   public void setDataDiskId(String dataDiskId) {
      this.dataDiskId = dataDiskId;
   }

   public String getMaintenanceMode() {
      return this.maintenanceMode;
   }

   public void setMaintenanceMode(String maintenanceMode) {
      this.maintenanceMode = maintenanceMode;
   }

   /**
    * Compared ignoring case, so "Immediate" also counts; a null mode gives false.
    */
   public boolean isImmediateMaintenance() {
      return IMMEDIATE_MAINTENANCE.equalsIgnoreCase(this.maintenanceMode);
   }

   /**
    * Private, so the TPM flag can only come from the parsed string; the no-argument constructor
    * leaves it false.
    */
   private void setVirtualTPM(boolean addVTPM) {
      isAddVTPM = addVTPM;
   }

   public boolean isAddVTPM() {
      return this.isAddVTPM;
   }
}
