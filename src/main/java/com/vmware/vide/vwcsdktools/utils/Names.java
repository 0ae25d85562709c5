package com.vmware.vide.vwcsdktools.utils;

/**
 * Keys, tag names constants
 */
public class Names {

   // Use '-' as separator
   public static final char SEP = '-';
   public static final String SEP_STR = String.valueOf(SEP);

   // Prefix key of diagnostic level for metadata tag checker
   public static final String PREFIX_DIAGNOSTIC_LEVEL = "diagnosticLevel"; //$NON-NLS-1$

   /**
    * @param tagName
    * @param paramName
    * @param checkType
    * @return key which is a part of preference key
    */
   public static String getPrefKeyForDiagnosticLevel(String tagName,
         String paramName, String checkType) {
      // Example: tagName "ManagedResource", paramName "systemName" and checkType "Mismatch" give
      // "diagnosticLevel-ManagedResource-systemName-Mismatch".
      StringBuilder sb = new StringBuilder();
      sb.append(PREFIX_DIAGNOSTIC_LEVEL).append(SEP).append(tagName).append(SEP)
            .append(paramName).append(SEP).append(checkType);
      return sb.toString();
   }

   /**
    * Splits on every '-', so a part that contains '-' itself yields more than four elements.
    */
   public static String[] parseDiagnosticLevelKey(String key) {
      /* Example key:
         diagnosticLevel-ManagedResource-systemName-Mismatch */
      return key.split(SEP_STR);
   }
}
