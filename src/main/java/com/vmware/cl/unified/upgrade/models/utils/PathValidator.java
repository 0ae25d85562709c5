/*
 * Reports whether a URI's scheme is nfs, ignoring case; a URI without a scheme gives false.
 */
package com.vmware.cl.unified.upgrade.models.utils;

import java.net.URI;

import org.springframework.stereotype.Component;

@Component
public class PathValidator {

   private static final String URI_SCHEME_NFS = "nfs";

   public static boolean isNfsScheme(URI storageUri) {
      return URI_SCHEME_NFS.equalsIgnoreCase(storageUri.getScheme());
   }

}
