/*
 * Runs one installer step chosen by args[0] and reports the outcome through the log, a process
 * exit code or an IllegalStateException. Each command reads its other values from fixed positions
 * in args and passes them to a helper. SSODatabase handles connection, permission, tablespace,
 * drop and user-creation steps. SSODeployment handles node configuration, reachability, lookup
 * service operations and token defaults. ValidateDatabaseUsers, LookupServiceDB and SSOInet cover
 * the rest. Commands that call System.exit give each failure stage or exception type its own code,
 * while others throw instead, so a caller has to watch both the exit status and an uncaught
 * exception.
 */
package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.logging.CoreLogger;
import com.vmware.vim.sso.admin.exception.CertificateValidationException;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.sql.SQLException;

public class SSOServer {
    private static CoreLogger logger = CoreLogger.getInstance();

    /**
     * Every branch reads args[0] before any length test, so the command name is always required.
     * It is compared ignoring case, except for createSSOUsers. A known command with too few
     * arguments falls through to the final else, like an unknown one.
     */
    public static void main(String[] args) {
        // Accepts exactly 3 arguments (URL and type) or exactly 5 (adding user name and password).
        // The three checks that follow exit with 35, 36 and 37, so the caller can tell which stage
        // failed.
        if ((args[0].compareToIgnoreCase("checkJdbcConnection") == 0) && ((args.length == 5) || (args.length == 3))) {
            logger.info("Checking Database connection");
            String userName = null;
            String password = null;
            // With 3 arguments the credentials stay null and are passed to SSODatabase as null.
            if (args.length == 5) {
                userName = args[3];
                password = args[4];
            }
            logger.info("DB information jdbcUrl:" + args[1] + " type: " + args[2]
                                + " userName:" + userName);
            SSODatabase ssoDeploy = null;
            try {
                // Any failure to build the connection exits with 35. System.exit does not return,
                // so ssoDeploy is non-null once this block is passed.
                ssoDeploy = new SSODatabase(args[1], args[2], userName, password, 0);
            }
            catch (SQLException e1) {
                logger.trace("SQL Exception has occurred " + e1.toString(), e1);
                System.exit(35);
            }
            catch (InstallException e1) {
                logger.trace("InstallException has occurred " + e1.toString(), e1);
                System.exit(35);
            }
            try {
                // A false result and every exception from the permission check both end with exit
                // code 36.
                if (ssoDeploy.checkPermission()) {
                    logger.info("Successfully done the user permission check");
                }
                else {
                    logger.error("Database user does not have sufficient permission");
                    System.exit(36);
                }
            }
            catch (SQLException e1) {
                logger.trace("SQL Exception has occurred " + e1.toString(), e1);
                System.exit(36);
            }
            catch (IOException e1) {
                logger.trace("IOException has occurred " + e1.toString(), e1);
                System.exit(36);
            }
            catch (URISyntaxException e1) {
                logger.trace("URIException has occurred " + e1.toString(), e1);
                System.exit(36);
            }
            catch (InstallException e1) {
                logger.trace("InstallException has occurred " + e1.toString(), e1);
                System.exit(36);
            }

            try {
                if (ssoDeploy.checkTableSpace()) {
                    logger.info("Successfully done the table space check");
                    // Reaching this line means all three checks passed, and only here is the
                    // connection closed before main returns.
                    ssoDeploy.closeDBConnection();
                }
                else {
                    logger.error("Database user does not have required logical name of tablespaces, please refer installer guide. (Primary Name of table space is RSA_DATA and secondary Name is RSA_INDEX)");
                    System.exit(37);
                }
            }
            catch (SQLException e1) {
                logger.trace("SQL Exception has occurred " + e1.toString(), e1);
                System.exit(37);
            }
            catch (IOException e1) {
                logger.trace("IOException has occurred " + e1.toString(), e1);
                System.exit(37);
            }
            catch (URISyntaxException e1) {
                logger.trace("URIException has occurred " + e1.toString(), e1);
                System.exit(37);
            }
            catch (InstallException e1) {
                logger.trace("InstallException has occurred " + e1.toString(), e1);
                System.exit(37);
            }
        }
        else if ((args[0].compareToIgnoreCase("dropSSOUsers") == 0)
                        && ((args.length >= 5) || (args.length >= 3))) {
            // The length test reduces to at least 3 arguments, but credentials are read only with
            // exactly 5. With 4 or 6 arguments, for example, SSODatabase gets null user and
            // password.
            logger.info("Checking existing users or Database Schema");
            String userName = null;
            String password = null;
            if (args.length == 5) {
                userName = args[3];
                password = args[4];
            }
            SSODatabase ssoDeploy = null;
            try {
                logger.info("DB information jdbcUrl:" + args[1] + " type: " + args[2]
                                + " userName:" + userName);
                ssoDeploy = new SSODatabase(args[1], args[2], userName, password, 1);
                ssoDeploy.dropFullDatabase();
                ssoDeploy.closeDBConnection();
            }
            catch (SQLException e1) {
                // A failed drop is fatal only when the database was found to exist. If the
                // constructor failed, ssoDeploy is null and the error is ignored. If the database
                // was not detected, the exception is ignored too, and in both cases main returns
                // normally.
                if (ssoDeploy != null)
                    if (ssoDeploy.isSSODBExits) {
                        String errMsg = "ERROR : Database exists but failed to delete. ";
                        logger.error(errMsg);
                        throw new IllegalStateException(errMsg);
                    }
            }
            catch (InstallException e1) {
                if (ssoDeploy != null)
                    if (ssoDeploy.isSSODBExits) {
                        String errMsg = "ERROR : Database exists but failed to delete. ";
                        logger.error(errMsg);
                        throw new IllegalStateException(errMsg);
                    }
            }
        }
        else if ((args[0].compareToIgnoreCase("backupNode") == 0) && (args.length >= 7)) {
            // Needs at least 7 arguments: host, port, deployment location, user, args[5] and a
            // numeric flag at args[6].
            logger.info("Deploying Backup Node Configuration...");
            logger.info("Primary Node Information hostName:" + args[1] + " port: " + args[2]
                            + " DeploymentLocation:" + args[3] + " User:" + args[4]);
            // Only 1 gives true; any other number gives false. The parse happens before the try,
            // so a non-numeric value escapes as NumberFormatException rather than the
            // IllegalStateException below.
            int main = Integer.parseInt(args[6]);
            boolean input = false;
            if (main == 1) {
                input = true;
            }
            try {
                SSODeployment ssoDeploy = new SSODeployment(args[1], Integer.parseInt(args[2]),
                                args[3], args[4], args[5], input);
                boolean result = ssoDeploy.deployConfigurationFile();
                // The IllegalStateException thrown here is caught by the generic Exception
                // handler, which logs again and throws a new one with the same message.
                if (result == false) {
                    logger.error("Failed to deploy primary node file ");
                    throw new IllegalStateException("Failed to deploy primary node file");
                }
            }
            catch (InstallException e1) {
                logger.error("Failed to deploy primary node file" + e1.toString());
                throw new IllegalStateException("Failed to deploy primary node file");
            }
            catch (Exception e1) {
                logger.error("Failed to deploy primary node file " + e1.toString());
                throw new IllegalStateException("Failed to deploy primary node file");
            }
            logger.info("Successfully deploy the primary node configuration");
        }
        else if ((args[0].compareToIgnoreCase("isNodeReachable") == 0) && (args.length >= 7)) {
            // args[3] is passed on but not logged in this branch.
            logger.info("Primary Node Information hostName:" + args[1] + " port: " + args[2]
                            + " User:" + args[4]);
            logger.info("Checking node reachability....");
            try {
                boolean input = true;
                // Here only 0 gives false and any other number true, which is the reverse default
                // of backupNode. With args[6] = 2, backupNode passes false but this command passes
                // true.
                int main = Integer.parseInt(args[6]);
                if (main == 0)
                    input = false;

                SSODeployment ssoDeploy = new SSODeployment(args[1], Integer.parseInt(args[2]),
                                args[3], args[4], args[5], input);
                boolean result = ssoDeploy.isReachable();
                if (result == true) {
                    logger.info("Successfully made connection to backup node");

                }
                else {
                    logger.error("Failed to make connection to backup node");
                    // Exit 21 marks a check that ran but reported the node unreachable, as opposed
                    // to the exception codes below.
                    System.exit(21);
                }
            }
            catch (com.vmware.vim.sso.admin.exception.InternalError e1) {
                // Exit codes by cause: 22 for an internal server error; 25 for communication,
                // security, expiry, service or install failures; 29 for time synchronization; 26
                // for certificate validation or loading; 28 for a non-numeric port or flag; 23 for
                // token problems and any other exception; 20 for algorithm, key store, I/O or URI
                // errors. Java rejects a subtype handler placed after the final Exception catch,
                // so that catch must stay last.
                logger.error("Failed to get type of server, Exception :" + e1.toString());
                System.exit(22);
            }
            catch (ServerCommunicationException e1) {
                logger.error("Unreachable to the service, Exception:" + e1.toString());
                System.exit(25);
            }
            catch (ServerSecurityException e1) {
                logger.error("Server Security, Exception:" + e1.toString());
                System.exit(25);
            }
            catch (RequestExpiredException e1) {
                logger.error("Request expries, Exception:" + e1.toString());
                System.exit(25);
            }
            catch (TimeSynchronizationException e1) {
                logger.error(" Time syncronized problem :" + e1.toString());
                System.exit(29);
            }
            catch (CertificateValidationException e1) {
                logger.error("Could not validate the certificate, Exception" + e1.toString());
                System.exit(26);
            }
            catch (NumberFormatException e1) {
                // Raised by parsing either args[2] as the port or args[6] as the flag.
                logger.error("Number format Exception" + e1.toString());
                System.exit(28);
            }
            catch (InvalidTokenException e1) {
                logger.error("Invalid Token Exception" + e1.toString());
                System.exit(23);
            }
            catch (TokenRequestRejectedException e1) {
                logger.error("Token Reject Exception" + e1.toString());
                System.exit(23);
            }
            catch (NoSuchAlgorithmException e1) {
                logger.error("No Algorithm exists Exception" + e1.toString());
                System.exit(20);
            }
            catch (CertificateException e1) {
                logger.error("Could not get the certificate, Exception" + e1.toString());
                System.exit(26);
            }
            catch (KeyStoreException e1) {
                logger.error("KeyStore Exception" + e1.toString());
                System.exit(20);
            }
            catch (IOException e1) {
                logger.error("IO Exception" + e1.toString());
                System.exit(20);
            }
            catch (URISyntaxException e1) {
                logger.error("Invalid URL Exception" + e1.toString());
                System.exit(20);
            }
            catch (ServiceException e1) {
                logger.error("Unreachable to the service, Exception:" + e1.toString());
                System.exit(25);
            }
            catch (InstallException e1) {
                logger.error("Could not connect to the machine");
                System.exit(25);
            }
            catch (Exception e1) {
                logger.error(" Exception :" + e1.toString());
                System.exit(23);
            }
        }
        else if ((args[0].compareToIgnoreCase("lsOperations") == 0) && (args.length >= 8)) {
            // Needs at least 8 arguments. args[6] and args[7] go to lsOperations, and this
            // SSODeployment constructor takes no flag argument.
            logger.info("performaing LS Service related operations....");
            logger.info("Primary Node Information hostName:" + args[1] + " port: " + args[2]
                            + " DeploymentLocation:" + args[3] + " User:" + args[4]);
            String errMsg = "Failed to perform lookup Service operation, Exception: ";
            try {
                SSODeployment ssoDeploy = new SSODeployment(args[1], Integer.parseInt(args[2]),
                                args[3], args[4], args[5]);
                ssoDeploy.lsOperations(args[6], args[7]);
            }
            catch (NoSuchAlgorithmException e1) {
                // Each failure becomes an IllegalStateException whose message adds the cause's
                // text; only the fixed errMsg goes to the log.
                logger.error(errMsg);
                throw new IllegalStateException(errMsg + e1.toString());
            }
            catch (CertificateException e1) {
                logger.error(errMsg);
                throw new IllegalStateException(errMsg + e1.toString());
            }
            catch (KeyStoreException e1) {
                logger.error(errMsg);
                throw new IllegalStateException(errMsg + e1.toString());
            }
            catch (IOException e1) {
                logger.error(errMsg);
                throw new IllegalStateException(errMsg + e1.toString());
            }
            catch (InstallException e1) {
                logger.error(errMsg);
                throw new IllegalStateException(errMsg + e1.toString());
            }
            catch (Exception e1) {
                logger.error(errMsg);
                throw new IllegalStateException(errMsg + e1.toString());
            }
            logger.info("Successfully LS Service opertions");
        }
        else if ((args[0].compareTo("createSSOUsers") == 0)
                        && ((args.length >= 10) || (args.length >= 8))) {
            // The command name is matched case-sensitively, unlike the other commands. The length
            // test reduces to at least 8 arguments, and database credentials at args[8] and
            // args[9] are used only with exactly 10.
            try {
                String userName = null;
                String password = null;
                if (args.length == 10) {
                    userName = args[8];
                    password = args[9];
                }
                logger.info("DB information jdbcUrl:" + args[6] + " type: " + args[7]
                                + " userName:" + userName);
                SSODatabase ssoDeploy = new SSODatabase(args[6], args[7], userName, password);
                logger.info("Passed User Names: " + args[1] + " , " + args[3]);
                // args[1] through args[5] go to createSSOUsers; only args[1] and args[3] are
                // logged, as user names.
                boolean result = ssoDeploy.createSSOUsers(args[1], args[2], args[3], args[4],
                                args[5]);
                // A false result and each caught exception all end with exit code 51.
                if (result == false) {
                    logger.error("Failed to create SSO users");
                    System.exit(51);
                }
            }
            catch (SQLException e1) {
                logger.error("SQL Exception :" + e1.toString());
                System.exit(51);
            }
            catch (InstallException e1) {
                logger.error("Install Exception :" + e1.toString());
                System.exit(51);
            }
            catch (URISyntaxException e1) {
                logger.error("URI Exception :" + e1.toString());
                System.exit(51);
            }
            catch (IOException e1) {
                logger.error("IO Exception :" + e1.toString());
                System.exit(51);
            }
        }
        else if ((args[0].compareToIgnoreCase("setServiceDefaultValue") == 0)
                        && (args.length >= 8)) {
            // Needs at least 8 arguments: host, port, args[3], user, args[5], then the two token
            // values.
            logger.info("Web application information, hostName:" + args[1] + " port: " + args[2]
                            + " User:" + args[4]);
            logger.info("Setting values of default token values....");
            try {
                SSODeployment ssoDeploy = new SSODeployment(args[1], Integer.parseInt(args[2]),
                                args[3], args[4], args[5]);
                logger.info("New values for Hok Token " + args[6] + " Bearer Token " + args[7]);
                // Long.valueOf throws NumberFormatException for a non-numeric value, which the
                // generic Exception handler catches.
                ssoDeploy.setDefaultConfigureValues(Long.valueOf(args[6]), Long.valueOf(args[7]));
            }
            catch (InstallException e1) {
                logger.error(e1.toString());
                // Failures end the process with status 0, so only the log records them.
                System.exit(0);
            }
            catch (Exception e1) {
                logger.error(e1.toString());
                System.exit(0);
            }
        }
        else if ((args[0].compareToIgnoreCase("checkIPStack") == 0)) {
            // Reads no arguments after the command name and exits with 1 when SSOInet reports
            // failure.
            boolean result = SSOInet.ipStackWorks();
            if (result == true) {
                logger.info("IP Stack works");
            }
            else {
                logger.error("IP Stack does not work");
                System.exit(1);
            }

        }
        else if ((args[0].compareToIgnoreCase("SkipDatabaseUserCreationCheck") == 0)
                        && (args.length >= 7)) {
            // Needs at least 7 arguments: args[1] URL, args[2] type, then two credential pairs.
            logger.info("Validate database connection");
            logger.info("DB information jdbcUrl:" + args[1] + " type: " + args[2]);
            // Following the constructor's order, args[5] and args[6] are the DBA name and
            // password, and args[3] and args[4] are the regular user's. A null or empty value
            // throws IllegalArgumentException here, outside the try.
            ValidateDatabaseUsers validateDB = new ValidateDatabaseUsers(
                            args[5], args[6], args[3], args[4]);
            try {
                validateDB.validate(args[1], args[2]);
            }
            catch (SQLException e1) {
                // Exit 35 means a connection or query failed; 36 means an account lacks the
                // required privileges.
                logger.error(e1.toString());
                System.exit(35);
            }
            catch (IllegalAccessException e1) {
                logger.error(e1.toString());
                System.exit(36);
            }
        }
        else if ((args[0].compareToIgnoreCase("deleteLSSchema") == 0) && (args.length >= 6)) {
            // Needs at least 6 arguments: schema file, database configuration file, then args[3],
            // args[4] and args[5].
            logger.info("Delete LS Schema");
            logger.info("DBSchema file:" + args[1] + " Database configuration file: " + args[2]);
            try {
                // args[4] goes both to the constructor and, with args[3], to perFormDBOperation;
                // the log calls args[3] the user and args[4] the DBA user.
                LookupServiceDB lsDb = new LookupServiceDB(args[1], args[2],
                                args[4], args[5]);
                logger.info("User " + args[3] + " and DBA user " + args[4]);
                lsDb.perFormDBOperation(args[3], args[4]);
                logger.info("Successfully deleted Lookup Service schema.");
            }
            catch (IOException e1) {
                // Failures are logged as warnings and not rethrown, so main returns normally
                // without the success message.
                logger.warn(e1.toString());
            }
            catch (URISyntaxException e1) {
                logger.warn(e1.toString());
            }
            catch (SQLException e1) {
                logger.warn(e1.toString());
            }
        }
        else {
            // Reached for an unknown command or a known one whose length test failed.
            logger.error("insufficient or wrong parameters is being passed:");
            throw new IllegalStateException("insufficient or wrong parameters.");
        }
    }

}
