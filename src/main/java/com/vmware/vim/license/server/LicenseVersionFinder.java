package com.vmware.vim.license.server;

import com.vmware.vim.binding.evdatix.version.version1;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.util.HashSet;
import java.util.Set;

/**
 * It provides methods for getting EVDATIX1 and EVDATIX2 compatibility lists for a given client connection.
 */
public class LicenseVersionFinder {

   /**
    * Finds the evdatix version for which the binding type is associated with
    */
   public EvdatixVersion findVersion(Class<?> versionType) {
      return EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(versionType);
   }

   /**
    * Get all compatible evdatix versions for a given evdatix version: the version
    * itself, its internal version if one exists, and the compatible versions
    * of all its parents except version1.
    */
   public Set<EvdatixVersion> getCompatible(EvdatixVersion evdatixVersion) {
      Set<EvdatixVersion> compatibleVersions = new HashSet<EvdatixVersion>();
      // add the current given evdatix version
      compatibleVersions.add(evdatixVersion);

      // If it is not internal, add internal version
      if (!evdatixVersion.isInternal()) {
         String internalClassName = String.format(
                        "%1$s.internal.%2$s",
                        evdatixVersion.getVersionClass().getPackage().getName(),
                        evdatixVersion.getVersionClass().getSimpleName());
         try {
            Class<?> internalVersionType = Class.forName(internalClassName);
            EvdatixVersion internalEvdatixVersion = findVersion(internalVersionType);
            compatibleVersions.add(internalEvdatixVersion);
         } catch (ClassNotFoundException e) {
            // ignore internal versions class if they are not found
         }
      }
      // Add up all the compatible evdatix versions from all the inherited parents
      Set<EvdatixVersion> evdatixParents = evdatixVersion.getParentVersion();
      for (EvdatixVersion parent : evdatixParents) {
         // version1 is not included in the compatible list
         if (version1.class.equals(parent.getVersionClass())) { 
            continue;
         }
         compatibleVersions.addAll(getCompatible(parent));
      }
      return compatibleVersions;
   }
}
