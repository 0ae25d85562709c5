/*
 * Holds the property paths of a disk crypto spec. Its one nested object is built on .crypto, so
 * with prefix d the crypto paths start d.crypto.
 */
package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.encryption.CRYPTO_SPEC;

public final class DISK_CRYPTO_SPEC
{
   public static final String TYPE_ = "DiskCryptoSpec";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String CRYPTO ;
   public final CRYPTO_SPEC CRYPTO_ ;

   public DISK_CRYPTO_SPEC(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      CRYPTO = prefix + ".crypto" ;
      CRYPTO_ = new CRYPTO_SPEC(prefix + ".crypto" );
   }
}
