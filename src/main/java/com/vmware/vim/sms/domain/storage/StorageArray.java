package com.vmware.vim.sms.domain.storage;

import com.vmware.vim.sms.domain.BaseStorageEntity;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Describes one storage array. Its arrays are kept by reference, so a caller's later changes show
 * through the getters.
 */
public class StorageArray extends BaseStorageEntity {
   private static final Logger log = LoggerFactory.getLogger(BaseStorageEntity.class);
   /**
    * Changing this value makes instances serialized with the old value fail to deserialize.
    */
   private static final long serialVersionUID = -3312386642354252140L;
   private String arrayName;
   private String vendorId;
   private String modelId;
   private String firmware;
   private String[] supportedBlock;
   private String[] supportedFileSystem;
   private String[] alternateName;
   private String[] supportedProfile;
   /**
    * priority is stored exactly as given, with no range check, and defaults to 0.
    */
   private int priority;
   /**
    * manageable defaults to false until setManageable is called.
    */
   private boolean manageable;
   /** The NVMe discovery services through which the array is reached, if any. */
   private DiscoverySvcInfo[] discoverySvc;

   public String getArrayName() {
      return arrayName;
   }

   public void setArrayName(String arrayName) {
      this.arrayName = arrayName;
   }

   public String getVendorId() {
      return vendorId;
   }

   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   public String getModelId() {
      return modelId;
   }

   public void setModelId(String modelId) {
      this.modelId = modelId;
   }

   public String getFirmware() {
      return firmware;
   }

   public void setFirmware(String firmware) {
      this.firmware = firmware;
   }

   public String[] getSupportedBlock() {
      return supportedBlock;
   }

   public void setSupportedBlock(String[] supportedBlock) {
      this.supportedBlock = supportedBlock;
   }

   public String[] getSupportedFileSystem() {
      return supportedFileSystem;
   }

   public void setSupportedFileSystem(String[] supportedFileSystem) {
      this.supportedFileSystem = supportedFileSystem;
   }

   public String[] getAlternateName() {
      return alternateName;
   }

   public void setAlternateName(String[] alternateName) {
      this.alternateName = alternateName;
   }

   public String[] getSupportedProfile() {
      return supportedProfile;
   }

   public void setSupportedProfile(String[] supportedProfile) {
      this.supportedProfile = supportedProfile;
   }

   public int getPriority() {
      return priority;
   }

   public void setPriority(int priority) {
      this.priority = priority;
   }

   public boolean getManageable() {
      return manageable;
   }

   public void setManageable(boolean manageable) {
      this.manageable = manageable;
   }
   
   /**
    * Array fields go through Arrays.toString so their elements are printed. Null arrays print as
    * null.
    */
   public DiscoverySvcInfo[] getDiscoverySvc() {
      return discoverySvc;
   }

   public void setDiscoverySvc(DiscoverySvcInfo[] discoverySvc) {
      this.discoverySvc = discoverySvc;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StorageArray [arrayName=");
      builder.append(arrayName);
      builder.append(", vendorId=");
      builder.append(vendorId);
      builder.append(", modelId=");
      builder.append(modelId);
      builder.append(", firmware=");
      builder.append(firmware);
      builder.append(", supportedBlock=");
      builder.append(Arrays.toString(supportedBlock));
      builder.append(", supportedFileSystem=");
      builder.append(Arrays.toString(supportedFileSystem));
      builder.append(", alternateName=");
      builder.append(Arrays.toString(alternateName));
      builder.append(", supportedProfile=");
      builder.append(Arrays.toString(supportedProfile));
      builder.append(", priority=");
      builder.append(priority);
      builder.append(", manageable=");
      builder.append(manageable);
      builder.append("]");
      return builder.toString();
   }
}
