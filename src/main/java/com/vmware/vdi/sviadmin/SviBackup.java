package com.vmware.vdi.sviadmin;

import com.vmware.vdi.logger.LogLevel;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.config.impl.LoggerConfigMgr;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Command like class to do a backup of the SVI.
 *   
 */
public class SviBackup {

   /**
    * Static initialiser flag.
    */
   private static boolean isInitialised = false;
   
   private static final Logger log = Logger.getLogger(SviBackup.class);
   private static final Base64.Encoder encoder = Base64.getEncoder();
   private static final Base64.Decoder decoder = Base64.getDecoder();
   
   public static void main(String[] argv) {
      SviBackup svibkup = new SviBackup();
      svibkup.go(argv);
   }
   
   /**
    * Initialise logging as per values in the 
    * file log4j2.xml that is on the classpath.
    */
   private void initialiseLogging() {
      if (!isInitialised) {
         URL config = SviBackup.class.getResource("/log4j2.xml");
         if (config == null) {
            System.out.println("Using log4j BasicConfigurator");
            LoggerConfigMgr.createBasicLoggerConfig(LogLevel.INFO);
         } 
         isInitialised = true;
      }
   }
   
   public static void test() {
      String fileName    = base64Encode("c:/backup.txt");
      String sviURL      = base64Encode("https://backup-server.example:8443");
      String sviUser     = base64Encode("administrator");
      String sviPass     = base64Encode("password");
      String[] args = new String[] { fileName, sviURL, sviUser, sviPass };
      SviBackup svibkup = new SviBackup();
      svibkup.go(args);
   }
   
   public void go(String[] tokens) {
      String sviURL = null;
      try {
         
         /*
          *  tokens is an array of the following attributes:
          *  Backup file: The name of the file to store the backup in.
          *  SVIURL: The URL of the SVI to backup 
          *  User: The user name to use
          *  password: The password for the user.
          *  These are base64 encoded.
          */
         
         // Need this early in order that we see any possible errors
         initialiseLogging();
         
         // Decode the arguments to their final string state.
         int i = 0;
         String fileName    = base64Decode(tokens[i++]);
         sviURL             = base64Decode(tokens[i++]);
         String sviUser     = base64Decode(tokens[i++]);
         String sviPass     = base64Decode(tokens[i++]);
         
         log.info("Starting View Composer backup for URL " + sviURL);
         
         // The naive trust provider only works if both the host name
         // verifier and trust manager disable checking
         // Set global default host name verifier
         // normally hostname has to match subject cn field of the cerficate
         HostnameVerifier hv =
            new HostnameVerifier()
            {
               public boolean verify(String urlHostName, SSLSession session)
               {
                  return true;
               }
            };
         
         HttpsURLConnection.setDefaultHostnameVerifier(hv);
         NaiveTrustProvider.setAlwaysTrust(true);
         
         // Basic authentication
         Authenticator.setDefault(new Authenticator() {
             protected PasswordAuthentication getPasswordAuthentication() {
                 return new PasswordAuthentication(sviUser, sviPass.toCharArray());
             }
         });      
         
         URL u = new URL(sviURL + "/SviService/SviExport");
         HttpURLConnection conn = (HttpURLConnection)u.openConnection();
         
         // We are interested in receiving messages (that is,
         // the file from the server), therefore we set the request method to GET.
         conn.setRequestMethod("GET");
         int code = conn.getResponseCode();
         
         if (code == HttpURLConnection.HTTP_OK) {
            // If OK, the server will now be sending us the backup as 
            // a response body, in a stream format.
            
            // We obtain this stream from the connection
            InputStream st = conn.getInputStream();
            
            // BufferedInputStream for interim storage in case its needed.
            BufferedInputStream bios = new BufferedInputStream(st);
            
            // BufferedOutputStream for exit storage of information
            // Retrieve the byte data and place it to output stream.
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fileName))) {     
               for (int c = bios.read(); c != -1; c = bios.read()) {     
                  bos.write(c);                               
               }
            }
         } else {            
            InputStream st = conn.getErrorStream();                
            String errorMessage = null;
            if (st != null) {
               BufferedInputStream bios = new BufferedInputStream(st);                    
               StringWriter sw = new StringWriter();    
               for (int c = bios.read(); c != -1; c = bios.read())              
                  sw.write(c);             
               errorMessage = sw.toString();
            }
            // Log up the error message, and return the error code
            // as the exit code for the VM.
            String errorLog = "View Composer Backup Failed for URL: " + sviURL +
                    " with error code: " + code;
            if (errorMessage != null && errorMessage.length() > 0){
                errorLog = errorLog + " and error message: " + errorMessage;
            }
            log.error(errorLog);
            System.err.println("Exiting with error code: " + code);
            System.exit(code);
         }    
      } catch (Exception ex) {
         // Log up the exception and return a -1 code.
         // Message is dumped to stderr to ensure another process
         // can detect it as well.
         log.error("View Composer Backup Failed for URL: " + sviURL + " with the exception: " +
                   ex.getMessage());
         System.err.println(ex.getMessage());
         System.exit(-1);
      } 
      log.info("View Composer Backup Completed Successfully for URL: " + sviURL);
      System.exit(0);
   }
 
   /**
    * Helper function to base64 encode a string
    * @param src The string to base 64 encode.
    * @return The base 64 encoded version of src.
    */
   private static String base64Encode(final String src) {
      return encoder.encodeToString(src.getBytes());
   }
   
   /**
    * Helper function to base64 decode a string.
    * @param src The string to base 64 decode.
    * @return src after base 64 decoding.
    */
   private static String base64Decode(final String src) {
      return new String(decoder.decode(src), StandardCharsets.UTF_8);
   }
}
