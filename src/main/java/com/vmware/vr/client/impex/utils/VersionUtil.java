package com.vmware.vr.client.impex.utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The Version util class.
 */
public class VersionUtil {
   /**
    * Converts the version string to a list of Integer.
    *
    * @param versionString the version that contains one or more integer numbers separated by dots
    * @return the list of version numbers as Integer
    */
   public static List<Integer> parseVersionNumbers(String versionString) {
      // A null or empty string is rejected before splitting.
      if (StringUtils.isEmpty(versionString)) {
         throw new IllegalArgumentException("The version is empty or null.");
      }
      // split drops trailing empty parts, so "1.2." parses as [1, 2]. An inner or leading empty
      // part such as "1..2" makes parseInt throw NumberFormatException.
      String[] versionNumberValues = versionString.split("\\.");

      List<Integer> versionNumbers = new ArrayList<>();
      for (int i = 0; i < versionNumberValues.length; i++) {
         // Any part that is not a plain integer, such as "1.a", throws NumberFormatException.
         versionNumbers.add(Integer.parseInt(versionNumberValues[i]));
      }
      return versionNumbers;
   }

   /**
    * Compare 2 version strings.
    *
    * @param firstVersion  the first version to compare
    * @param secondVersion the second version to compare
    * @return -1, 0 or 1 as the first version is less than, equal to, or greater than the second version
    */
   public static int compareVersion(String firstVersion, String secondVersion) {
      List<Integer> firstVersionNumbers = parseVersionNumbers(firstVersion);
      List<Integer> secondVersionNumbers = parseVersionNumbers(secondVersion);

      // The shorter version is padded with zeros, so "6.5" and "6.5.0" compare as 0, and "6.5"
      // against "6.5.1" returns -1 at index 2.
      int length = Math.max(firstVersionNumbers.size(), secondVersionNumbers.size());
      for (int i = 0; i < length; i++) {
         int firstVersionNumber = i < firstVersionNumbers.size() && firstVersionNumbers.get(i) != null
            ? firstVersionNumbers.get(i) : 0;
         int secondVersionNumber = i < secondVersionNumbers.size() && secondVersionNumbers.get(i) != null
            ? secondVersionNumbers.get(i) : 0;
         // The first differing part decides the result, so "10.0" is greater than "9.9" because
         // the parts are compared as numbers, not text.
         if (firstVersionNumber < secondVersionNumber) {
            return -1;
         } else if (firstVersionNumber > secondVersionNumber) {
            return 1;
         }
      }
      return 0;
   }

}
