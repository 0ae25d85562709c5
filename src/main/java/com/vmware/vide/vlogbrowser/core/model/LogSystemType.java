package com.vmware.vide.vlogbrowser.core.model;

/**
 * Where a kind of system keeps a log: the directory, the regular expression of its file names, the
 * name of the file being written, whether rotated files count down (a higher number is older) and
 * how the files are put in order.
 */
public class LogSystemType {
   public enum SortMethod {
      /** By the files' time stamps. */
      Time,
      /** By file name. */
      Filename,
      /** By base name and rotation number (RAFile's own order). */
      Sequence
   }

   private final String system;
   private final String version;
   private final String dir;
   private final String fileRegex;
   private final String liveLogFilename;
   private final boolean fileNumDescending;
   private final SortMethod sortMethod;

   public LogSystemType(String system, String version, String dir,
         String fileRegex, String liveLogFilename, boolean fileNumDescending,
         SortMethod sortMethod) {
      this.system = system;
      this.version = version;
      this.dir = dir;
      this.fileRegex = fileRegex;
      this.liveLogFilename = liveLogFilename;
      this.fileNumDescending = fileNumDescending;
      this.sortMethod = sortMethod;
   }

   public String getSystem() {
      return system;
   }

   public String getVersion() {
      return version;
   }

   public String getDir() {
      return dir;
   }

   public String getFileRegex() {
      return fileRegex;
   }

   public String getLiveLogFilename() {
      return liveLogFilename;
   }

   public boolean isFileNumDescending() {
      return fileNumDescending;
   }

   public SortMethod getSortMethod() {
      return sortMethod;
   }
}
