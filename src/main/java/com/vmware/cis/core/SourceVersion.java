/*
 * Holds a provider id, a query-service URI and a version number, and converts them to and from the
 * text qsId,version,providerId that toString produces.
 */
package com.vmware.cis.core;

import java.net.URI;

public class SourceVersion {

   private final String _providerID;

   private final URI _qsId;

   private final long _sourceVersion;

   public SourceVersion(String providerId, URI qsId, long sourceVersion) {
      if (providerId == null) {
         throw new IllegalArgumentException("providerID unspecified");
      }
      if (qsId == null) {
         throw new IllegalArgumentException("qsId unspecified");
      }
      _providerID = providerId;
      _qsId = qsId;
      _sourceVersion = sourceVersion;
   }

   /**
    * Parses that text; for example, "urn:a,42,p1" gives id urn:a, version 42 and provider p1. Any
    * count of parts other than three is rejected, and a non-numeric version makes parseLong throw
    * NumberFormatException.
    */
   public SourceVersion(String versionString) {
      String ver[] = versionString.split(",");
      if (ver.length != 3) {
         throw new IllegalArgumentException("SourceVersion string:" + versionString + " unsupported");
      }
      _qsId = URI.create(ver[0]);
      _sourceVersion = Long.parseLong(ver[1]);
      _providerID = ver[2];
   }

   public String getProviderID() {
      return _providerID;
   }

   public URI getId() {
      return _qsId;
   }

   public long getSourceVersion() {
      return _sourceVersion;
   }

   @Override
   public String toString() {
      return _qsId + "," + _sourceVersion + "," + _providerID;
   }

}
