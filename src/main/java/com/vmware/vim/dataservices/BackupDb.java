/*
 * Takes a backup of the Inventory Service xDB data into a file named by the -file option. main
 * reads the service settings file named by the ds.servicecfg system property and first tries an
 * SSL connection to the server on localhost through BackupSocketFactory. If that attempt fails
 * with Xhive error code 2009, it opens the data files directly from the bootstrap path instead.
 * Either route stores the driver and a read-only superuser session in the instance fields, which
 * backup then uses to stream the federation to disk, so connect or openDb must run before backup.
 */
package com.vmware.vim.dataservices;

import com.vmware.vim.dataservices.vcregtool.KeyStoreUtil;
import com.xhive.XhiveDriverFactory;
import com.xhive.core.interfaces.XhiveDriverIf;
import com.xhive.core.interfaces.XhiveSessionIf;
import com.xhive.error.XhiveException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.PropertyResourceBundle;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;

/**
 * This stand alone utility performs a "live" backup of the Inventory Service
 * data by connecting to an instance of the server running on the local machine.
 * It can also be used to perform a backup of a non-running server.
 */
public class BackupDb
{
   private static final Log      _log           = LogFactory.getLog(BackupDb.class);
   private static final String   TARGET_OPT     = "file";
   private static final String   SUPER_USER     = "superuser";
   private static final String   HELP_OPT       = "help";
   /**
    * Name of a JVM system property, not a command-line option; it must hold the path of a
    * properties file with the dataservice.* settings.
    */
   private static final String   SVC_CONFIG_PROP = "ds.servicecfg";
   /**
    * Set by connect or openDb and null until then; backup dereferences _session, so it fails if
    * neither has run.
    */
   private XhiveDriverIf         _driver;
   private XhiveSessionIf        _session;

   /**
    * Wraps the socket factory of an SSLContext built from a single keystore, which serves both as
    * the client's key material and as its trust anchors. Every createSocket overload only
    * delegates to that factory.
    */
   static class BackupSocketFactory extends SSLSocketFactory
   {
      private SSLSocketFactory _factory;

      public BackupSocketFactory(Resource ks, String ksPassword) throws Exception
      {
         KeyStore keyStore = KeyStoreUtil.loadKeyStore(ks.getInputStream(), ksPassword);

         SSLContext ctx = SSLContext.getInstance("SSL");

         KeyManagerFactory kmFactory = KeyManagerFactory.getInstance("SunX509");
         // The store password is also used to unlock the private keys, so key entries with a
         // different password cannot be used here.
         kmFactory.init(keyStore, ksPassword.toCharArray());

         TrustManagerFactory trustMgrFactory = TrustManagerFactory.getInstance("PKIX");
         trustMgrFactory.init(keyStore);

         // A null SecureRandom lets JSSE pick its default source.
         ctx.init(kmFactory.getKeyManagers(), trustMgrFactory.getTrustManagers(), null);

         _factory = ctx.getSocketFactory();
      }

      @Override
      public String[] getDefaultCipherSuites()
      {
         return _factory.getDefaultCipherSuites();
      }

      @Override
      public String[] getSupportedCipherSuites()
      {
         return _factory.getSupportedCipherSuites();
      }

      @Override
      public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException
      {
         // Layers SSL over an already connected socket; autoClose decides whether closing the SSL
         // socket also closes the underlying one.
         SSLSocket sock = (SSLSocket)_factory
               .createSocket(socket, host, port, autoClose);
         return sock;
      }

      @Override
      public Socket createSocket(String host, int port) throws IOException,
            UnknownHostException
      {
         SSLSocket sock = (SSLSocket)_factory.createSocket(host, port);
         return sock;
      }

      @Override
      public Socket createSocket(String host, int port, InetAddress localAddress,
            int localPort) throws IOException, UnknownHostException
      {
         SSLSocket sock = (SSLSocket)_factory.createSocket(host, port,
               localAddress, localPort);
         return sock;
      }

      @Override
      public Socket createSocket(InetAddress address, int port) throws IOException
      {
         SSLSocket sock = (SSLSocket)_factory.createSocket(address, port);
         return sock;
      }

      @Override
      public Socket createSocket(InetAddress address, int port,
            InetAddress localAddress, int localPort) throws IOException
      {
         SSLSocket sock = (SSLSocket)_factory.createSocket(address, port,
               localAddress, localPort);
         return sock;
      }
   }

   private void connect(String host, int port, String password, Resource ks,
         String ksPassword) throws Exception
   {
      _driver = XhiveDriverFactory.getDriver(String.format("xhive://%1$s:%2$d", host,
            port));
      if (_log.isInfoEnabled()) {
         _log.info("Connecting to Inventory Service...");
      }
      _driver.init(0, new BackupSocketFactory(ks, ksPassword));
      _session = _driver.createSession();
      _session.connect(SUPER_USER, password, null);
      
      // Set read-only mode
      _session.setReadOnlyMode(true);

      if (_log.isInfoEnabled()) {
         _log.info("Connected to Inventory Service...");
      }
   }

   /**
    * Opens the database files in-process: the bootstrap file's absolute path is the driver URL,
    * and no socket factory is needed. main uses this only when the server connection attempt fails
    * with error 2009.
    */
   private void openDb(File bootstrap, String password) throws Exception
   {
      // Open bootstrap
      _driver = XhiveDriverFactory.getDriver(bootstrap.getAbsolutePath());
      if (_log.isInfoEnabled()) {
         _log.info("Opening Inventory Service data files");
      }
      _driver.init();
      _session = _driver.createSession();
      _session.connect(SUPER_USER, password, null);

      // Set read-only mode
      _session.setReadOnlyMode(true);

      if (_log.isInfoEnabled()) {
         _log.info("Inventory Service data files opened");
      }

   }

   /**
    * FileOutputStream creates or truncates the target file, and it throws FileNotFoundException
    * when the path is a directory or cannot be created.
    */
   private void backup(File backupFile) throws FileNotFoundException
   {
      if (_log.isInfoEnabled()) {
         _log.info("Backing up data...");
      }

      _session.getFederation();
      FileOutputStream out = new FileOutputStream(backupFile);
      _session.getFederation().backup(out.getChannel(), 4);
   }

   /**
    * Usage text is printed under the command name "backup".
    */
   private static void printHelp(Options options)
   {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp("backup", options);
   }

   /**
    * Any Exception raised during parsing, configuration, connection or backup is caught at the end
    * and only its message is logged, so main returns normally on those failures.
    */
   public static void main(String[] args)
   {
      Options options = new Options();
      options.addOption(TARGET_OPT, true, "Backup destination file path");
      options.addOption(HELP_OPT, false, "Print this help");

      if (_log.isInfoEnabled()) {
         _log.info("Starting Inventory Service backup script");
      }

      try {
         // Create Options Parser
         CommandLineParser parser = new BasicParser();
         CommandLine cmd = parser.parse(options, args);

         // Check for Help
         if (cmd.hasOption(HELP_OPT)) {
            printHelp(options);
            return;
         }

         // This check runs after the help check, so -help works without the property, but a
         // missing property is reported even when -file is absent.
         String svcCfg = System.getProperty(SVC_CONFIG_PROP);
         if (svcCfg == null) {
            throw new IllegalStateException(SVC_CONFIG_PROP + " property missing");
         }

         PropertyResourceBundle serviceCfg;
         // The finally block closes the settings stream even when parsing it throws.
         FileInputStream cfgStream = new FileInputStream(svcCfg);
         try {
            serviceCfg = new PropertyResourceBundle(cfgStream);
         } finally {
            cfgStream.close();
         }

         // Check for option to set target file
         if (!cmd.hasOption(TARGET_OPT)) {
            printHelp(options);
            return;
         }

         String backupPath = cmd.getOptionValue(TARGET_OPT);
         File backupFile = new File(backupPath);
         if (_log.isInfoEnabled()) {
            _log.info(String.format(
                  "Backing up Inventory Service data to: %1$s",
                  backupFile.getCanonicalPath()));
         }
         // Open driver
         int xdbPort = Integer.parseInt(serviceCfg.getString("dataservice.xdb.port"));
         String xdbPassword = serviceCfg.getString("dataservice.xdb.password");
         String ksPath = serviceCfg.getString("dataservice.keystore.path");
         ResourceLoader rl = new DefaultResourceLoader();
         // DefaultResourceLoader resolves "classpath:" and URL forms such as "file:" directly; a
         // plain path without a prefix is looked up on the class path.
         Resource ksRes = rl.getResource(ksPath);
         String ksPassword = serviceCfg.getString("dataservice.keystore.password");

         BackupDb backup = new BackupDb();
         // Try and connect
         try {
            // Only the local machine is tried, on the configured xDB port.
            backup.connect("localhost", xdbPort, xdbPassword, ksRes, ksPassword);
         } catch (XhiveException e) {
            // Only this error code switches to opening the files directly; any other Xhive error
            // is rethrown to the outer catch. Non-Xhive failures, such as a keystore that will not
            // load, never reach this fallback.
            if (e.getErrorCode() != 2009) {
               throw e;
            }
            // Open the data files directly instead
            backup.openDb(new File(serviceCfg.getString("dataservice.xdb.bootstrap")),
                  xdbPassword);
         }
         // Runs after either route has set _session.
         backup.backup(backupFile);

         if (_log.isInfoEnabled()) {
            _log.info("Backup completed successfully");
         }
      } catch (Exception e) {
         // Only the message is logged, not the stack trace.
         if (_log.isErrorEnabled()) {
            _log.error("Error: " + e.getMessage());
            _log.error("Backup failed");
         }
      }
   }
}
