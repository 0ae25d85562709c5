package com.vmware.vide.vlogbrowser.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A fetched log bundle: where it came from, its file and size, when it was fetched and the log
 * files made from it.
 */
@XmlRootElement
public class ProjectManifest {
   private String date;
   private String source;
   private String bundle;
   private long bundleSize;
   private LogFileResult[] logFiles;

   public String getDate() {
      return date;
   }

   public void setDate(String date) {
      this.date = date;
   }

   public String getSource() {
      return source;
   }

   public void setSource(String source) {
      this.source = source;
   }

   public String getBundle() {
      return bundle;
   }

   public void setBundle(String bundle) {
      this.bundle = bundle;
   }

   public long getBundleSize() {
      return bundleSize;
   }

   public void setBundleSize(long bundleSize) {
      this.bundleSize = bundleSize;
   }

   public LogFileResult[] getLogFiles() {
      return logFiles;
   }

   public void setLogFiles(LogFileResult[] logFiles) {
      this.logFiles = logFiles;
   }
}
