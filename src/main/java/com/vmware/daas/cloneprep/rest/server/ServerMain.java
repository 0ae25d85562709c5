/*
 * Standalone Grizzly entry point that reads up to five positional arguments, sets up
 * java.util.logging, loads keystore settings from a JSON conf file and starts the Jersey
 * application over HTTPS or plain HTTP. main chooses between appliance mode and test mode.
 * Appliance mode takes the log and conf paths from the arguments or platform defaults and requires
 * SSL. Test mode logs locally and sets testmode on the keystore, which gives plain HTTP. isSecure
 * picks the scheme and ends the JVM when a keystore setting is missing, and startServer builds the
 * base URI through RestUtil around createApp's resources.
 */
package com.vmware.daas.cloneprep.rest.server;

import com.google.gson.Gson;
import com.vmware.daas.cloneprep.rest.common.RestUtil;
import com.vmware.vdi.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.SystemUtils;
import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.grizzly.ssl.SSLContextConfigurator;
import org.glassfish.grizzly.ssl.SSLEngineConfigurator;
import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.logging.LoggingFeature;
import org.glassfish.jersey.server.ResourceConfig;

/*
 * Http(s) stand alone server entry point that uses Grizzly System.
 */
public class ServerMain {
    private static final Logger logger = Logger.getLogger(ServerMain.class);

    private static final String NGVC_CONF_PROP = "ngvc.conf";
    private static final String DEFAULT_NGVC_CONF_FILE_LINUX = "/usr/local/jaldetro/release/active/ngvc/ngvc-server/conf/ngvc.conf";
    private static final String DEFAULT_NGVC_CONF_FILE_WINDOWS = "C:/temp/ngvc.conf";
    private static final String DEFAULT_JERSEY_LOG_WINDOWS = "C:/temp/jersey.log";
    private static final String DEFAULT_JERSEY_LOG_LINUX = "/usr/local/jaldetro/release/active/ngvc/ngvc-server/log/jersey.log";
    public static final String OS = System.getProperty("os.name").toLowerCase();

    public static void main(String[] args) {

        try {
            String serverAddr = null;
            // Argument order is address, appliance flag, port, log file, conf file, for example
            // "host true 8443 /var/log/jersey.log /etc/ngvc.conf". Any trailing argument may be
            // left off.
            if (args.length >= 1) {
                serverAddr = args[0];
            }

            boolean runInsideAppliance = true;
            if (args.length >= 2) {
                // Boolean.valueOf yields true only for "true" in any letter case, so a value such
                // as "yes" selects test mode.
                runInsideAppliance = Boolean.valueOf(args[1]);
            }

            int port = 9999; // default to 9999 unless overridden
            if (args.length >= 3) {
                // A non-numeric port throws NumberFormatException, which the catch at the end of
                // main logs as fatal before main returns.
                port = Integer.valueOf(args[2]);
            }

            String ngvcLogDir = null;
            if(args.length >= 4) {
                // Although it is named a directory, this value is used as the path of the log file
                // itself.
                ngvcLogDir = String.valueOf(args[3]);
            }

            String ngvcConfDir = null;
            if(args.length >= 5) {
                ngvcConfDir = String.valueOf(args[4]);
            }

            ApplianceKeyStore applianceKS = null;


            if (runInsideAppliance) {
                initLogging(ngvcLogDir);
                applianceKS = getApplianceKeyStore(ngvcConfDir);
            } else {
                // Test mode writes to a path relative to the working directory. The backslash
                // separates directories only on Windows; elsewhere it becomes part of the file
                // name.
                initLogging(".\\jersey.log");

                applianceKS = new ApplianceKeyStore();
                // With testmode set, isSecure returns false without looking at the keystore
                // fields, so the server listens on plain HTTP.
                applianceKS.testmode = true;
            }

            final HttpServer server = startServer(serverAddr, port, applianceKS);

            // The hook runs when the JVM is told to exit and stops the server at once with
            // shutdownNow.
            Runtime.getRuntime().addShutdownHook(new Thread() {
                @Override
                public void run() {
                    logger.info("Stopping NGVC server...");
                    server.shutdownNow();
                }
            });

            // A thread waiting for itself to finish never returns, so main blocks here until the
            // process is terminated, which in turn fires the hook above.
            Thread.currentThread().join();
        } catch (Throwable t) {
            logger.fatal(t.getMessage(), t);
        }

    }

    /**
     * Starts Grizzly HTTP server exposing JAX-RS resources defined in this
     * application. Will be run in registration testmode
     * 
     * @return Grizzly HTTP server.
     */
    public static HttpServer startServer(String serverAddr) {

        // This overload is for test use: testmode forces plain HTTP.
        ApplianceKeyStore applianKS = new ApplianceKeyStore();
        applianKS.testmode = true;

        return startServer(serverAddr, applianKS);
    }

    /**
     * Starts Grizzly HTTP server exposing JAX-RS resources defined in this
     * application.
     * 
     * @return Grizzly HTTP server.
     */
    public static HttpServer startServer(String serverAddr,
                                         ApplianceKeyStore applianceKS) {

        // Passes -1 as the port, and RestUtil.getBaseUri decides how that value becomes the URI.
        return startServer(serverAddr, -1, applianceKS);
    }

    /**
     * Starts Grizzly HTTP server exposing JAX-RS resources defined in this
     * application.
     * 
     * @return Grizzly HTTP server.
     */
    public static HttpServer startServer(String serverAddr, int port,
                                         ApplianceKeyStore applianceKS) {

        // isSecure may end the JVM here, before any server is created.
        boolean isSSL = isSecure(applianceKS);

        HttpServer server = null;

        if (isSSL) {
            final SSLContextConfigurator sslContext = new SSLContextConfigurator();
            sslContext.setKeyStoreFile(applianceKS.keystoreFile);
            sslContext.setKeyStorePass(applianceKS.keystorePassword);

            // Client mode false makes the engine take the server side of the TLS handshake, using
            // the keystore set above.
            final SSLEngineConfigurator sslConf = new SSLEngineConfigurator(
                                                                            sslContext)
                    .setClientMode(false);
            // The boolean argument asks the factory to create the server and start listening right
            // away.
            server = GrizzlyHttpServerFactory.createHttpServer(
                                                               RestUtil.getBaseUri(serverAddr,
                                                                                   port,
                                                                                   isSSL),
                                                               createApp(),
                                                               true, sslConf);
        } else {
            // On this path a creation failure is printed to stderr and null is returned instead of
            // a server.
            try {
                server = GrizzlyHttpServerFactory.createHttpServer(
                                                                   RestUtil.getBaseUri(serverAddr,
                                                                                       port,
                                                                                       isSSL),
                                                                   createApp());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        logger.info(String.format("NGVC server started. Listening on "
                + RestUtil.getBaseUri(serverAddr, port, isSSL)));

        return server;
    }

    private static ApplianceKeyStore getApplianceKeyStore(String ngvcConfDir) {
        Gson gson = new Gson();
        BufferedReader br = null;
        ApplianceKeyStore applianceKS = null;

        // The ngvc.conf system property wins, then the conf argument, then the default for Windows
        // or Linux. On any other OS the path stays null, and FileReader then throws
        // NullPointerException, which the FileNotFoundException catch does not handle.
        String ngvcConfFile = System.getProperty(NGVC_CONF_PROP);

        if (ngvcConfFile == null) {
            if (!StringUtils.isEmpty(ngvcConfDir)) {
                ngvcConfFile = ngvcConfDir;
            } else if (SystemUtils.IS_OS_WINDOWS) {
                ngvcConfFile = DEFAULT_NGVC_CONF_FILE_WINDOWS;
            } else if (SystemUtils.IS_OS_LINUX) {
                ngvcConfFile = DEFAULT_NGVC_CONF_FILE_LINUX;
            }
        }

        try {
            br = new BufferedReader(new FileReader(ngvcConfFile));
        } catch (FileNotFoundException e) {
            logger.error(ngvcConfFile + " not found. Exiting!!");
            System.exit(1);
        }

        try {
            // Gson fills keystoreFile, keystorePassword and testmode by matching JSON field names.
            // An empty file parses to null.
            applianceKS = gson.fromJson(br, ApplianceKeyStore.class);
        } catch (Exception ex) {
            logger.error("ERROR parsing " + ngvcConfFile + ". Exiting!!", ex);
            System.exit(1);
        } finally {
            try {
                br.close();
            } catch (Exception ignored) {
            }
        }

        // A null result from an empty file becomes a default instance with null keystore fields
        // and testmode false. isSecure then exits because no keystore file is given.
        if (applianceKS == null) {
            return new ApplianceKeyStore();
        }

        return applianceKS;
    }

    private static boolean isSecure(ApplianceKeyStore applianceKS) {

        // When testmode is off, this method either returns true or exits the JVM with status 1, so
        // false comes only from this branch.
        if (applianceKS.testmode) {
            logger.warn("Server running in testmode. Using isSSL=false");
            return false;
        }

        String keystoreFile = applianceKS.keystoreFile;
        String keystorePassword = applianceKS.keystorePassword;

        boolean isSSL = false;

        // Each missing piece is checked in turn: first the file setting, then the password, then
        // the file on disk. Each failure logs and exits with status 1.
        if (keystoreFile != null) {
            if (keystorePassword != null) {
                File f = new File(keystoreFile);
                // Only existence and not being a directory are checked; whether the file can be
                // read is left to the SSL setup.
                if (f.exists() && !f.isDirectory()) {
                    isSSL = true;
                } else {
                    logger.error("Missing keystore file " + keystoreFile
                            + ". Exiting!!", new Exception(
                            "Missing keystore file"));
                    System.exit(1);
                }
            } else {
                logger.error("Missing keystore password. Exiting!!",
                        new Exception("Missing keystore password"));
                System.exit(1);
            }

        } else {
            logger.warn("keystore file not specified in ngvc.conf. Exiting!!");
            System.exit(1);
        }

        logger.warn("Server running in secure mode. Using isSSL=true");
        return isSSL;
    }

    /**
     * Gson sets these private fields by reflection. The enclosing class reads them directly, as
     * nesting permits.
     */
    private static class ApplianceKeyStore {
        private String keystoreFile;
        private String keystorePassword;
        private boolean testmode = false;
    }

    /**
     * The package scan picks up resources and providers under com.vmware.daas.cloneprep.rest,
     * including ClonePrepFaultExceptionMapper. PAYLOAD_ANY asks LoggingFeature to include entity
     * bodies.
     */
    public static ResourceConfig createApp() {
        // NgvcFaultHandler is registered by class in addition to the package scan. The
        // LoggingFeature writes through the JUL root logger, whose handlers initJavaUtilLogging
        // replaces.
        return new ResourceConfig()
                .packages("com.vmware.daas.cloneprep.rest")
                .register(JacksonFeature.class)
                .register(NgvcFaultHandler.class)
                .register(
                          new LoggingFeature(java.util.logging.Logger.getLogger(""),
                                             LoggingFeature.Verbosity.PAYLOAD_ANY))
                .setApplicationName("NGVC");
    }

    /*
     * Sets up java.util.logging to write into the given log file, falling back
     * to the platform default location when none is given.
     */
    private static void initLogging(String ngvcLogDir) throws Exception {

        // A null or empty argument falls back to the Linux or Windows default. On any other OS the
        // value is left as it was.
        if(StringUtils.isEmpty(ngvcLogDir)){
            if (SystemUtils.IS_OS_LINUX) {
                ngvcLogDir = DEFAULT_JERSEY_LOG_LINUX;
            } else if (SystemUtils.IS_OS_WINDOWS) {
                ngvcLogDir = DEFAULT_JERSEY_LOG_WINDOWS;
            }

        }

        initJavaUtilLogging(ngvcLogDir);

    }

    private static void initJavaUtilLogging(String logFilePath) throws Exception {

        // The index refers to SimpleFormatter's arguments: 1 is the timestamp, printed as
        // year-month-day hour:minute:second,millis, 4 is the level, 5 the message and 6 the
        // throwable text.
        String iso8601DateFormat = "%1$tY-%1$tm-%1$td %1$tH:%1$tM:%1$tS,%1$tL %4$s %5$s%6$s%n";

        // The property is set before the SimpleFormatter below is created because the formatter
        // takes its pattern from this property.
        System.setProperty("java.util.logging.SimpleFormatter.format",
                            iso8601DateFormat);

        // Daas logging into one file
        Handler fileHandler = new FileHandler(logFilePath);
        // This FileHandler constructor does not append, so the log file is rewritten on each
        // start.
        fileHandler.setFormatter(new SimpleFormatter());

        java.util.logging.Logger logger = java.util.logging.Logger.getLogger("");
        logger.setLevel(Level.OFF);

        // Remove existing handlers from the root logger
        Handler[] fileHandlers = logger.getHandlers();
        // Removing the root logger's existing handlers, such as the default console handler,
        // leaves the file handler added next as the only place root records go.
        for (Handler fileHd : fileHandlers) {
            logger.removeHandler(fileHd);
        }
        logger.addHandler(fileHandler);
    }
}
