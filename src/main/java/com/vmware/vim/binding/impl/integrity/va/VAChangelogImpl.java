/*
 * Holds one change-log entry as eight independent strings: a description, a category, a severity,
 * the version that introduced the change, a reference given as type, id and URL, and the affected
 * versions. Values enter through the eight-argument constructor or the setters, are stored without
 * validation and come back unchanged from the getters. toString lists them in declaration order,
 * followed by the superclass text.
 */
package com.vmware.vim.binding.impl.integrity.va;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

public class VAChangelogImpl extends DynamicDataImpl implements com.vmware.vim.binding.integrity.va.VAChangelog {

   private static final long serialVersionUID = 1L;

   /**
    * All eight fields default to null through the no-arg constructor, and toString prints the text
    * null for any field that is never set.
    */
   private java.lang.String description;
   private java.lang.String category;
   /**
    * Plain text rather than an enum, so no set of allowed values is checked.
    */
   private java.lang.String severity;
   private java.lang.String introducedVersion;
   private java.lang.String referenceType;
   private java.lang.String referenceId;
   private java.lang.String referenceUrl;
   /**
    * A single string rather than a list, so any list format inside it is up to whoever builds and
    * reads it.
    */
   private java.lang.String affectedVersions;

   public VAChangelogImpl() {
   }

   /**
    * The parameters are positional and all of type String, so swapping two of them still compiles;
    * referenceType, referenceId and referenceUrl in particular sit next to each other.
    */
   public VAChangelogImpl(java.lang.String description, java.lang.String category, java.lang.String severity,
         java.lang.String introducedVersion, java.lang.String referenceType, java.lang.String referenceId,
         java.lang.String referenceUrl, java.lang.String affectedVersions) {
      this.description = description;
      this.category = category;
      this.severity = severity;
      this.introducedVersion = introducedVersion;
      this.referenceType = referenceType;
      this.referenceId = referenceId;
      this.referenceUrl = referenceUrl;
      this.affectedVersions = affectedVersions;
   }

   public java.lang.String getDescription() {
      return this.description;
   }

   public void setDescription(java.lang.String description) {
      this.description = description;
   }

   public java.lang.String getCategory() {
      return this.category;
   }

   public void setCategory(java.lang.String category) {
      this.category = category;
   }

   public java.lang.String getSeverity() {
      return this.severity;
   }

   public void setSeverity(java.lang.String severity) {
      this.severity = severity;
   }

   public java.lang.String getIntroducedVersion() {
      return this.introducedVersion;
   }

   public void setIntroducedVersion(java.lang.String introducedVersion) {
      this.introducedVersion = introducedVersion;
   }

   public java.lang.String getReferenceType() {
      return this.referenceType;
   }

   public void setReferenceType(java.lang.String referenceType) {
      this.referenceType = referenceType;
   }

   public java.lang.String getReferenceId() {
      return this.referenceId;
   }

   public void setReferenceId(java.lang.String referenceId) {
      this.referenceId = referenceId;
   }

   public java.lang.String getReferenceUrl() {
      return this.referenceUrl;
   }

   public void setReferenceUrl(java.lang.String referenceUrl) {
      this.referenceUrl = referenceUrl;
   }

   public java.lang.String getAffectedVersions() {
      return this.affectedVersions;
   }

   public void setAffectedVersions(java.lang.String affectedVersions) {
      this.affectedVersions = affectedVersions;
   }

   @Override
   public java.lang.String toString() {
      // For example, with only description set to "x", the output starts with the class name and
      // ":\n", then "description = x,\n", then "category = null,\n" and so on. Each field except
      // the last ends with ",\n", and the last one is followed by "\ninherited from " and the
      // superclass text.
      StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.impl.integrity.va.VAChangelogImpl");
      objString.append(":\n");
      objString.append("description");
      objString.append(" = ");
      objString.append(this.description);
      objString.append(",\n");
      objString.append("category");
      objString.append(" = ");
      objString.append(this.category);
      objString.append(",\n");
      objString.append("severity");
      objString.append(" = ");
      objString.append(this.severity);
      objString.append(",\n");
      objString.append("introducedVersion");
      objString.append(" = ");
      objString.append(this.introducedVersion);
      objString.append(",\n");
      objString.append("referenceType");
      objString.append(" = ");
      objString.append(this.referenceType);
      objString.append(",\n");
      objString.append("referenceId");
      objString.append(" = ");
      objString.append(this.referenceId);
      objString.append(",\n");
      objString.append("referenceUrl");
      objString.append(" = ");
      objString.append(this.referenceUrl);
      objString.append(",\n");
      objString.append("affectedVersions");
      objString.append(" = ");
      objString.append(this.affectedVersions);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
