/*
 * Opens the local file named by a file: URI for UrlZipEntry.write to copy. contentLength is never
 * set, so it stays 0 and write shows only the initial 2 percent progress hint.
 */
package com.vmware.vsphere.client.logbundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.apache.commons.httpclient.HttpException;

public class FileZipEntry extends UrlZipEntry {
   public FileZipEntry(URI url) {
      super(url);
   }

   @Override
   protected InputStream connect(String clientId)
         throws IOException, HttpException, Exception {
      File f = new File(url);
      return new FileInputStream(f);
   }
}
