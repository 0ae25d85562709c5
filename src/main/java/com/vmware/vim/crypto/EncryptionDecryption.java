/*
 * A string codec with plain, chunked, URL-safe and chunked URL-safe encodings, plus decoding.
 */
package com.vmware.vim.crypto;

public interface EncryptionDecryption {

   public String encode(String str);

   public String decode(String str);

   public String chunkedEncode(String str);

   public String urlSafeEncode(String str);

   public String urlSafeChunkedEncode(String str);

}
