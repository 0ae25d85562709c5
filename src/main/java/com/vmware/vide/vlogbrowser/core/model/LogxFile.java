package com.vmware.vide.vlogbrowser.core.model;

import java.net.URL;
import java.util.List;
import java.util.Objects;

/**
 * A .logx file to create: the log format template it starts from, the system type that says
 * where its logs are, and the host, archive and file patterns the new file points at.
 */
public class LogxFile {
   private final String logFormatName;
   private final String category;
   private final URL templateURL;
   private final LogSystemType systemType;
   private String srcHost;
   private String logxFileName;
   private boolean createThisFile;
   private boolean openEditor;
   private String archivePath;
   private List<String> fileRegexes;

   public LogxFile(String logFormatName, String category, URL templateURL,
         LogSystemType systemType) {
      this.logFormatName = logFormatName;
      this.category = category;
      this.templateURL = templateURL;
      this.systemType = systemType;
   }

   public String getLogFormatName() {
      return logFormatName;
   }

   public String getCategory() {
      return category;
   }

   public URL getTemplateURL() {
      return templateURL;
   }

   public LogSystemType getSystemType() {
      return systemType;
   }

   public String getSrcHost() {
      return srcHost;
   }

   public void setSrcHost(String srcHost) {
      this.srcHost = srcHost;
   }

   public String getLogxFileName() {
      return logxFileName;
   }

   public void setLogxFileName(String logxFileName) {
      this.logxFileName = logxFileName;
   }

   public boolean isCreateThisFile() {
      return createThisFile;
   }

   public void setCreateThisFile(boolean createThisFile) {
      this.createThisFile = createThisFile;
   }

   public boolean isOpenEditor() {
      return openEditor;
   }

   public void setOpenEditor(boolean openEditor) {
      this.openEditor = openEditor;
   }

   public String getArchivePath() {
      return archivePath;
   }

   public void setArchivePath(String archivePath) {
      this.archivePath = archivePath;
   }

   public List<String> getFileRegexes() {
      return fileRegexes;
   }

   public void setFileRegexes(List<String> fileRegexes) {
      this.fileRegexes = fileRegexes;
   }

   public String toSummaryString() {
      return category + "/" + logFormatName + " on " + srcHost;
   }

   /** The same format, category, host and file name make the same file. */
   @Override
   public boolean equals(Object o) {
      if (!(o instanceof LogxFile)) {
         return false;
      }
      LogxFile other = (LogxFile) o;
      return Objects.equals(logFormatName, other.logFormatName)
            && Objects.equals(category, other.category)
            && Objects.equals(srcHost, other.srcHost)
            && Objects.equals(logxFileName, other.logxFileName);
   }

   @Override
   public int hashCode() {
      return Objects.hash(logFormatName, category, srcHost, logxFileName);
   }
}
