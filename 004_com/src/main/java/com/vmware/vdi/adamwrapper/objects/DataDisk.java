/*
 * Carries the attributes of one data disk record and derives four read-only values from its
 * datastore path. Each time the path is set, by the full constructor or by setDatastorePath,
 * parseDatastorePath recomputes the datastore name, folder path, file name and short name, so
 * these stay in step with the path. The no-argument constructor leaves them null until a path is
 * set.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Data Disk ADAM object.
 */
public class DataDisk
{
   public enum DataDiskType {
      UNATTACHED,
      PRIMARY,
      SECONDARY,
      DELETING
   }
   
   private String id =       null;
   private String datastorePath =   null;
   private String vmDN =     null;
   private String lastPoolDN = null;
   private DataDiskType diskType =   null;
   private String  controllerType = null;
   private String description =  null;
   private String userSID =  null;
   private String adminFolderDN = null;
   private String vcDN =     null;
   private String dataCenter =  null;
   private String diskError =  null;
   private Date lastArchiveTime = null;
   
   /**
    * Derived from datastorePath by parseDatastorePath and never set on their own; they have no
    * setters.
    */
   private String dataStore = null;
   private String name = null;
   private String path = null;
   private String shortName = null;
   
   /**
    * Leaves every field null, including the derived path parts, until setters are called.
    */
   public DataDisk()
   {
      
   }
   
   /**
    * Instantiates a new data disk.
    *
    * @param id The identifier for data disk
    * @param description description
    * @param diskType disk type
    * @param controllerType Controller type
    * @param datastorePath The datastore path of datadisk
    * @param lastPoolDN Last pool DN string disk was attached to
    * @param vmDN VM that disk is attached to
    * @param userSID user SID
    * @param vcDN vCenter DN
    * @param dataCenter Data Center name
    * @param diskError error string
    * @param lastArchiveTime Last archive time
    * @param adminFolderDN admin folder DN
    */
   public DataDisk(String id, String description, DataDiskType diskType, String controllerType, String datastorePath, String lastPoolDN, String vmDN, 
         String userSID, String vcDN, String dataCenter, String diskError, Date lastArchiveTime, String adminFolderDN){
      this.id = id;
      this.description = description;
      this.controllerType = controllerType;
      this.datastorePath = datastorePath;
      // Must run after datastorePath is assigned, since the parse reads that field.
      parseDatastorePath();
      this.diskType = diskType;
      this.lastPoolDN = lastPoolDN;
      this.vmDN = vmDN;            
      this.userSID = userSID;
      this.vcDN = vcDN;
      this.dataCenter = dataCenter;
      this.diskError = diskError;
      this.lastArchiveTime = lastArchiveTime;
      this.adminFolderDN = adminFolderDN;
   }
      
   public String getId() {
      return id;
   }
   public void setId(String id) {
      this.id = id;
   }

   public String getDescription() {
      return description;
   }
   public void setDescription(String description) {
      this.description = description;
   }
   
   public String getDatastorePath() {
      return datastorePath;
   }
   public void setDatastorePath(String datastorePath) {
      this.datastorePath = datastorePath;
      // Reparse so the derived fields match the new path, including clearing them when it is null.
      parseDatastorePath();
   }
   
   /**
    * Splits a "[datastore] folder/file" path into datastore, path, name and short name.
    */
   private void parseDatastorePath ()
   {
      // Cleared first so a null or non-matching path leaves no values from the previous path.
      dataStore = null;
      name = null;
      path = null;
      shortName = null;
      
      if (datastorePath != null) {
         // Group 1 is the text inside the brackets and group 2 the rest. Group 1 is greedy, so
         // with several closing brackets it extends to the last one that still has text after it.
         // Example: "[ds1] vm01/disk.vmdk" gives "ds1" and "vm01/disk.vmdk" after trimming.
         Pattern dsPattern = Pattern.compile("\\[(.+)\\](.+)");
         Matcher matcher = dsPattern.matcher(datastorePath);
         if (matcher.matches() && (matcher.groupCount() == 2)) {
            dataStore = matcher.group(1).trim();
            name = matcher.group(2).trim();
         }
         
         if (name != null) {
            int lastSlash = name.lastIndexOf("/");
            // A slash at index 0 or no slash at all leaves name whole and sets path to "/".
            // Otherwise the example splits into path "vm01" and name "disk.vmdk".
            if (lastSlash > 0) {
               path = name.substring(0, lastSlash);
               name = name.substring(lastSlash + 1, name.length());
            } else {
               path = "/";
            }
            
            // Names over 42 characters keep only their first length minus 42 characters, so a
            // 50-character name gives an 8-character short name. Shorter names are used as is.
            if (name.length() > 42) {
               shortName = name.substring(0, name.length() - 42);
            }
            else {
               shortName = name;
            }
         }
      }
   }
   
   public String getVmDN() {
      return vmDN;
   }
   public void setVmDN(String vmDN) {
      this.vmDN = vmDN;
   }

   public String getLastPoolDN() {
      return lastPoolDN;
   }
   public void setLastPoolDN(String lastPoolDN) {
      this.lastPoolDN = lastPoolDN;
   }

   public DataDiskType getDiskType() {
      return diskType;
   }
   public void setDiskType(DataDiskType diskType) {
      this.diskType = diskType;
   }
   
   public String getControllerType() {
      return controllerType;
   }
   public void setControllerType(String controllerType) {
      this.controllerType = controllerType;
   }
   
   public String getUserSID() {
      return userSID;
   }
   public void setUserSID(String userSID) {
      this.userSID = userSID;
   }

   public String getAdminFolderDN() {
      return adminFolderDN;
   }

   public void setAdminFolderDN(String adminFolderDN) {
      this.adminFolderDN = adminFolderDN;
   }

   public String getVcDN() {
      return vcDN;
   }
   public void setVcDN(String vcDN) {
      this.vcDN = vcDN;
   }
   
   public String getDataCenter() {
      return dataCenter;
   }
   public void setDataCenter(String dataCenter) {
      this.dataCenter = dataCenter;
   }
   
   public String getDiskError() {
      return diskError;
   }

   public void setDiskError(String diskError) {
      this.diskError = diskError;
   }

   public Date getLastArchiveTime() {
      return lastArchiveTime;
   }
   public void setLastArchiveTime(Date lastArchiveTime) {
      this.lastArchiveTime = lastArchiveTime;
   }
   
   /**
    * The four getters below return values computed by parseDatastorePath, null when the path is
    * null or lacks the bracketed form.
    */
   public String getDataStore() {
      return dataStore;
   }
   
   public String getName() {
      return name;
   }
   
   public String getPath() {
      return path;
   }

   public String getShortName() {
      return shortName;
   }
   
}
