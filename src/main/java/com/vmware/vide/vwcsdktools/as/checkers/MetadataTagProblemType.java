package com.vmware.vide.vwcsdktools.as.checkers;

/**
 * What a metadata tag check found. Markers store the ordinal, so new kinds go at the end.
 */
public enum MetadataTagProblemType {
   /** The value is in none of the lists the white-list rule names. */
   NOT_IN_WHITE_LIST,
   /** The class the value names is not in the file's Java project. */
   CLASS_NOT_FOUND,
   /** A class check could not run, since the file is in no Java project. */
   NO_JAVA_PROJECT;
}
