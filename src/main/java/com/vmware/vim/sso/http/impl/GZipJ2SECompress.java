package com.vmware.vim.sso.http.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** GZIP compression of the token formatter, on the JDK's streams. */
final class GZipJ2SECompress implements TokenFormatter.Compress {

   @Override
   public byte[] compress(byte[] src) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
         out.write(src);
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
      return bytes.toByteArray();
   }

   @Override
   public byte[] decompress(byte[] src) {
      try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(src))) {
         return in.readAllBytes();
      } catch (IOException e) {
         throw new IllegalArgumentException("The token is not GZIP compressed!", e);
      }
   }
}
