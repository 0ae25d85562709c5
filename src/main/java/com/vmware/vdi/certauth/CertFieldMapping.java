package com.vmware.vdi.certauth;

import java.security.InvalidParameterException;

/**
 * This class associate a cert mapping marker with a corresponding parser object
 * for extracting the value from the cert
 */
public class CertFieldMapping {
   /**
    * Wrapped around each marker name, so a template holds the marker as e.g. %san_822%.
    */
   private static final String PERCENT = "%";
   /**
    * The place marker is the part of the altuserid that will get replaced with an actual value to map the certificate
    * eg: altuserid=pkini: someone%san_822
    *                                 ^^^^^^^
    * The PlaceMarker enum maps a place marker to a Parser object
    */
   public static enum PlaceMarker{
      SUBJ_DN("subject_dn", new CertFieldParser.SubjectDnParser()),
      ISS_DN("issuer_dn", new CertFieldParser.IssuerDnParser()),
      SUBJ_KI("subject_key_id", new CertFieldParser.SubjectKeyIdParser()),
      PUB_SHA1("public_key_sha1", new CertFieldParser.PublicKeySha1()),
      SER_NUM("serial", new CertFieldParser.SerialParser()),
      SAN_DNS("san_dns", new CertFieldParser.SanDnsParser()),
      IAN_DNS("ian_dns", new CertFieldParser.IanDnsParser()),
      SAN_822("san_822", new CertFieldParser.San822Parser()),
      SAN_ON("san_other:", new CertFieldParser.SanOtherParser()),
      OID("oid:", new CertFieldParser.GenericParser()),

      ;

      private final String marker;
      private final CertFieldParser parser;

      private PlaceMarker(String marker, CertFieldParser parser) {
         this.marker = marker;
         this.parser = parser;
      }

      /**
       * Exact, case-sensitive match against the marker names; unknown names throw
       * InvalidParameterException rather than returning null.
       */
      public static PlaceMarker fromMarker(String marker) throws InvalidParameterException {
         for (PlaceMarker pm : values()) {
            if (pm.marker.equals(marker)) {
               return pm;
            }
         }

         throw new InvalidParameterException();
      }

      public static void checkMarker(String marker) throws InvalidParameterException {
         for (PlaceMarker pm : values()) {
            if (pm.marker.equals(marker)) {
               return;
            }
         }
         throw new InvalidParameterException();
      }

      public boolean contains(String marker){
         for (PlaceMarker pm : values()) {
            if (pm.marker.equals(marker)) {
               return true;
            }
         }
         return false;
      }
   };

   private final CertFieldParser parser;
   private final String marker;
   private final String oid;


   /**
    * For most place markers the oid is not needed
    */
   public CertFieldMapping(PlaceMarker placeMarker){
      this(placeMarker, null);
   }

   /**
    * Some place markers take extra configuration
    * eg: san_other:<oid>, oid:<oid>
    *     @param placeMarker
    */
   public CertFieldMapping(PlaceMarker placeMarker, String objectId){
      this.parser = placeMarker.parser;
      this.oid = objectId;
      // The oid goes between the marker name and the closing percent: SAN_ON with "1.2.3" gives
      // "%san_other:1.2.3%", SER_NUM without an oid gives "%serial%". CertMapper searches
      // templates for this exact string.
      if (oid == null && !parser.wantsOid()) {
         this.marker = String.format("%s%s%s", PERCENT, placeMarker.marker, PERCENT);
      } else {
         this.marker = String.format("%s%s%s%s", PERCENT, placeMarker.marker, oid, PERCENT);
      }
   }

   public CertFieldParser getParser(){
      return this.parser;
   }

   public String getMarker(){
      return marker;
   }

   public String getOid(){
      return oid;
   }



}
