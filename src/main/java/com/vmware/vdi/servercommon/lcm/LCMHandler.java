package com.vmware.vdi.servercommon.lcm;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * This class handles downloading and removing the server installer scripts described by the
 * broker installers objects in ldap.
 */
public class LCMHandler implements IReconfigureNotification {

   private static final Logger LOGGER = Logger.getLogger(LCMHandler.class);
   private static final String DN_BROKER_INSTALLERS_PROPERTIES =
         "OU=BrokerInstallers,OU=Properties";
   public static final String DN_SERVER_PROPERTIES =
         "OU=Server,OU=Properties";
   private static final String DN_SUFFIX =
      ",dc=vdi,dc=vmware,dc=int";
   private static final String SERVER_DN = DN_BROKER_INSTALLERS_PROPERTIES + DN_SUFFIX;
   private static final String ATTR_PAE_METADATA = "pae-Metadata";
   private static final String ATTR_PAE_DIGEST = "pae-Digest";
   private static final String SERVER_INSTALLER_SCRIPTS_FOLDER = "lcm";
   private static final String SERVER_INSTALLER_SCRIPTS_TEMP_FOLDER = "lcm-temp";
   private static final String CHECKSUM_FILE = "checksum.txt";
   private volatile boolean running = true;
   private final Object syncObject = new Object();
   private static LCMHandler instance = new LCMHandler();

   private LCMHandler() {
      init();
   }

   private void init() {
      TomcatWorkItem.AddClient(this);
      if (LOGGER.isDebugEnabled()) {
         LOGGER.info("LCMHandler started.");
      }
   }


   public static LCMHandler getInstance() {
      return instance;
   }

   public static void initialize() {
      if (instance == null) {
         instance = new LCMHandler();
      }
   }

   @Override
   public void onReconfigure(String eventName, PropertyBag parameters) {
      String category = parameters.get("Category", "");
      String target = Util.normaliseDN(parameters.get("Target", ""));
      String type = parameters.get("Type", "");

      if ("BrokerInstallers".equalsIgnoreCase(category) || StringUtils.containsIgnoreCase(target, SERVER_DN)) {

         if ("ADDModify".equalsIgnoreCase(type)) {
            downloadScripts(target);
         } else if ("Delete".equalsIgnoreCase(type)) {
            deleteScripts();
         }
      }
   }

   /**
    * Downloads scripts based on the target DN.
    *
    * @param targetDn the target DN.
    */
   private void downloadScripts(String targetDn) {
      String serverInstallationPath = getServerInstallationPath();
      // Get the current date and time
      Date currentDate = new Date();
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HHmmss");
      String timestamp = "-" + dateFormat.format(currentDate);

      if (serverInstallationPath != null) {
         String zipFileUrl = retrieveScriptsZipUrl(targetDn);
         if (zipFileUrl != null) {
            String scriptsFolderPath = serverInstallationPath + File.separator +
                  SERVER_INSTALLER_SCRIPTS_FOLDER;
            File scriptsFolder = new File(scriptsFolderPath);
            if (scriptsFolder.exists() && scriptsFolder.isDirectory()) {
               if (checkScriptsVersion(targetDn)) {
                  // Version check passed for available scripts, downloading scripts
                  downloadScriptsAndValidateChecksum(zipFileUrl, serverInstallationPath, timestamp);
               }
            } else {
               // Downloading scripts for the first time to installation folder
               downloadScriptsAndValidateChecksum(zipFileUrl, serverInstallationPath, timestamp);
            }
         }
      }
   }

   /**
    * Deletes scripts if no brokerinstallers metadata is found in ldap.
    */
   private void deleteScripts() {
      try {
         NamingEnumeration<SearchResult> ne = searchLdapForResults();
         if (!ne.hasMore()) {
            String destinationFolder = getServerInstallationPath();
            String scriptsFolderPath = destinationFolder + File.separator +
                  SERVER_INSTALLER_SCRIPTS_FOLDER;
            File scriptsFolder = new File(scriptsFolderPath);
            if (scriptsFolder.exists() && scriptsFolder.isDirectory()) {
               // Deleting scripts folder as there are no brokerinstallers object in ldap
               FileUtils.deleteDirectory(scriptsFolder);
            }
            // Reset the checksum value for the server as part of it being cleaned up.
            updateDigestInLDAP(null);
         }
         ne.close();
      } catch (NamingException e) {
         LOGGER.error("Error while getting ldap context :{}", new Object[]{e.getMessage()});
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Checks the version of scripts in the LDAP.
    *
    * @param targetDn the target DN.
    *
    * @return true if the target DN is the object with the highest scripts version in the LDAP, false otherwise.
    */
   private boolean checkScriptsVersion(String targetDn) {
      String targetCN = "CN=" + Util.nameFromDn(targetDn);
      String highestVersion = "0";
      boolean isHighestVersionMatchingId = false;
      NamingEnumeration<SearchResult> ne = searchLdapForResults();
      while (ne.hasMoreElements()) {
         SearchResult res = ne.nextElement();
         String n = res.getName();

         if (targetCN != null) {
            Attributes attr = res.getAttributes();
            String metadatastring = attr.get(ATTR_PAE_METADATA).toString();
            String version = getValueFromMetadata(metadatastring, "version:(\\d+)");

            // Versions are compared as numbers
            if (new BigInteger(version).compareTo(new BigInteger(highestVersion)) > 0) {
               highestVersion = version;
               isHighestVersionMatchingId = targetCN.equalsIgnoreCase(n);
            }
         } else {
            LOGGER.debug("Missing CN : {}", new Object[]{SERVER_DN});
         }
      }
      return isHighestVersionMatchingId;
   }

   /**
    * Downloads scripts from a zip file and validates the checksum.
    *
    * @param sourceFileUrl          the URL of the zip file containing the scripts.
    * @param serverInstallationPath the path of the server installation.
    * @param timestamp              the timestamp for the temporary folder.
    */
   private void downloadScriptsAndValidateChecksum(String sourceFileUrl,
                                                   String serverInstallationPath, String timestamp) {
      // Expected checksum, read from the checksum file among the downloaded scripts
      String content = null;
      downloadScriptsFromZipUrl(sourceFileUrl, serverInstallationPath, timestamp);
      String tempFolder = serverInstallationPath + File.separator +
            SERVER_INSTALLER_SCRIPTS_TEMP_FOLDER + timestamp;
      if (!new File(tempFolder).isDirectory()) {
         return;
      }
      try {

         // Generate checksum for the scripts
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         try (DirectoryStream<java.nio.file.Path> stream =
                    Files.newDirectoryStream(Paths.get(tempFolder), "*.{ps1,yml,txt}")) {
            for (java.nio.file.Path path : stream) {
               // Check if the entry is not a directory
               if (!Files.isDirectory(path)) {
                  if (path.getFileName().toString().equals(CHECKSUM_FILE)) {
                     content = Files.readString(path);
                     content = content.replaceAll("\\R", "");
                  } else {
                     // Read the script file content
                     byte[] byteArray = Files.readAllBytes(path);
                     digest.update(byteArray);
                  }
               }
            }
         }
         byte[] bytes = digest.digest();
         StringBuilder sb = new StringBuilder();
         for (byte b : bytes) {
            sb.append(String.format("%02x", b));
         }
         String hash = sb.toString();

         // Check if the downloaded scripts integrity is intact by comparing checksum values
         assert content != null;
         if (hash.equals(content)) {
            // Checksum values matched
            // 1. Move downloaded scripts to scripts destination folder
            // 2. Write checksum value to ldap
            moveScriptsToDestinationFolder(serverInstallationPath, timestamp);
            updateDigestInLDAP(hash);
         } else {
            // Checksum values did not match
            // Do not update checksum value in ldap
            // Do not move scripts to scripts destination folder
            // Delete downloaded scripts
            String destinationFolder = getServerInstallationPath();
            String tempScriptsFolderPath = destinationFolder + File.separator +
                  SERVER_INSTALLER_SCRIPTS_TEMP_FOLDER + timestamp;
            File scriptsFolder = new File(tempScriptsFolderPath);
            if (scriptsFolder.exists() && scriptsFolder.isDirectory()) {
               // Deleting the temporary scripts folder as the downloaded scripts failed the checksum check.
               FileUtils.deleteDirectory(scriptsFolder);
            }
            LOGGER.error("Failed to verify checksum for server installer scripts from url : {}, hence script download failed" +
                  "The checksum does not match the expected value.", new Object[]{sourceFileUrl});
         }
      } catch (NoSuchAlgorithmException | IOException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Moves downloaded scripts to the destination folder.
    *
    * @param serverInstallationPath The path of the server installation
    * @param timestamp              The timestamp for the temporary folder.
    */
   private void moveScriptsToDestinationFolder(String serverInstallationPath, String timestamp) {
      File sourceDir = new File(serverInstallationPath + File.separator +
            SERVER_INSTALLER_SCRIPTS_TEMP_FOLDER + timestamp);
      File destinationDir = new File(serverInstallationPath + File.separator + SERVER_INSTALLER_SCRIPTS_FOLDER);
      try {
         if (!destinationDir.exists()) {
            FileUtils.forceMkdir(destinationDir);
         } else {
            FileUtils.cleanDirectory(destinationDir);
         }
         File[] files = sourceDir.listFiles();
         if (files != null) {
            for (File file : files) {
               FileUtils.moveFileToDirectory(file, destinationDir, false);
            }
         }
         FileUtils.deleteDirectory(sourceDir);
      } catch (IOException e) {
         LOGGER.error("Downloading scripts failed : {}", new Object[]{e.getMessage()});
         throw new RuntimeException(e);
      }
   }

   /**
    * Downloads scripts from a zip file URL.
    *
    * @param zipFileUrl       the URL of the zip file.
    * @param scriptsFolderPath the path to the scripts folder.
    * @param timestamp         the timestamp for the temporary folder.
    */
   private void downloadScriptsFromZipUrl(String zipFileUrl, String scriptsFolderPath, String timestamp) {
      String destinationFolder = scriptsFolderPath + File.separator +
            SERVER_INSTALLER_SCRIPTS_TEMP_FOLDER + timestamp;
      try {
         URL url = new URL(zipFileUrl);
         try (InputStream inputStream = url.openStream();
              ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream))) {

            ZipEntry entry = zipInputStream.getNextEntry();
            if (entry == null) {
               throw new IOException("ZIP file is empty or not accessible.");
            }

            String destinationCanonicalPath = new File(destinationFolder).getCanonicalPath() + File.separator;
            while (entry != null) {
               if (!entry.isDirectory()) {
                  String fileName = entry.getName();

                  // Skip the parent directory name and construct the output file path
                  // We don't need to maintain the folder structure of the zip file in this case.
                  File outputFile = new File(destinationFolder, fileName.substring(fileName.indexOf('/') + 1));
                  // Entries resolving outside the destination folder are skipped
                  if (outputFile.getCanonicalPath().startsWith(destinationCanonicalPath)) {
                     File parentDir = outputFile.getParentFile();
                     if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();
                     }

                     try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = zipInputStream.read(buffer)) > 0) {
                           fos.write(buffer, 0, length);
                        }
                     }
                  } else {
                     LOGGER.debug("Skipping zip entry outside destination folder : {}", new Object[]{fileName});
                  }
               }
               entry = zipInputStream.getNextEntry();
            }
         }

         LOGGER.info("Extraction complete.");
      } catch (IOException e) {
         LOGGER.error("Extraction failed : {}", new Object[]{e.getMessage()});
         FileUtils.deleteQuietly(new File(destinationFolder));
      }
   }

   /**
    * Updates the PAE digest in the ldap.
    *
    * @param hash The checksum of scripts.
    */
   private void updateDigestInLDAP(String hash) {
      String computerName = WinAuthUtils.getNetBIOSComputerName();
      LdapContext ldapContext = null;
      try {
         ldapContext = LdapContextManager.getInstance().getLdapContext();
         String serverDN;
         ModificationItem modifications = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
               new BasicAttribute(ATTR_PAE_DIGEST, hash));
         assert ldapContext != null;
         serverDN = "cn=" + computerName + "," + DN_SERVER_PROPERTIES;
         ldapContext.modifyAttributes(serverDN, new ModificationItem[]{modifications});
      } catch (NamingException e) {
         LOGGER.error("Error writing digest value: {}", new Object[]{e.getMessage()});
      } finally {
         Util.closeContext(ldapContext, true);
      }
   }

   /**
    * Searches the LDAP for results.
    *
    * @return a NamingEnumeration containing the search results.
    */
   private NamingEnumeration<SearchResult> searchLdapForResults() {
      LdapContext ldapContext = null;
      NamingEnumeration<SearchResult> ne;
      try {
         ldapContext = LdapContextManager.getInstance().getLdapContext();
         SearchControls controls = new SearchControls();
         ne = ldapContext.search(DN_BROKER_INSTALLERS_PROPERTIES, "(&(objectclass=*)" +
               "(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))", controls);
      } catch (NamingException e) {
         throw new RuntimeException(e);
      } finally {
         Util.closeContext(ldapContext, false);
      }
      return ne;
   }

   /**
    * Extracts a value from the metadata string using a specified regular expression.
    *
    * @param metadatastring the metadata string.
    * @param regex          the regular expression to extract the value.
    *
    * @return the extracted value, or null if no match is found.
    */
   private String getValueFromMetadata(String metadatastring, String regex) {

      Pattern pattern = Pattern.compile(regex);
      Matcher matcher = pattern.matcher(metadatastring);
      String version = null;
      if (matcher.find()) {
         version = matcher.group(1);
      }
      return version;
   }

   /**
    * Returns the path of the server installation.
    *
    * @return the path of the server installation.
    */
   public String getServerInstallationPath() {

      String command = "powershell.exe -Command \"$ServerInstallPath = $(Get-ItemProperty -Path 'HKLM:\\Software\\VMware, Inc.\\VMware VDM' " +
            "-Name ServerInstallPath -ErrorAction Stop).ServerInstallPath; Write-Output $ServerInstallPath\"";
      String serverInstallPath;
      try {
         Process process = Runtime.getRuntime().exec(command);
         try (BufferedReader reader = new BufferedReader(
               new InputStreamReader(process.getInputStream()))) {
            serverInstallPath = reader.readLine();
         }
         process.waitFor();
      } catch (IOException | InterruptedException e) {
         throw new RuntimeException(e);
      }

      return serverInstallPath;
   }

   /**
    * Retrieves the URL of the scripts zip file from the LDAP.
    *
    * @param targetDn the target DN.
    *
    * @return the URL of the scripts zip file.
    */
   private String retrieveScriptsZipUrl(String targetDn) {
      String targetCN = "CN=" + Util.nameFromDn(targetDn);
      NamingEnumeration<SearchResult> ne = null;
      try {
         ne = searchLdapForResults();
         while (ne.hasMoreElements()) {
            SearchResult res = ne.nextElement();
            String n = res.getName();

            if (targetCN != null) {
               if (targetCN.equalsIgnoreCase(n)) {
                  Attributes attr = res.getAttributes();
                  String metadatastring = attr.get(ATTR_PAE_METADATA).toString();
                  String file_url = getValueFromMetadata(metadatastring, "file_url:(.+?),");
                  int lastIndex = file_url.lastIndexOf('/');
                  String baseUrl = file_url.substring(0, lastIndex + 1);
                  return baseUrl + "lcm.zip";
               }
            } else {
               LOGGER.debug("Missing CN : {}", new Object[]{SERVER_DN});
            }
         }
      } catch (Exception e) {
         LOGGER.error("Error while getting ldap context : {}", new Object[]{e.getMessage()});
      } finally {
         if (ne != null) {
            try {
               ne.close();
            } catch (NamingException e) {
               LOGGER.debug("Error closing search results : {}", new Object[]{e.getMessage()});
            }
         }
      }
      return null;
   }
}
