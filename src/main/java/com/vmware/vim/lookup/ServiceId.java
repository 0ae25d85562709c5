package com.vmware.vim.lookup;

import com.vmware.vim.lookup.util.ValidateUtil;

import java.util.StringTokenizer;

/**
 * ID that uniquely identifies a service registration
 */
public final class ServiceId {
   private static final String INVALID_FORMAT_MSG = "Invalid ServiceId format ";

   private static final String DELIMITER = ":";

   private final String _viSite;

   private final String _siteId;

   private final String _serviceId;

   /**
    * Creates an new ServiceId.
    *
    * @param viSite
    *           The name of the VI site where the service is
    *           deployed. Limited to 255 chars.
    * @param siteId
    *           incremental ID within the VI site. Limited to
    *           positive integer.
    */
   private ServiceId(String viSite, String siteId) {
      // These asserts run only when the JVM has assertions enabled.
      assert viSite != null && !viSite.equalsIgnoreCase("");
      assert siteId != null && !siteId.isEmpty();

      _viSite = viSite;
      _siteId = siteId;
      // Stored string form, e.g. site "site1" with id 7 gives "site1:7"; parseServiceId reads this
      // same form back.
      _serviceId = _viSite + DELIMITER + _siteId;
   }

   /**
    * Returns the underlying storage format of the service id
    */
   public String getAsString() {
      return _serviceId;
   }

   public String getViSite() {
      return _viSite;
   }

   /** The id within the site: a number for 5.5 registrations, a GUID for others. */
   public String getSiteId() {
      return _siteId;
   }

   @Override
   public int hashCode() {
      // Hashes the same two fields that equals compares, so equal ids always share a hash code.
      final int prime = 31;
      int result = 1;
      result = prime * result + _siteId.hashCode();
      result = prime * result + _viSite.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }

      if (this == obj) {
         return true;
      }

      // Exact class match; since the class is final this behaves like an instanceof check.
      if (getClass() != obj.getClass()) {
         return false;
      }

      final ServiceId other = (ServiceId) obj;

      return _siteId.equals(other._siteId) && _viSite.equals(other._viSite);
   }

   @Override
   public String toString() {
      return getAsString();
   }

   /**
    * Creates a new instance of ServiceId using the specified arguments.
    *
    * @param viSite Specifies ID of the VI site the serviceId has been created to work with.
    *                Limited to 255 chars.
    * @param siteId Specifies incremental ID within the VI site.
    */
   public static ServiceId createServiceId(String viSite, int siteId) {
      ValidateUtil.validateNotEmpty(viSite, "VI site");
      ValidateUtil.validateStringMaxLength(viSite, "VI site",
            255);

      ValidateUtil.validatePositiveNumber(siteId, "Site id");

      return new ServiceId(viSite, String.valueOf(siteId));
   }

   /** An id whose part within the site is a GUID (6.x registrations). */
   public static ServiceId createServiceId(String viSite, String siteId) {
      ValidateUtil.validateNotEmpty(viSite, "VI site");
      ValidateUtil.validateNotEmpty(siteId, "Site id");
      return new ServiceId(viSite, siteId);
   }

   /**
    * Creates and instance of ServiceId from the given serviceId string.
    * @param serviceId
    *           The string form "viSite:siteId".
    * @return ServiceId
    */
   public static ServiceId parseServiceId(String serviceId) {
      ValidateUtil.validateNotNull(serviceId, "Service id");

      // The limit is checked before trimming, so surrounding whitespace counts toward the 300
      // chars.
      ValidateUtil.validateStringMaxLength(serviceId, "Service id",
            300);

      serviceId = serviceId.trim();

      StringTokenizer tokenizer = new StringTokenizer(serviceId, DELIMITER);

      // StringTokenizer drops empty tokens. Input with more or fewer parts, such as "a:b:c" or
      // "a", is rejected.
      if (tokenizer.countTokens() != 2) {
         throw new IllegalArgumentException(INVALID_FORMAT_MSG + serviceId);
      }

      String viSite = tokenizer.nextToken();
      return new ServiceId(viSite, tokenizer.nextToken());
   }
}
