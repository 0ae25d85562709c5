package com.vmware.ph;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Allows retrieving the version of the Phone Home API client. This uses
 * version information from the /version.properties resource. For a
 * development environment, which is cleaned/rebuilt through the IDE and not
 * through Maven, or when the resource cannot be read, the default value 'DEV'
 * is returned.
 */
public class LibVersion {

   private static final Logger log = LoggerFactory.getLogger(LibVersion.class);
   private static final String DEFAULT_DEV_VERSION = "DEV";
   /**
    * Filled on the first call and kept for the life of the class. A 'DEV' fallback is cached too,
    * so a failed or unfiltered read is not retried.
    */
   private static String fullVersion;


   public static final String getFullVersion() {
      if (fullVersion == null) {
         Properties versionProperties = new Properties();
         try (InputStream versionStream = LibVersion.class.getResourceAsStream("/version.properties")) {
            // getResourceAsStream returns null for a missing resource instead of throwing. Raising
            // an IOException here sends that case to the same 'DEV' fallback as a read error.
            if (versionStream == null) {
               throw new IOException("version.properties not found");
            }
            versionProperties.load(versionStream);
            String apiVersionMajor = (String) versionProperties.get("api.version.major");
            String apiVersionMinor = (String) versionProperties.get("api.version.minor");
            String apiVersionRevision = (String) versionProperties.get("api.version.revision");
            // The values in the properties file will only have been populated by
            // Maven. In an IDE the single file may be used as it is, without
            // filtering by Maven, which may result in not-yet-populated version
            // properties. In this case, the placeholders will still be intact
            // thus the version will have occurrences of ${api.version.*}.
            if ("${api.version.major}".equals(apiVersionMajor)) {
               // Only the major placeholder is checked; the minor and revision values are used as
               // they are.
               log.warn("API version cannot be loaded from version.properties because the actual values "
                        + "have not been set. That indicates a dev environment which is cleaned/rebuilt through "
                        + "the IDE and not through Maven. The version string will be reported as 'DEV' (single "
                        + "component instead of the three-component version 2.5.89173). If you however need "
                        + "full version, e.g. for testing purposes, you should rebuild through Maven.");
               fullVersion = DEFAULT_DEV_VERSION;
            } else {
               // For example, major 2, minor 5 and revision 89173 give "2.5.89173". A key missing
               // from the file shows up as "null" in its position.
               fullVersion =  apiVersionMajor + "." + apiVersionMinor + "." + apiVersionRevision;
            }
         } catch (IOException e) {
            log.warn("API version cannot be loaded from version.properties because the file is missing "
                        + "or cannot be read. The version string will be reported as 'DEV'. Check the "
                        + "underlying exception. ", e);
               fullVersion = DEFAULT_DEV_VERSION;
         }
      }
      return fullVersion;
   }

}
