/*
 * Holds the dotted property paths of a HostSslThumbprintInfo, each formed by adding a member name
 * to the prefix passed to the constructor.
 */
package com.vmware.vim.constants.vim.host;

public final class SSL_THUMBPRINT_INFO {
   final public static String NS_TYPE_ =
      "vim25:HostSslThumbprintInfo";

   final public static String TYPE_ =
      "HostSslThumbprintInfo";

   public final String DYNAMIC_TYPE;

   public final String PRINCIPAL;

   public final String OWNER_TAG;

   public final String SSL_THUMBPRINTS;

   public final String SSL_THUMBPRINTS_LENGTH_;
   public final String SSL_THUMBPRINTS_LENGTH_PC;

   public SSL_THUMBPRINT_INFO (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      PRINCIPAL = prefix + ".principal";
      OWNER_TAG = prefix + ".ownerTag";
      SSL_THUMBPRINTS = prefix + ".sslThumbprints";
      // For prefix "t", the sslThumbprints length comes in two spellings,
      // "t.sslThumbprints._length" and "t.sslThumbprints.length". No nested path object is built
      // for sslThumbprints.
      SSL_THUMBPRINTS_LENGTH_ = prefix + ".sslThumbprints._length";
      SSL_THUMBPRINTS_LENGTH_PC = prefix + ".sslThumbprints.length";
    }
}
