/*
 * Boots the NGVC REST server on Grizzly with Jersey. main reads an optional address and an
 * appliance flag and sends java.util.logging output to a file. It then loads keystore settings
 * from a JSON config file, or uses test mode, which skips SSL. Finally it starts the server,
 * registers a shutdown hook that stops it, and blocks the main thread. createApp registers
 * resources and providers by package scanning, and startServer chooses HTTP or HTTPS from the
 * keystore settings.
 */
package com.vmware.daas.cloneprep.rest.server;

import com.google.gson.Gson;
import com.vmware.daas.cloneprep.rest.common.RestUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;

import org.apache.log4j.Logger;
import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.grizzly.ssl.SSLContextConfigurator;
import org.glassfish.grizzly.ssl.SSLEngineConfigurator;
import org.glassfish.jersey.filter.LoggingFilter;
import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;

public class ServerMain {

    private static final Logger logger = Logger.getLogger(ServerMain.class);

    /**
     * System property that overrides the config file path read by getApplianceKeyStore.
     */
    private static final String NGVC_CONF_PROP = "ngvc.conf";
    private static final String DEFAULT_NGVC_CONF_FILE = "/usr/local/jaldetro/release/active/ngvc/ngvc-server/conf/ngvc.conf";
    private static final String DEFAULT_JERSEY_LOG = "/usr/local/jaldetro/release/active/ngvc/ngvc-server/log/jersey.log";

    public static void main(String[] args) {
        try {
            String serverAddr = null;
            // serverAddr stays null when no argument is given, and RestUtil.getBaseUri receives
            // that null.
            if (args.length >= 1) {
                serverAddr = args[0];
            }

            boolean runInsideAppliance = true;
            if (args.length >= 2) {
                // Boolean.valueOf yields true only for "true" in any case. So "TRUE" keeps
                // appliance mode, but "yes" or "1" switches to the local test path.
                runInsideAppliance = Boolean.valueOf(args[1]);
            }

            ApplianceKeyStore applianceKS = null;
            if (runInsideAppliance) {
                // initLogging runs before the server starts, so Jersey and Grizzly
                // java.util.logging output goes to the file from the first request.
                initLogging(DEFAULT_JERSEY_LOG);
                applianceKS = getApplianceKeyStore();
            } else {
                // for testing run locally
                initLogging(".\\jersey.log");
                // Test mode makes isSecure return false without reading any keystore fields, so
                // the server runs on plain HTTP.
                applianceKS = new ApplianceKeyStore();
                applianceKS.testmode = true;
            }
            final HttpServer server = startServer(serverAddr, applianceKS);

            // The hook runs when the JVM shuts down and stops the server at once, without waiting
            // for in-flight requests.
            Runtime.getRuntime().addShutdownHook(new Thread() {
                @Override
                public void run() {
                    logger.info("Stopping NGVC server...");
                    server.shutdownNow();
                }
            });

            // Joining its own thread never returns, which keeps main parked until the JVM exits.
            Thread.currentThread().join();
        } catch (Throwable t) {
            // Any startup failure, including an IOException from opening the log file, is logged
            // as fatal here instead of propagating out of main.
            logger.fatal(t.getMessage(), t);
        }
    }

    public static HttpServer startServer(String serverAddr) {
        // Entry point for other callers: test mode means this overload always serves plain HTTP.
        ApplianceKeyStore applianKS = new ApplianceKeyStore();
        applianKS.testmode = true;
        return startServer(serverAddr, applianKS);
    }

    public static HttpServer startServer(String serverAddr, ApplianceKeyStore applianceKS) {

        // Outside test mode, isSecure either returns true or exits the process, so the else branch
        // is reached only with testmode set.
        boolean isSSL = isSecure(applianceKS);

        HttpServer server = null;
        if (isSSL) {
            SSLContextConfigurator sslContext = new SSLContextConfigurator();
            sslContext.setKeyStoreFile(applianceKS.keystoreFile);
            sslContext.setKeyStorePass(applianceKS.keystorePassword);

            // setClientMode(false) makes the engine take the server side of the TLS handshake.
            SSLEngineConfigurator sslConf =
                    new SSLEngineConfigurator(sslContext)
                        .setClientMode(false);

                // The true flag marks the listener as secure so that sslConf is applied to it.
                server = GrizzlyHttpServerFactory.createHttpServer(
                    RestUtil.getBaseUri(serverAddr, isSSL), createApp(), true, sslConf);
        } else {
            server = GrizzlyHttpServerFactory.createHttpServer(
                    RestUtil.getBaseUri(serverAddr, isSSL), createApp());
        }
        logger.info(String.format("NGVC server started. Listening on "
                    + RestUtil.getBaseUri(serverAddr, isSSL)));
        return server;
    }

    private static ApplianceKeyStore getApplianceKeyStore() {
        Gson gson = new Gson();
        BufferedReader br = null;
        ApplianceKeyStore applianceKS = null;
        String ngvcConfFile = System.getProperty(NGVC_CONF_PROP);
        if (ngvcConfFile == null) {
            ngvcConfFile = DEFAULT_NGVC_CONF_FILE;
        }
        try {
            br = new BufferedReader(new FileReader(ngvcConfFile));
        } catch (FileNotFoundException e) {
            logger.error(ngvcConfFile + " not found. Exiting!!");
            // System.exit stops the JVM here, so br is non-null by the time parsing starts.
            System.exit(1);
        }

        try {
            // Gson fills the private fields by reflection from matching JSON keys. Keys absent
            // from the file leave a field null, or false for testmode.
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

        if (applianceKS == null) {
            // Gson returns null when the file holds no JSON at all, for example a zero-byte file.
            logger.error(ngvcConfFile + " is probably empty. Exiting!!");
            System.exit(1);
        }

        return applianceKS;
    }

    private static boolean isSecure(ApplianceKeyStore applianceKS) {
        if (applianceKS.testmode) {
            logger.warn("Server running in testmode. Using isSSL=false");
            return false;
        }
        String keystoreFile = applianceKS.keystoreFile;
        String keystorePassword = applianceKS.keystorePassword;

        // Any missing setting or missing file ends the process with status 1, so past the
        // test-mode check this method can only return true.
        boolean isSSL = false;
        if (keystoreFile != null) {
            if (keystorePassword != null) {
                // keystore file and password are given; check the file exists.
                File f = new File(keystoreFile);
                // A path that names a directory counts as missing.
                if (f.exists() && !f.isDirectory()) {
                    isSSL = true;
                } else {
                    logger.error("Missing keystore file " + keystoreFile + ". Exiting!!", new Exception("Missing keystore file"));
                    System.exit(1);
                }
            } else {
                logger.error("Missing keystore password. Exiting!!", new Exception("Missing keystore password"));
                System.exit(1);
            }
        } else {
            logger.warn("keystore file not specified in ngvc.conf. Exiting!!");
            System.exit(1);
        }
        return isSSL;
    }

    /**
     * Deserialization target for the config JSON. Field names must match the JSON keys exactly.
     */
    private static class ApplianceKeyStore {
        private String keystoreFile;
        private String keystorePassword;
        private boolean testmode = false;
    }

    public static ResourceConfig createApp() {
        // packages scans the rest package and its subpackages for @Path and @Provider classes,
        // which is how both resources and ClonePrepFaultExceptionMapper are registered. The
        // LoggingFilter writes to the root java.util.logging logger and prints entity bodies.
        return new ResourceConfig()
        .packages("com.vmware.daas.cloneprep.rest")
        .register(JacksonFeature.class)
        .register(NgvcFaultHandler.class)
        .register(new LoggingFilter(java.util.logging.Logger.getLogger(""), true))
        .setApplicationName("NGVC");
    }

    /**
     * Init logging for jersey/grizzly to file
     * @throws Exception
     */
    private static void initLogging(String ngvcLogDir) throws Exception {
        initJavaUtilLogging(ngvcLogDir);
    }

    /**
     * Setup formatter and redirect logger to file
     * @throws Exception
     */
    private static void initJavaUtilLogging(String logFilePath) throws Exception {
        // In this SimpleFormatter pattern, argument 1 is the timestamp, 4 the level, 5 the message
        // and 6 the thrown exception. Each record therefore prints date, time with milliseconds,
        // level and message on one line.
        String iso8601DateFormat = "%1$tY-%1$tm-%1$td %1$tH:%1$tM:%1$tS,%1$tL %4$s %5$s%6$s%n";
        // The property is set before the SimpleFormatter is created so that the pattern takes
        // effect.
        System.setProperty("java.util.logging.SimpleFormatter.format", iso8601DateFormat);
        // FileHandler opens the file now and throws if its directory is missing; main catches that
        // and logs it as fatal.
        Handler fileHandler = new FileHandler(logFilePath);
        fileHandler.setFormatter(new SimpleFormatter());
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger("");
        logger.setLevel(Level.OFF);
        // remove the existing handlers
        for (Handler handler : logger.getHandlers()) {
            // Removing the existing handlers leaves the file handler as the only handler on the
            // root logger.
            logger.removeHandler(handler);
        }
        logger.addHandler(fileHandler);
    }
}
