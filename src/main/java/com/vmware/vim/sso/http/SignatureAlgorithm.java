package com.vmware.vim.sso.http;

/**
 * The signature algorithms a request may be signed with. The name is the one written in the
 * signature_alg parameter of the authorization header.
 */
public enum SignatureAlgorithm {
   RSA_SHA256("RSA-SHA256", "SHA-256", "SHA256withRSA"),
   RSA_SHA384("RSA-SHA384", "SHA-384", "SHA384withRSA"),
   RSA_SHA512("RSA-SHA512", "SHA-512", "SHA512withRSA");

   private final String _name;
   private final String _digest;
   private final String _signature;

   private SignatureAlgorithm(String name, String digest, String signature) {
      _name = name;
      _digest = digest;
      _signature = signature;
   }

   /** @return the JCA name of the message digest of the algorithm */
   public String digestName() {
      return _digest;
   }

   /** @return the JCA name of the signature of the algorithm */
   public String signatureName() {
      return _signature;
   }

   /**
    * Finds the algorithm of a header name.
    *
    * @param name the name as written in the header, such as {@code RSA-SHA256}
    * @return the algorithm, or {@code null} when the name is not known
    */
   public static SignatureAlgorithm pickup(String name) {
      for (SignatureAlgorithm alg : values()) {
         if (alg._name.equalsIgnoreCase(name)) {
            return alg;
         }
      }
      return null;
   }

   @Override
   public String toString() {
      return _name;
   }
}
