/*
 * Holds the description of one storage array as a mutable bean. The all-arguments constructor or
 * the setters fill ten fields, and the matching getters hand them back unchanged, with no
 * validation or defaulting. The five String[] fields and the Integer priority are held by
 * reference. A caller that edits an array after passing it in therefore also changes what this
 * object reports. toString lists every field in declaration order and then appends the text
 * produced by the DynamicDataImpl superclass.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StorageArray;

/**
 * Data object holding storage array information.
 */
@SuppressWarnings("all")
public class StorageArrayImpl extends DynamicDataImpl implements StorageArray {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field null, including priority because it is a boxed Integer, so each getter
    * returns null until its setter is called.
    */
   public StorageArrayImpl() {
   }

   /**
    * Each argument is stored in the field of the same name. A null argument is stored as null.
    * Arrays are not copied, so this object and the caller share them.
    */
   public StorageArrayImpl(
      String name,
      String uuid,
      String vendorId,
      String modelId,
      String firmware,
      String[] alternateName,
      String[] supportedBlockInterface,
      String[] supportedFileSystemInterface,
      String[] supportedProfile,
      Integer priority) {
      super();
      this.name = name;
      this.uuid = uuid;
      this.vendorId = vendorId;
      this.modelId = modelId;
      this.firmware = firmware;
      this.alternateName = alternateName;
      this.supportedBlockInterface = supportedBlockInterface;
      this.supportedFileSystemInterface = supportedFileSystemInterface;
      this.supportedProfile = supportedProfile;
      this.priority = priority;
   }

   private java.lang.String name;

   @Override
   public java.lang.String getName() {
      return this.name;
   }

   @Override
   public void setName(java.lang.String name) {
      this.name = name;
   }

   private java.lang.String uuid;

   @Override
   public java.lang.String getUuid() {
      return this.uuid;
   }

   @Override
   public void setUuid(java.lang.String uuid) {
      this.uuid = uuid;
   }

   private java.lang.String vendorId;

   @Override
   public java.lang.String getVendorId() {
      return this.vendorId;
   }

   @Override
   public void setVendorId(java.lang.String vendorId) {
      this.vendorId = vendorId;
   }

   private java.lang.String modelId;

   @Override
   public java.lang.String getModelId() {
      return this.modelId;
   }

   @Override
   public void setModelId(java.lang.String modelId) {
      this.modelId = modelId;
   }

   private java.lang.String firmware;

   @Override
   public java.lang.String getFirmware() {
      return this.firmware;
   }

   @Override
   public void setFirmware(java.lang.String firmware) {
      this.firmware = firmware;
   }

   /**
    * Only the array reference is kept. getAlternateName returns that same array, so writes made
    * through the returned value show up in later reads.
    */
   private java.lang.String[] alternateName;

   @Override
   public java.lang.String[] getAlternateName() {
      return this.alternateName;
   }

   @Override
   public void setAlternateName(java.lang.String[] alternateName) {
      this.alternateName = alternateName;
   }

   private java.lang.String[] supportedBlockInterface;

   @Override
   public java.lang.String[] getSupportedBlockInterface() {
      return this.supportedBlockInterface;
   }

   @Override
   public void setSupportedBlockInterface(java.lang.String[] supportedBlockInterface) {
      this.supportedBlockInterface = supportedBlockInterface;
   }

   private java.lang.String[] supportedFileSystemInterface;

   @Override
   public java.lang.String[] getSupportedFileSystemInterface() {
      return this.supportedFileSystemInterface;
   }

   @Override
   public void setSupportedFileSystemInterface(java.lang.String[] supportedFileSystemInterface) {
      this.supportedFileSystemInterface = supportedFileSystemInterface;
   }

   private java.lang.String[] supportedProfile;

   @Override
   public java.lang.String[] getSupportedProfile() {
      return this.supportedProfile;
   }

   @Override
   public void setSupportedProfile(java.lang.String[] supportedProfile) {
      this.supportedProfile = supportedProfile;
   }

   /**
    * Boxed rather than int, so an unset priority reads back as null instead of 0. Code that
    * unboxes the getter's result must check for null first, or it gets a NullPointerException.
    */
   private java.lang.Integer priority;

   @Override
   public java.lang.Integer getPriority() {
      return this.priority;
   }

   @Override
   public void setPriority(java.lang.Integer priority) {
      this.priority = priority;
   }

   @Override
   public String toString() {
      // 400 is only the starting capacity. The builder grows when the fields need more room, so
      // long values are never cut off.
      StringBuilder objString = new StringBuilder(400);
      objString.append("com.vmware.vim.binding.impl.sms.storage.StorageArrayImpl");
      objString.append(":\n");
      objString.append("name = ");
      objString.append(name);
      objString.append(",\n");
      objString.append("uuid = ");
      objString.append(uuid);
      objString.append(",\n");
      objString.append("vendorId = ");
      objString.append(vendorId);
      objString.append(",\n");
      objString.append("modelId = ");
      objString.append(modelId);
      objString.append(",\n");
      objString.append("firmware = ");
      objString.append(firmware);
      objString.append(",\n");
      objString.append("alternateName = ");
      // StringBuilder.append(Object) calls the array's own toString. Each array field therefore
      // prints as its type and identity hash rather than its elements, and a null array prints as
      // null.
      objString.append(alternateName);
      objString.append(",\n");
      objString.append("supportedBlockInterface = ");
      objString.append(supportedBlockInterface);
      objString.append(",\n");
      objString.append("supportedFileSystemInterface = ");
      objString.append(supportedFileSystemInterface);
      objString.append(",\n");
      objString.append("supportedProfile = ");
      objString.append(supportedProfile);
      objString.append(",\n");
      objString.append("priority = ");
      objString.append(priority);
      // The last field ends with a bare newline rather than a comma. The superclass text then
      // follows after the words "inherited from".
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
