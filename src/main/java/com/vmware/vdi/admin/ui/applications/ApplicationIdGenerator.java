package com.vmware.vdi.admin.ui.applications;

import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;

import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

/**
 * Generates a unique ID for a given combination of a path string and a set of
 * Ids that are already in use.
 */
public class ApplicationIdGenerator {
   /**
    * Logs a warning when every numbered suffix for an id is already taken.
    */
   private static final Logger logger = Logger.getLogger(ApplicationIdGenerator.class);

   /**
    * Membership is decided by ApplicationIdComparator rather than equals(). The set is reused
    * across calls and refilled at the start of each call.
    */
   private Set usedIds = new TreeSet(new ApplicationIdComparator());

   /**
    * Generates the unique id 
    * @param existingIds Set of Ids that are already in use
    * @param path Windows or Linux path from which the id is generated
    * @return unique id
    */
   public String getUniqueId(Set existingIds, String path) {
      // Clearing first means ids from an earlier call never count as used in this one.
      if (usedIds.isEmpty() == false) usedIds.clear();
      usedIds.addAll(existingIds);
      
      if (StringUtils.isEmpty(path)) {
         throw new IllegalArgumentException("Path cannot be null or empty");
      }
      
      String shortId = path;

      // Take the file name after the last separator, without its extension
      int separatorIndex = Math.max(shortId.lastIndexOf('\\'), shortId.lastIndexOf('/'));
      // Finds the first dot, so "a.tar.gz" gives "a". Example: "C:\\Program Files\\My App.exe"
      // gives "My App", then "My_App".
      int index = shortId.indexOf('.', separatorIndex);
      if (separatorIndex < index) {
         shortId = shortId.substring(separatorIndex + 1, index);
      } else {
         shortId = shortId.substring(separatorIndex + 1);
      }      
      // Each run of whitespace becomes a single underscore.
      shortId = shortId.replaceAll("\\s+", "_");
      /**
       * Remove characters that are not word characters or hyphens.
       */
      shortId = shortId.replaceAll("[^\\w\\-]", "");
      
      if (!usedIds.contains(shortId)) return shortId;
      
      /**
       * At this point the id is already used, so we keep appending numbers
       * until we find a combination which is not, unless the number reaches
       * the int max value.
       */
      for (int i = 1; i < Integer.MAX_VALUE; i++) {
         String newId = shortId + "-" + i;
         if (!usedIds.contains(newId)) return newId;
      }
      
      logger.warn(Util.getNonLocalizedString("appIdGenWarning", shortId, Integer.MAX_VALUE));
      // An empty string means no free id was found.
      return ""; 
   }
}
