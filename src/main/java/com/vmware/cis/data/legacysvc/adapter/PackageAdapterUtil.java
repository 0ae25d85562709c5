/*
 * Swaps the leading package of a dotted name for another package, so names can move between the
 * original and exposed namespaces in either direction.
 */
package com.vmware.cis.data.legacysvc.adapter;

class PackageAdapterUtil {
   static String replacePackage(
      String target,
      String originalPackage,
      String replacementPackage) {

      // A name outside originalPackage is returned unchanged.
      if(!target.startsWith(originalPackage)
            || (target.length() > originalPackage.length()
               && !originalPackage.isEmpty()
               && !originalPackage.endsWith(".")
               && target.charAt(originalPackage.length()) != '.')){
         // Example: with original "a.b", "a.bc.Svc" is returned unchanged because the character
         // after the prefix is 'c', not a dot.
         return target;
      }
      return target.replaceFirst(originalPackage, replacementPackage);
   }
}
