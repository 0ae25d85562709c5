/*
 * Backs up authorization data by logging in through an IS endpoint, running XQuery requests
 * against the vpx product and writing the results to disk. main parses the command line into the
 * static connection fields that login() reads. It then runs backupPermission, which writes each
 * provider's configuration and AuthorizationManager document under a directory, and then
 * backupAssignment, which writes all permission-bearing documents to one file. Both backups share
 * the single static _client session, so they must run one after the other. Every path through
 * main, including the help paths, ends in System.exit.
 */
package com.vmware.vim.dataservices;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.dataservices.provider.util.ProviderConfigUtil;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Backup tool for VC.
 * Backup authorization data from VC.
 */
public class BackupAuthz
{
   private static final Log _log = LogFactory.getLog(BackupAuthz.class);
   /**
    * Shared helper that turns each provider configuration into the content written to the
    * per-provider file in backupPermission.
    */
   private static final ProviderConfigUtil PROVIDERCONFIG_UTIL =
      new ProviderConfigUtil();
   /**
    * The one active session: login() sets it and logout() closes and clears it, and the query
    * calls in between use it.
    */
   private static ProviderClient _client;

   /**
    * Serves both as a command-line option name and as the file name written inside each provider's
    * directory.
    */
   private static final String TARGET_PERMISSION    = "permission";
   private static final String HTTP_PROXY_PORT     = "httpProxyPort";
   private static final String EXT_KEY             = "extKey";
   private static final String KEY_STORE_PATH      = "keyStore";
   private static final String KEY_STORE_PWD       = "keyStorePwd";
   private static final String VPXD_ENDPOINT       = "host";
   private static final String IS_ENDPOINT         = "isHost";
   private static final String HELP_OPT            = "help";
   private static final String TARGET_ASSIGNMENT    = "assignment";

   /**
    * Returns each document whose root element is AuthorizationManager in the urn:vim25 namespace;
    * it is run once per provider with that provider's UUID as a target option.
    */
   private static final String QUERY = "declare default element namespace \"urn:vim25\";" +
      "for $doc in /*[node-name(.) = xs:QName(\"AuthorizationManager\")]\nreturn\n$doc";

   /**
    * Wraps in an item element every top-level document that has a vim:permission element anywhere
    * beneath it; other documents produce an empty sequence.
    */
   private static final String PERMISSION_QUERY =
      "declare namespace vim=\"urn:vim25\";" +
      "for $t in /*\n" +
      "return if (exists($t//vim:permission)) then <item>{$t}</item>\n" +
      "else ()";

   /**
    * Set in main when any Throwable escapes the backup steps; success and help both exit with 0.
    */
   private static final int EXIT_BACKUP_FAILED     = 1;

   /**
    * Stays 80 unless the httpProxyPort option is given with a non-empty value.
    */
   public static int httpProxyPort                   = 80;
   /**
    * These connection fields are filled by main before any login() call reads them.
    */
   public static String isUrl;
   public static String vcUrl;
   public static String extKey;
   public static String keyStorePath;
   public static String keyStorePwd;

   /**
    * Simple class to serialize string or stream data to a file
    */
   private static class PermissionSerializer
   {
      /**
       * Chunk size, in chars, for copying a stream-backed source.
       */
      private final int CBUFLEN = 512;
      private final String _file;
      private final String _str;
      /**
       * Exactly one of _str and _inStream is set, depending on the constructor; export() picks its
       * branch by which one is non-null.
       */
      private InputStreamReader _in;
      private final BufferedReader _inStream;

      /**
       * With a null str, neither source is set and export() throws.
       */
      public PermissionSerializer(String file, String str)
      {
         _file = file;
         _str = str;
         _in = null;
         _inStream = null;
      }

      /**
       * The serializer owns the reader from here on: export() closes both the buffered wrapper and
       * the reader in its finally block, so a stream-backed serializer can be exported only once.
       */
      public PermissionSerializer(String file, InputStreamReader in)
      {
         _file = file;
         _in = in;
         _inStream = new BufferedReader(in);
         _str = null;
      }

      /**
       * Writes the string unchanged; export() has already written the XML declaration.
       */
      private void exportString(BufferedWriter out) throws Exception
      {
            out.write(_str);
      }

      /**
       * Copies until read returns -1; for example, 1200 chars arrive as 512, 512 and 176 before
       * the end. Stream content is written as-is, with no declaration added.
       */
      private void exportStream(BufferedWriter out) throws Exception
      {
         char[] cbuf = new char[CBUFLEN];
         int bufLen = _inStream.read(cbuf, 0, CBUFLEN);
         while (bufLen != -1) {
            out.write(cbuf, 0, bufLen);
            bufLen = _inStream.read(cbuf, 0, CBUFLEN);
         }
      }

      public void export() throws Exception
      {
         FileOutputStream fstream = null;
         BufferedWriter out = null;
         try {
            // Open the file for writing.
            fstream = new FileOutputStream(_file);
            // Creates or truncates the target file and encodes the output as UTF-8.
            out = new BufferedWriter(
               new OutputStreamWriter(fstream, "utf-8"));

            if (_str != null)
            {
               // Only the string branch prepends a declaration, because the stream branch copies a
               // response document that is written verbatim.
               out.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
               exportString(out);
            }
            else if (_inStream != null)
            {
               exportStream(out);
            }
            else
            {
               // Nothing to serialize
               throw new Exception("No string or stream data to serialize.");
            }
            // Flushing inside the try lets write errors reach the catch, where they are logged and
            // rethrown.
            out.flush();
         } catch (Exception e) {
            _log.error("Exception in serializing permission" + e);
            throw e;
         } finally {
            // Close the output stream
            IOUtils.closeQuietly(out);
            // closeQuietly ignores close failures, so cleanup never hides the original exception.
            IOUtils.closeQuietly(fstream);
            IOUtils.closeQuietly(_inStream);
            IOUtils.closeQuietly(_in);
         }
      }
   }

   /**
    * Helper method to login to IS container.
    *
    * @throws Exception login failed.
    */
   private static void login()
      throws Exception
   {
      // Each call opens a new session from the static connection fields and stores it in _client.
      _client = Utils.loginWithIS(
         isUrl, vcUrl, extKey, keyStorePath, keyStorePwd, httpProxyPort);
   }

   /**
    * Helper method to logout.
    */
   private static void logout()
   {
      // Does nothing when no session is open, so the finally blocks may call it after the loop has
      // already logged out.
      if (_client != null) {
         try {
            // A failed logout is treated as an expired session and only logged; close() still
            // runs.
            _client.getAuthenticationManager().logout();
         } catch (Exception e) {
            _log.info("Query client session expired.");
         }
         _client.close();
         _client = null;
      }
   }

   /**
    * Backup the permission assignments from VC.
    *
    * @param backupAssignment file to backup assignment to.
    */
   private static void backupAssignment(File backupAssignment)
      throws Exception
   {
      InputStream stream = null;
      InputStreamReader in = null;
      // Options are keyed by QueryOption enum names.
      Map<String, Object> options = new HashMap<String, Object>();
      String doc = null;

      try {
         login();

         // Apply options.
         options.put(
            QueryDispatcher.QueryOption.TARGET_SPECIFIC_PRODUCT.name(), "vpx");
         // Restricts the query to the vpx product and sets FEDERATED to false.
         options.put(QueryDispatcher.QueryOption.FEDERATED.name(), Boolean.FALSE);

         // The query response stream put in use by the caller, and
         // so it has to be closed by the caller. Once the stream data has
         // been consumed, it can be closed.
         QueryDispatcher.QueryResponse response = _client.getQueryDispatcher().query(
            PERMISSION_QUERY, options);
         // The response stream is read fully by export() below and closed again in this method's
         // finally block.
         stream = response.getResponseStream();

         in = new InputStreamReader(stream, "UTF-8");

         // Writes a single file at the canonical path of the given target.
         PermissionSerializer serAssign = new PermissionSerializer(
            backupAssignment.getCanonicalPath(), in);
         serAssign.export();

      } catch (Exception e) {
         // Logged and rethrown, so main records the failure and exits with code 1; the finally
         // block still closes the streams and logs out.
         _log.error("Backup Assignment failed" + e);
         throw e;
      } finally {
         // Close the input stream
         IOUtils.closeQuietly(in);
         IOUtils.closeQuietly(stream);
         logout();
      }
   }

   /**
    * Backup authorization data for each vpx provider.
    *
    * @param backupPermission directory name to backup permission to.
    */
   private static void backupPermission(File backupPermission)
      throws Exception
   {
      InputStream stream = null;
      InputStreamReader in = null;
      Map<String, Object> options = new HashMap<String, Object>();
      String doc = null;

      try {
         login();

         // Retrieve the vpx provider configurations from the provider registry.
         BlockingFuture<ProviderConfiguration[]> f =
            new BlockingFuture<ProviderConfiguration[]>();
         // The result is delivered through the future; f.get() blocks until it arrives and throws
         // if the retrieval failed.
         _client.getProviderManager().retrieveProviderConfigsByProduct("vpx", f);

         // Each configuration supplies the product and UUID that name the output files and target
         // that provider's query.
         ProviderConfiguration[] config = f.get();

         // Logout.
         logout();

         // Backup per provider.
         for ( ProviderConfiguration currConfig : config ) {
            // Re-Login
            login();

            // For product "vpx" and UUID "abc", this writes the file <dir>/vpx_abc and the file
            // <dir>/abc/permission.
            String providerUuid = currConfig.getProviderUuid();
            String productName = currConfig.getProduct();

            // Apply options.
            options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_PRODUCT.name(),
                        productName);
            options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_UUID.name(),
                        providerUuid);
            options.put(QueryDispatcher.QueryOption.FEDERATED.name(), Boolean.FALSE);

            // The query response stream put in use by the caller, and
            // so it has to be closed by the caller. Once the stream data has
            // been consumed, it can be closed.
            QueryDispatcher.QueryResponse response = _client.getQueryDispatcher().query(QUERY, options);
            // Each iteration replaces stream and in; the finally block closes only the last pair.
            stream = response.getResponseStream();

            in = new InputStreamReader(stream, "UTF-8");

            // Serialize provider config to a file.
            String s = backupPermission.getCanonicalPath() + File.separator +
               productName + "_" + providerUuid;
            PermissionSerializer serProviders = new PermissionSerializer(s,
               PROVIDERCONFIG_UTIL.serializeProviderConfig(currConfig));
            serProviders.export();

            // Create the {uuid} directory and serialize permission XML to
            // {uuid}/permission.
            File providerDir = new File(backupPermission.getCanonicalPath() +
               File.separator + providerUuid);
            // The result is not checked; if the directory cannot be created, the export below
            // fails when it opens the file.
            providerDir.mkdir();
            PermissionSerializer serPerms = new PermissionSerializer(
               providerDir.getCanonicalPath() + File.separator + TARGET_PERMISSION, in);

            // Reads the AuthorizationManager response to its end and closes it.
            serPerms.export();
            // Empties the options so the next provider starts with only its own values.
            options.clear();
            // Each provider is queried in its own login session.
            logout();
         } // for ( ProviderConfiguration currConfig : config )
      } catch (Exception e) {
         // Any failure stops the remaining providers, and the exception reaches main.
         _log.error("Backup Permission failed" + e);
         throw e;
      } finally {
         // Close the input stream
         IOUtils.closeQuietly(in);
         IOUtils.closeQuietly(stream);
         logout();
      }
   }

   /**
    * Helper method to print help doc.
    */
   private static void printHelp(Options options)
   {
      HelpFormatter formatter = new HelpFormatter();
      // Prints the usage under the command name "backup" with every defined option.
      formatter.printHelp( "backup", options);
   }

   /**
    * Main entry
    */
   public static void main(String[] args)
      throws Exception
   {
      // Stays 0 unless a Throwable is caught below.
      int exitCode = 0;
      Options options = new Options();

      // Every option except help takes a value; httpProxyPort is the only optional one.
      options.addOption(TARGET_PERMISSION, true,  "Backup permission file");
      options.addOption(TARGET_ASSIGNMENT, true,  "Backup assignment file");
      options.addOption(EXT_KEY, true,            "VC extension key");
      options.addOption(KEY_STORE_PATH, true,     "Keystore");
      options.addOption(KEY_STORE_PWD, true,      "Keystore password");
      options.addOption(VPXD_ENDPOINT, true,      "Source VC address");
      options.addOption(IS_ENDPOINT, true,        "Source IS address");
      options.addOption(HTTP_PROXY_PORT, true,      "http proxy port number");
      options.addOption(HELP_OPT, false,          "Print help");

      _log.info("Starting BackupAuthz...");

      try {
         CommandLineParser parser = new BasicParser();
         // Parse errors are caught below and lead to exit code 1.
         CommandLine cmd = parser.parse(options, args);

         // The return still passes through the finally block, which exits with code 0.
         if (cmd.hasOption(HELP_OPT)) {
            printHelp(options);
            return;
         }

         // If any required option is missing, usage is printed and the process exits with code 0.
         if (!cmd.hasOption(TARGET_PERMISSION) || !cmd.hasOption(TARGET_ASSIGNMENT)
                 || !cmd.hasOption(EXT_KEY) || !cmd.hasOption(KEY_STORE_PATH)
                 || !cmd.hasOption(KEY_STORE_PWD) || !cmd.hasOption(VPXD_ENDPOINT)
                 || !cmd.hasOption(IS_ENDPOINT) ) {
            printHelp(options);
            return;
         }

         final String backupPermission = cmd.getOptionValue(TARGET_PERMISSION);
         final String backupAssignment = cmd.getOptionValue(TARGET_ASSIGNMENT);
         extKey = cmd.getOptionValue(EXT_KEY);
         keyStorePath = cmd.getOptionValue(KEY_STORE_PATH);
         keyStorePwd = cmd.getOptionValue(KEY_STORE_PWD);
         vcUrl = cmd.getOptionValue(VPXD_ENDPOINT);
         isUrl = cmd.getOptionValue(IS_ENDPOINT);
         String httpPort = cmd.getOptionValue(HTTP_PROXY_PORT);

         // A missing or empty value keeps the default of 80; a non-numeric value throws
         // NumberFormatException and leads to exit code 1.
         if (httpPort != null && httpPort.length() > 0)
         {
            httpProxyPort = Integer.parseInt(httpPort);
         }

         _log.info("Http proxy port is " + httpProxyPort);

         // The permission target is used as a directory, created here if absent; the assignment
         // target is a single file.
         File permission = new File(backupPermission);
         permission.mkdir();
         File assignment = new File(backupAssignment);

         _log.info(String.format("Backing up authz data to: %1$s and assignment to %2$s",
                                 permission.getCanonicalPath(),
                                 assignment.getCanonicalPath()));

         // Permissions are backed up first; if that fails, the assignment backup is not attempted.
         backupPermission(permission);
         backupAssignment(assignment);

         _log.info("Backup authz data completed successfully");
      } catch (Throwable e) {
         _log.error("Backup Authz failed ", e);
         exitCode = EXIT_BACKUP_FAILED;
      } finally {
         // Integer division gives whole megabytes; for example, 268435456 bytes is logged as 256.
         final int SIZE_MB = 1024 * 1024;
         Runtime runtime = Runtime.getRuntime();
         _log.info("Total Memory: " + runtime.totalMemory() / SIZE_MB);
         _log.info("Max Memory: " + runtime.maxMemory() / SIZE_MB );
         _log.info("Free Memory: " + runtime.freeMemory() / SIZE_MB );
         _log.info("Used Memory: " + (runtime.totalMemory() - runtime.freeMemory()) / SIZE_MB );
         _log.info("Exiting with code " + exitCode + " after Backup Authz.");
         // Ends the JVM with the computed code on every path, including help and missing options.
         System.exit(exitCode);
      }
   }

   static {
      // Runs once when the class is initialized, before main, and registers the listed binding
      // packages with the runtime; a failure is only logged, and main still runs.
      try {
         // Initialize VMOMI runtime and load the required VIM/DS types.
         EvdatixContext.initContext(
            new String[] {
               "com.vmware.vim.binding.vim",
               "com.vmware.vim.binding.dataservice"
            });
      } catch (Exception e) {
         _log.error("Exception Initializing...", e);
      }
   }
}


/* vim: set expandtab tabstop=3 shiftwidth=3 : */
