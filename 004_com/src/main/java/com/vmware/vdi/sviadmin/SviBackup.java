/*
 * Runs as a standalone program that downloads an export from the View Composer server over HTTP
 * and writes it to a local file. go decodes four Base64 arguments, installs a process-wide
 * authenticator for the credentials, issues one GET and ends the JVM itself, with status 0 on
 * success, the HTTP code on an HTTP error and -1 on any exception.
 */
package com.vmware.vdi.sviadmin;

import gnu.crypto.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.PasswordAuthentication;
import java.net.URISyntaxException;
import java.net.URL;


import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class SviBackup {
   /**
    * Static so logging is configured at most once per JVM, even if several instances call go.
    */
   private static boolean isInitialised = false;
   private static final Logger log = Logger.getLogger(SviBackup.class);

   public static void main(String[] argv) {
      SviBackup backup = new SviBackup();
      backup.go(argv);
   }

   private void initialiseLogging() {
      if (!isInitialised) {
         // Looks for a log4j.properties file on the classpath; if it resolves to an existing file
         // that file is used and watched for changes, otherwise a basic console setup at INFO
         // level applies.
         URL url = SviBackup.class.getResource("/log4j.properties");
         File file = null;
         if (url != null) {
            try {
               file = new File(url.toURI());
            } catch (URISyntaxException e) {
               file = new File(url.getPath());
            }
         }
         if (file != null && file.exists()) {
            System.out.println("Using log4j configuration from: " + file.getPath());
            PropertyConfigurator.configureAndWatch(file.getPath());
         } else {
            System.out.println("Using log4j BasicConfigurator");
            BasicConfigurator.configure();
            Logger.getRootLogger().setLevel(Level.INFO);
         }
         isInitialised = true;
      }
   }

   public static void test() {
      String fileName = new String(Base64.encode("c:/backup.txt".getBytes()));
      String sviURL = new String(Base64.encode("https://svi-server.example:8443".getBytes()));
      String sviUser = new String(Base64.encode("administrator".getBytes()));
      String sviPass = new String(Base64.encode("password".getBytes()));
      String[] args = { fileName, sviURL, sviUser, sviPass };
      SviBackup backup = new SviBackup();
      backup.go(args);
   }

   /**
    * Tokens must be Base64 strings in this order: output file name, server URL, user, password,
    * each decoded as UTF-8; fewer than four tokens ends in the exception branch.
    */
   public void go(String[] tokens) {
      String sviURL = null;
      try {
         initialiseLogging();
         int i = 0;
         String fileName = new String(Base64.decode(tokens[i++]), "UTF-8");
         sviURL = new String(Base64.decode(tokens[i++]), "UTF-8");
         final String sviUser = new String(Base64.decode(tokens[i++]), "UTF-8");
         final String sviPass = new String(Base64.decode(tokens[i++]), "UTF-8");

         log.info("Starting " + "View Composer backup" + " for URL " + sviURL);

         // The default Authenticator is JVM-wide, so these credentials answer any authentication
         // challenge from connections made in this process.
         Authenticator.setDefault(new Authenticator() {
            protected PasswordAuthentication getPasswordAuthentication() {
               return new PasswordAuthentication(sviUser, sviPass.toCharArray());
            }
         });

         URL u = new URL(sviURL + "/SviService/SviExport");
         HttpURLConnection conn = (HttpURLConnection) u.openConnection();
         conn.setRequestMethod("GET");
         int code = conn.getResponseCode();
         if (code == HttpURLConnection.HTTP_OK) {
            InputStream st = conn.getInputStream();
            BufferedInputStream bios = new BufferedInputStream(st);
            int c;
            // The body is copied byte by byte into the file, which is created or overwritten;
            // try-with-resources closes and flushes the output even if reading fails.
            try (
               BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fileName))) {
               while ((c = bios.read()) != -1) {
                  bos.write(c);
               }
            }
         } else {
            // getErrorStream can be null when the server sent no body, so the message is only
            // appended when text was actually read.
            InputStream st = conn.getErrorStream();
            String errorMessage = null;
            if (st != null) {
               BufferedInputStream bios = new BufferedInputStream(st);
               StringWriter sw = new StringWriter();
               int c;
               while ((c = bios.read()) != -1) {
                  sw.write(c);
               }
               errorMessage = sw.toString();
            }
            String errorLog = ("View Composer Backup Failed for URL: " + sviURL + " with error code: " + code);
            if (errorMessage != null && errorMessage.length() > 0) {
               errorLog += (" and error message: " + errorMessage);
            }
            log.error(errorLog);
            System.err.println("Exiting with error code: " + code);
            // The HTTP status, such as 401, becomes the process exit status so calling scripts can
            // tell why the backup failed.
            System.exit(code);
         }
      } catch (Exception ex) {
         log.error("View Composer Backup Failed for URL: " + sviURL + " with the exception: " + ex.getMessage());
         System.err.println(ex.getMessage());
         System.exit(-1);
      }
      log.info("View Composer Backup Completed Successfully for URL: " + sviURL);
      System.exit(0);
   }
}
