package com.vmware.vdi.messagesecurity.swiftmq;

/** Helpers for the certificates of message bus components. */
public final class CertificateUtils {

   private static final String CN_PREFIX = "cn=";

   private CertificateUtils() {
   }

   /**
    * The identity a certificate's canonical subject names: the subject with a leading cn=
    * removed, so {@code cn=agent/vm1} gives {@code agent/vm1}. A subject of more parts keeps them,
    * and so names no identity.
    */
   public static String subjectToId(String canonicalSubject) {
      if (canonicalSubject == null) {
         return null;
      }
      if (canonicalSubject.toLowerCase().startsWith(CN_PREFIX)) {
         return canonicalSubject.substring(CN_PREFIX.length());
      }
      return canonicalSubject;
   }
}
