package com.vmware.vim.common.version;

/**
 * Immutable class to represent software version.
 * Version class consists of three parts: major, minor and build, which
 * contain nuclear representation of the software version.
 * 
 * Objects of this class have natural ordering. Newer version is greater than any
 * older version. Major version has the highest priority and Build - the lowest. 
 */
public class Version implements Comparable<Version> {
   private final Integer major;
   private final Integer minor;
   private final Integer build;

   /**
    * Create new Version object for version specified by parameters.
    * 
    * @param major major version 
    * @param minor minor version
    * @param build build version   
    */
   public Version(int major, int minor, int build) {
      this.major = major;
      this.minor = minor;
      this.build = build;
      validateVersion();
   }

   /**
    * Create new Version object for version specified by string. Minor and 
    * Build can be ommited.
    * 
    * @param version Nuclear representation of the desired version.
    * Consists of 1-3 numeric tokens separated by '.'
    * @throws IllegalArgumentException if supplied string is null or empty
    * @throws NumberFormatException if at least one of provided 
    * version tokens is not numberic expression
    */
   public Version(String version) {

      if (version == null || version.isEmpty()) {
         throw new IllegalArgumentException("version argument must not be null or empty");
      }

      // Missing minor and build default to 0, so "5" and "5.1" give 5.0.0 and 5.1.0. Tokens after
      // the third are ignored. An empty token, as in "1..2", makes Integer.valueOf throw
      // NumberFormatException.
      String numbers[] = version.split("\\.");
      major = Integer.valueOf(numbers[0]);

      if (numbers.length > 1) {
         minor = Integer.valueOf(numbers[1]);
      } else {
         minor = 0;
      }

      if (numbers.length > 2) {
         build = Integer.valueOf(numbers[2]);
      } else {
         build = 0;
      }
      
      // Integer.valueOf accepts a leading minus, so negative tokens parse and are then rejected
      // here with IllegalArgumentException.
      validateVersion();
   }

   public int getMajor() {
      return this.major;
   }

   public int getMinor() {
      return this.minor;
   }

   public int getBuild() {
      return this.build;
   }

   @Override
   public int compareTo(Version ver) {
      // Fields are compared in priority order, so 2.0.0 is greater than 1.9.99. A null argument
      // throws NullPointerException.
      int comparisonResult = major.compareTo(ver.getMajor());
      if (comparisonResult != 0) {
         return comparisonResult;
      }

      comparisonResult = minor.compareTo(ver.getMinor());
      if (comparisonResult != 0) {
         return comparisonResult;
      }

      comparisonResult = build.compareTo(ver.getBuild());
      return comparisonResult;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj instanceof Version) {
         // Equality follows compareTo, so new Version("5") equals new Version(5, 0, 0).
         return compareTo((Version) obj) == 0; 
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return (31 * major + minor) * 31 + build;
   }

   @Override
   public String toString() {
      // The output always has three parts, even when parsed from "5", and parses back to an equal
      // Version.
      return getMajor() + "." + getMinor() + "." + getBuild(); 
   }

   private void validateVersion() {
      if (major < 0) {
         throw new IllegalArgumentException("Major version must not be negative number");
      }

      if (minor < 0) {
         throw new IllegalArgumentException("Minor version must not be negative number");
      }

      if (build < 0) {
         throw new IllegalArgumentException("Build version must not be negative number");
      }
   }

}
