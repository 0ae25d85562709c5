/*
 * Holds the descriptive data of one software update as a plain mutable record: a numeric key,
 * vendor identifier, two dates, several text attributes, target platforms, an impact list, the
 * vendor and a recall flag. Values arrive either all at once through the fifteen-argument
 * constructor or one by one through setters after the no-argument constructor, and each getter
 * hands its field back unchanged. No field is checked or copied, so nulls and shared arrays or
 * calendars pass straight through. toString lists every field in declaration order and then
 * appends the superclass description.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.PlatformInfo;
import com.vmware.vim.binding.integrity.SoftwareUpdateInfo;

import java.util.Calendar;

@SuppressWarnings("all")
public class SoftwareUpdateInfoImpl extends DynamicDataImpl implements SoftwareUpdateInfo {

   /**
    * Java serialization compares this fixed value when reading a stream, so changing it stops data
    * written with the old value from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so it is 0 after the no-argument constructor rather than null.
    */
   private int key;

   private String idByVendor;

   private Calendar releaseDate;

   private String title;

   private String language;

   private String updateType;

   private String severity;

   /**
    * Only the array reference is kept; see setOs.
    */
   private PlatformInfo[] os;

   private String targetType;

   private String bundleType;

   private String[] installationImpact;

   private Calendar lastUpdateTime;

   private String vendor;

   /**
    * Boxed so it can hold true, false or null; it is null after the no-argument constructor.
    */
   private Boolean recalled;

   private String hostUpdateCategory;

   /**
    * Leaves every reference field null and key at 0 until the matching setters are called.
    */
   public SoftwareUpdateInfoImpl() {
   }

   /**
    * Each argument is assigned to the field of the same name with no validation; because most
    * parameters are Strings, passing two of them in the wrong order still compiles and silently
    * stores swapped values.
    */
   public SoftwareUpdateInfoImpl(
      final int key,
      final String idByVendor,
      final Calendar releaseDate,
      final String title,
      final String language,
      final String updateType,
      final String severity,
      final PlatformInfo[] os,
      final String targetType,
      final String bundleType,
      final String[] installationImpact,
      final Calendar lastUpdateTime,
      final String vendor,
      final Boolean recalled,
      final String hostUpdateCategory) {
      this.key = key;
      this.idByVendor = idByVendor;
      this.releaseDate = releaseDate;
      this.title = title;
      this.language = language;
      this.updateType = updateType;
      this.severity = severity;
      this.os = os;
      this.targetType = targetType;
      this.bundleType = bundleType;
      this.installationImpact = installationImpact;
      this.lastUpdateTime = lastUpdateTime;
      this.vendor = vendor;
      this.recalled = recalled;
      this.hostUpdateCategory = hostUpdateCategory;
   }

   public int getKey() {
      return key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public String getIdByVendor() {
      return idByVendor;
   }

   public void setIdByVendor(String idByVendor) {
      this.idByVendor = idByVendor;
   }

   public Calendar getReleaseDate() {
      return releaseDate;
   }

   public void setReleaseDate(Calendar releaseDate) {
      this.releaseDate = releaseDate;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getLanguage() {
      return language;
   }

   public void setLanguage(String language) {
      this.language = language;
   }

   public String getUpdateType() {
      return updateType;
   }

   public void setUpdateType(String updateType) {
      this.updateType = updateType;
   }

   public String getSeverity() {
      return severity;
   }

   public void setSeverity(String severity) {
      this.severity = severity;
   }

   public PlatformInfo[] getOs() {
      return os;
   }

   /**
    * Stores the caller's array itself, so later changes to its elements show through getOs, and
    * getOs exposes this same array to every caller.
    */
   public void setOs(PlatformInfo[] os) {
      this.os = os;
   }

   public String getTargetType() {
      return targetType;
   }

   public void setTargetType(String targetType) {
      this.targetType = targetType;
   }

   public String getBundleType() {
      return bundleType;
   }

   public void setBundleType(String bundleType) {
      this.bundleType = bundleType;
   }

   public String[] getInstallationImpact() {
      return installationImpact;
   }

   /**
    * Keeps the caller's array by reference, with the same sharing as setOs.
    */
   public void setInstallationImpact(String[] installationImpact) {
      this.installationImpact = installationImpact;
   }

   public Calendar getLastUpdateTime() {
      return lastUpdateTime;
   }

   public void setLastUpdateTime(Calendar lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
   }

   public String getVendor() {
      return vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /**
    * Returns the boxed field, so a caller that unboxes it to boolean gets a NullPointerException
    * when the flag was never set.
    */
   public Boolean isRecalled() {
      return recalled;
   }

   /**
    * Reads the same field as isRecalled; both accessors always agree.
    */
   public Boolean getRecalled() {
      return recalled;
   }

   public void setRecalled(Boolean recalled) {
      this.recalled = recalled;
   }

   public String getHostUpdateCategory() {
      return hostUpdateCategory;
   }

   public void setHostUpdateCategory(String hostUpdateCategory) {
      this.hostUpdateCategory = hostUpdateCategory;
   }

   @Override
   public String toString() {
      // 600 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("com.vmware.vim.binding.impl.integrity.SoftwareUpdateInfoImpl");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(key);
      objString.append(",\n");
      objString.append("idByVendor = ");
      objString.append(idByVendor);
      objString.append(",\n");
      objString.append("releaseDate = ");
      // StringBuilder uses Calendar's own toString here, which prints a long dump of its internal
      // fields rather than a short date.
      objString.append(releaseDate);
      objString.append(",\n");
      objString.append("title = ");
      objString.append(title);
      objString.append(",\n");
      objString.append("language = ");
      objString.append(language);
      objString.append(",\n");
      objString.append("updateType = ");
      objString.append(updateType);
      objString.append(",\n");
      objString.append("severity = ");
      objString.append(severity);
      objString.append(",\n");
      objString.append("os = ");
      // Appending an array prints its type and hex hash code, in the form
      // "[L...PlatformInfo;@1a2b3c", not its elements.
      objString.append(os);
      objString.append(",\n");
      objString.append("targetType = ");
      objString.append(targetType);
      objString.append(",\n");
      objString.append("bundleType = ");
      objString.append(bundleType);
      objString.append(",\n");
      objString.append("installationImpact = ");
      objString.append(installationImpact);
      objString.append(",\n");
      objString.append("lastUpdateTime = ");
      objString.append(lastUpdateTime);
      objString.append(",\n");
      objString.append("vendor = ");
      objString.append(vendor);
      objString.append(",\n");
      objString.append("recalled = ");
      objString.append(recalled);
      objString.append(",\n");
      objString.append("hostUpdateCategory = ");
      objString.append(hostUpdateCategory);
      // The last field ends with a bare newline instead of ",\n", so the output reads
      // "hostUpdateCategory = x" followed by a line starting "inherited from".
      objString.append("\n");
      objString.append("inherited from ");
      // Whatever the superclass's toString produces is added at the end, so the inherited state
      // follows this class's own fields.
      objString.append(super.toString());
      return objString.toString();
   }
}
