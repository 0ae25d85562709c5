/*
 * Loads the newest CRL file from the configured certificate directory and keeps only that file on
 * disk. Files ending in "crl" are sorted newest first by modification time, and the newest is
 * parsed as an X.509 CRL. If parsing succeeds, the older files are deleted. A file that fails to
 * parse is deleted and null is returned, leaving older files for a later call. Both methods
 * synchronize on the instance, so the path read matches the last load.
 */
package com.vmware.vim.sms.provider.vasa.cert;

import com.vmware.vim.sms.util.ServiceConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.util.Arrays;
import java.util.Comparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CrlLifecycleManager {
   private static final Log log = LogFactory.getLog(CrlLifecycleManager.class);

   /**
    * Set only after a successful parse. A failed load or an empty directory leaves the previous
    * value, which starts as null.
    */
   private String  latestCrlFilePath;

   public CrlLifecycleManager() {
   }

   public synchronized X509CRL loadLatestCrlFileFromDisk() {
      File rootDir = new File(ServiceConfig.getCertDir());
      // listFiles returns null when the directory is missing or unreadable, and that case is
      // handled like an empty directory.
      File[] crlFiles = rootDir.listFiles(new CrlExtFilter());

      if (crlFiles == null || crlFiles.length == 0) {
         return null;
      }

      // Newest file first
      Arrays.sort(crlFiles, new Comparator<File>() {
         @Override
         public int compare(File f1, File f2) {
            // Comparing f2 to f1 sorts in descending order, so modification times 100 and 200 sort
            // as [200, 100]. Files with equal times can end up in either order.
            return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
         }
      });

      X509CRL crl = null;
      FileInputStream inStream = null;
      File latestCrlFile = crlFiles[0];
      try {
         inStream = new FileInputStream(latestCrlFile);

         CertificateFactory cf = CertificateFactory.getInstance("X509");
         crl = (X509CRL) cf.generateCRL(inStream);

         latestCrlFilePath = latestCrlFile.getAbsolutePath();
      }
      catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Failed to load crl file :" + latestCrlFile.getName()); 
         }

         //delete the bad crl file.
         try {
            // File.delete signals failure by returning false rather than throwing, so this catch
            // sees only unexpected exceptions such as a SecurityException.
            latestCrlFile.delete();
         } catch (Exception e2) {
            log.error("Failed to load and delete the latest crl file " +
               latestCrlFile.getName());
         }
         return null;
      }
      finally {
         if (inStream != null) {
            try {
              inStream.close();
            } catch (Exception e) {
            }
         }
      }

      //delete all older crl files.
      if (crlFiles.length > 1) {
         for (int i=1; i<crlFiles.length; i++) {
            try {
              if (crlFiles[i].delete() && log.isDebugEnabled()) {
                log.debug("Deleted crl file : " + crlFiles[i].getName());
              }
            }
            catch (Exception e) {
               log.error("Failed to delete crl file : " + crlFiles[i].getName(), e);
            }
         }
      }

      return crl;
   }

   public synchronized String getLatestCrlFilePath() {
      return latestCrlFilePath;
   }

   private class CrlExtFilter implements FilenameFilter {
      public boolean accept(File dir, String name) {
         // The suffix has no dot, so "a.crl" matches, and so does any name ending in those three
         // letters, such as "xcrl".
         return name.endsWith("crl");
      }
   }
}
