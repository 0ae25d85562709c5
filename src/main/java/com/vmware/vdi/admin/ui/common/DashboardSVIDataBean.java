/*
 * Mutable dashboard record for one SVI component. It holds identity and status, version and build
 * numbers, a linked clone count, the supported vCenter and ESX version ranges as strings, a
 * message, and certificate facts. Each member is a getter and setter pair that returns or stores
 * its value unchanged, with no checks. Several certificate flags start null and others FALSE, and
 * certStatus starts as "Valid". Unlike the connection server bean, it has certPresent in place of
 * certDefault, and no list fields.
 */
package com.vmware.vdi.admin.ui.common;

public class DashboardSVIDataBean {
   // id of the svi
   private String id;
   /**
    * Name, status, version, build and API version are opaque strings; nothing here parses or
    * compares them.
    */
   private String name;
   private String status;
   private String version;
   /**
    * Defaults to 0 until set.
    */
   private int linkedCloneCount;
   /**
    * The minimum and maximum bounds are independent strings; nothing checks that a minimum is at
    * or below its maximum.
    */
   private String minVcVersion;
   private String maxVcVersion;
   private String minEsxVersion;
   private String maxEsxVersion;
   private String buildNumber;
   private String apiVersion;
   private String message;

   /**
    * These four Booleans start null, meaning unknown. Unboxing one before it is set throws
    * NullPointerException.
    */
   private Boolean certValid;
   private String certStart;
   private String certExpiry;
   private Boolean certExpiryClose;
   private Boolean certSelfSigned;
   private Boolean certThumbprintMatched;
   // overall certificate status
   private String certStatus = "Valid";
   /**
    * These start FALSE, so they unboxes safely before any setter runs.
    */
   private Boolean certExpired = Boolean.FALSE;
   private Boolean certEffectiveInFuture = Boolean.FALSE;
   /**
    * Defaults to FALSE, so a bean never given certificate data reports no certificate present.
    */
   private Boolean certPresent = Boolean.FALSE;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public int getLinkedCloneCount() {
      return linkedCloneCount;
   }

   public void setLinkedCloneCount(int linkedCloneCount) {
      this.linkedCloneCount = linkedCloneCount;
   }

   public String getMinVcVersion() {
      return minVcVersion;
   }

   /**
    * Stores the string unchanged; an empty or null value is kept as given.
    */
   public void setMinVcVersion(String minVcVersion) {
      this.minVcVersion = minVcVersion;
   }

   public String getMaxVcVersion() {
      return maxVcVersion;
   }

   public void setMaxVcVersion(String maxVcVersion) {
      this.maxVcVersion = maxVcVersion;
   }

   public String getMinEsxVersion() {
      return minEsxVersion;
   }


   public void setMinEsxVersion(String minEsxVersion) {
      this.minEsxVersion = minEsxVersion;
   }


   public String getMaxEsxVersion() {
      return maxEsxVersion;
   }


   public void setMaxEsxVersion(String maxEsxVersion) {
      this.maxEsxVersion = maxEsxVersion;
   }


   public String getBuildNumber() {
      return buildNumber;
   }


   public void setBuildNumber(String buildNumber) {
      this.buildNumber = buildNumber;
   }

   public String getApiVersion() {
      return apiVersion;
   }


   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }


   public String getMessage() {
      return message;
   }


   public void setMessage(String message) {
      this.message = message;
   }


   /**
    * Because this is a Boolean wrapper, JavaBeans tools find the property through this
    * get-prefixed accessor, not an is-prefix.
    */
   public Boolean getCertValid() {
      return certValid;
   }


   public void setCertValid(Boolean certValid) {
      this.certValid = certValid;
   }


   public String getCertStart() {
      return certStart;
   }


   public void setCertStart(String certStart) {
      this.certStart = certStart;
   }


   public String getCertExpiry() {
      return certExpiry;
   }


   public void setCertExpiry(String certExpiry) {
      this.certExpiry = certExpiry;
   }


   public Boolean getCertExpiryClose() {
      return certExpiryClose;
   }


   public void setCertExpiryClose(Boolean certExpiryClose) {
      this.certExpiryClose = certExpiryClose;
   }


   public Boolean getCertSelfSigned() {
      return certSelfSigned;
   }


   public void setCertSelfSigned(Boolean certSelfSigned) {
      this.certSelfSigned = certSelfSigned;
   }


   public String getCertStatus() {
      return certStatus;
   }


   /**
    * Overwrites the default "Valid"; setting null leaves no status text.
    */
   public void setCertStatus(String certStatus) {
      this.certStatus = certStatus;
   }


   public Boolean getCertExpired() {
      return certExpired;
   }


   public void setCertExpired(Boolean certExpired) {
      this.certExpired = certExpired;
   }


   public Boolean getCertEffectiveInFuture() {
      return certEffectiveInFuture;
   }


   public void setCertEffectiveInFuture(Boolean certEffectiveInFuture) {
      this.certEffectiveInFuture = certEffectiveInFuture;
   }


   public Boolean getCertThumbprintMatched() {
      return certThumbprintMatched;
   }


   public void setCertThumbprintMatched(Boolean certThumbprintMatched) {
      this.certThumbprintMatched = certThumbprintMatched;
   }


   public Boolean getCertPresent() {
      return certPresent;
   }


   /**
    * Stores the wrapper unchanged; passing null replaces the FALSE default with null.
    */
   public void setCertPresent(Boolean certPresent) {
      this.certPresent = certPresent;
   }

}
