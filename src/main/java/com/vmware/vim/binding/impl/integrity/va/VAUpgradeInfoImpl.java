/*
 * Describes one available upgrade: an int key, a ProductId reference, vendor, product and version
 * text, a release date, a summary, a contact, an array of change-log entries and a eulaStatus
 * value. Every field is filled through the eleven-argument constructor or its own setter and is
 * read back as the same reference, so the arrays and the Calendar are shared with the caller.
 * toString prints the fields in declaration order, with the nested ProductId shortened, before the
 * inherited text.
 */
package com.vmware.vim.binding.impl.integrity.va;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

public class VAUpgradeInfoImpl extends DynamicDataImpl implements com.vmware.vim.binding.integrity.va.VAUpgradeInfo {

   private static final long serialVersionUID = 1L;

   /**
    * A primitive int, so an instance from the no-arg constructor reports key 0 rather than null,
    * and that default cannot be told apart from a real key of 0.
    */
   private int key;
   private com.vmware.vim.binding.integrity.va.ProductId productId;
   private java.lang.String vendorName;
   private java.lang.String productName;
   /**
    * version and versionString are separate fields set independently; nothing here derives one
    * from the other.
    */
   private java.lang.String version;
   private java.lang.String versionString;
   /**
    * The Calendar is stored by reference, so if a caller later changes it with set or add, this
    * object's release date changes too.
    */
   private java.util.Calendar releaseDate;
   private java.lang.String summary;
   private java.lang.String contact;
   /**
    * The array is shared rather than copied, so element changes made through getChangeLog after
    * construction are visible to every holder of this object.
    */
   private com.vmware.vim.binding.integrity.va.VAChangelog[] changeLog;
   private com.vmware.vim.binding.integrity.EulaManager.EulaStatus eulaStatus;

   public VAUpgradeInfoImpl() {
   }

   public VAUpgradeInfoImpl(int key, com.vmware.vim.binding.integrity.va.ProductId productId,
         java.lang.String vendorName, java.lang.String productName, java.lang.String version,
         java.lang.String versionString, java.util.Calendar releaseDate, java.lang.String summary,
         java.lang.String contact, com.vmware.vim.binding.integrity.va.VAChangelog[] changeLog,
         com.vmware.vim.binding.integrity.EulaManager.EulaStatus eulaStatus)
   {
      // The parameter order is key, productId, vendorName, productName, version, versionString,
      // releaseDate, summary, contact, changeLog, eulaStatus; since several String parameters sit
      // next to each other, swapping two of them compiles without error.
      this.key = key;
      this.productId = productId;
      this.vendorName = vendorName;
      this.productName = productName;
      this.version = version;
      this.versionString = versionString;
      this.releaseDate = releaseDate;
      this.summary = summary;
      this.contact = contact;
      this.changeLog = changeLog;
      this.eulaStatus = eulaStatus;
   }

   public int getKey() {
      return this.key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public com.vmware.vim.binding.integrity.va.ProductId getProductId() {
      return this.productId;
   }

   public void setProductId(com.vmware.vim.binding.integrity.va.ProductId productId) {
      this.productId = productId;
   }

   public java.lang.String getVendorName() {
      return this.vendorName;
   }

   public void setVendorName(java.lang.String vendorName) {
      this.vendorName = vendorName;
   }

   public java.lang.String getProductName() {
      return this.productName;
   }

   public void setProductName(java.lang.String productName) {
      this.productName = productName;
   }

   public java.lang.String getVersion() {
      return this.version;
   }

   public void setVersion(java.lang.String version) {
      this.version = version;
   }

   public java.lang.String getVersionString() {
      return this.versionString;
   }

   public void setVersionString(java.lang.String versionString) {
      this.versionString = versionString;
   }

   public java.util.Calendar getReleaseDate() {
      return this.releaseDate;
   }

   public void setReleaseDate(java.util.Calendar releaseDate) {
      this.releaseDate = releaseDate;
   }

   public java.lang.String getSummary() {
      return this.summary;
   }

   public void setSummary(java.lang.String summary) {
      this.summary = summary;
   }

   public java.lang.String getContact() {
      return this.contact;
   }

   public void setContact(java.lang.String contact) {
      this.contact = contact;
   }

   public com.vmware.vim.binding.integrity.va.VAChangelog[] getChangeLog() {
      return this.changeLog;
   }

   public void setChangeLog(com.vmware.vim.binding.integrity.va.VAChangelog[] changeLog) {
      this.changeLog = changeLog;
   }

   public com.vmware.vim.binding.integrity.EulaManager.EulaStatus getEulaStatus() {
      return this.eulaStatus;
   }

   public void setEulaStatus(com.vmware.vim.binding.integrity.EulaManager.EulaStatus eulaStatus) {
      this.eulaStatus = eulaStatus;
   }

   @Override
   public java.lang.String toString() {
      // 440 is only a start size: Calendar.toString for releaseDate alone can be long, and the
      // builder grows as needed.
      StringBuilder objString = new StringBuilder(440);
      objString.append("com.vmware.vim.binding.impl.integrity.va.VAUpgradeInfoImpl");
      objString.append(":\n");
      objString.append("key");
      objString.append(" = ");
      // key is appended as decimal digits through append(int), so the default prints as key = 0.
      objString.append(this.key);
      objString.append(",\n");
      objString.append("productId");
      objString.append(" = ");
      // productId prints as its runtime class name, "@" and a hex hashCode rather than through its
      // own toString, so the vendorUuid and productRid values do not appear.
      if (this.productId == null) {
         objString.append("null");
      } else {
         objString.append(this.productId.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.productId.hashCode()));
      }
      objString.append(",\n");
      objString.append("vendorName");
      objString.append(" = ");
      objString.append(this.vendorName);
      objString.append(",\n");
      objString.append("productName");
      objString.append(" = ");
      objString.append(this.productName);
      objString.append(",\n");
      objString.append("version");
      objString.append(" = ");
      objString.append(this.version);
      objString.append(",\n");
      objString.append("versionString");
      objString.append(" = ");
      objString.append(this.versionString);
      objString.append(",\n");
      objString.append("releaseDate");
      objString.append(" = ");
      objString.append(this.releaseDate);
      objString.append(",\n");
      objString.append("summary");
      objString.append(" = ");
      objString.append(this.summary);
      objString.append(",\n");
      objString.append("contact");
      objString.append(" = ");
      objString.append(this.contact);
      objString.append(",\n");
      objString.append("changeLog");
      objString.append(" = ");
      // changeLog shows only the array type and hash, so the individual VAChangelog entries are
      // not printed. eulaStatus is appended through its own toString, or as the text null.
      objString.append(this.changeLog);
      objString.append(",\n");
      objString.append("eulaStatus");
      objString.append(" = ");
      objString.append(this.eulaStatus);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
