/*
 * Confirms that a DBA account and a regular database account can each connect and hold the
 * privileges the installer needs. The constructor rejects a null or empty name or password for
 * either account. validate then connects as the DBA and afterwards as the regular user through one
 * shared DatabaseImp, runs a privilege check chosen by database type, and closes the connection
 * after each attempt. A connection that does not open surfaces as SQLException and a missing
 * privilege as IllegalAccessException. The first failure stops the run, so the regular user is not
 * checked when the DBA fails.
 */
package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.logging.CoreLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

public class ValidateDatabaseUsers {
    /**
     * Holds the connection that each validate pass opens and closes; the role checks read
     * database.conn, so they work only during a pass.
     */
    private DatabaseImp database;
    private String              rsaDBA;
    private String              rsaUser;
    private String              rsaDBAPass;
    private String              rsaUserPass;

    private static CoreLogger   logger = CoreLogger.getInstance();

    /**
     * The DBA pair is checked first, so when both pairs are empty the DBA message is the one
     * reported.
     */
    public ValidateDatabaseUsers(String rsaDBA, String rsaPass,
            String rsaUserName, String rsUserPass) {
        logger.info("Initialize values of user DBA user " + rsaDBA
                + " , other user " + rsaUserName);
        if ((rsaDBA == null) || (rsaDBA.isEmpty())
                || (rsaPass == null) || (rsaPass.isEmpty())) {
            logger.info("Provided DBA user information is not correct, either username or password is empty.");
            throw new IllegalArgumentException(
                    "Database DBA information is empty.");
        }
        else if ((rsaUserName == null) || (rsaUserName.isEmpty())
                        || (rsUserPass == null) || (rsUserPass.isEmpty())) {
            logger.info("Provided Database user information is not correct, either userName or Password is empty.");
            throw new IllegalArgumentException(
                    "Database user information is empty.");
        }
        this.rsaDBA = rsaDBA;
        this.rsaDBAPass = rsaPass;
        this.rsaUser = rsaUserName;
        this.rsaUserPass = rsUserPass;
        this.database = new DatabaseImp();
        if (database == null) {
            logger.info(" Failed to create the object.");
            throw new IllegalArgumentException("Failed to create the object.");
        }
    }

    /**
     * url and type go unchanged to both passes; type also selects the privilege check in each.
     */
    public void validate(String url, String type) throws SQLException, IllegalAccessException {
        validate(url, type, rsaDBA, rsaDBAPass, true);
        validate(url, type, rsaUser, rsaUserPass, false);
    }

    private void validate(String url, String type, String dba, String pass,
            boolean isDba) throws SQLException,
            IllegalAccessException {
        try {
            database.getJdbcConnection(url, type, dba, pass);
            // A connection left null becomes SQLException, so callers see one failure type for a
            // connection that did not open.
            if (database.conn == null) {
                logger.error("Failed to connect to database user : " + dba);
                throw new SQLException("Failed to connect to database user : " + dba);
            }
            if (!checkPermission(type, isDba)) {
                logger.error("User " + dba + " does not have the sufficient permission.");
                throw new IllegalAccessException("User " + dba + " does not have the sufficient permission.");
            }
        }
        finally {
            // Runs on success and failure alike, so the second pass starts without an open
            // connection.
            database.closeConnection();
        }
    }

    /**
     * The type is matched ignoring case. mssql is checked only for the DBA, db2 and Oracle for
     * both accounts, and any other type passes once connected. For example, mssql with isDba false
     * skips every branch and returns true.
     */
    private boolean checkPermission(String type, boolean isDba)
                    throws SQLException {
        boolean result = true;
        if ((type.compareToIgnoreCase("mssql") == 0) && isDba) {
            result = MSSQLDBAUserRoleCheck();
            if (!result)
                return result;
        }
        else if (type.compareToIgnoreCase("db2") == 0) {
            result = DB2RoleCheck(isDba);
            if (!result)
                return result;
        }
        if (type.compareToIgnoreCase("Oracle") == 0) {
            result = OracleRoleCheck(isDba);
        }
        return result;
    }

    /**
     * Passes when the connected user appears among grantees holding every listed authority. The
     * DBA needs DBADMAUTH, CONNECTAUTH, CREATETABAUTH and IMPLSCHEMAAUTH; the regular user needs
     * only CONNECTAUTH and CREATETABAUTH. The name comes from the connection metadata, both sides
     * are trimmed and compared ignoring case, and no match returns false.
     */
    private boolean DB2RoleCheck(boolean isDba) throws SQLException {
        Statement stmt = null;
        ResultSet result = null;
        boolean isFound = false;
        try {
            stmt = database.conn.createStatement();
            String query = null;
            if (isDba)
                query = "SELECT GRANTEE FROM SYSCAT.DBAUTH WHERE DBADMAUTH='Y' AND CONNECTAUTH='Y' AND CREATETABAUTH='Y' AND IMPLSCHEMAAUTH='Y'";
            else
                query = "SELECT GRANTEE FROM SYSCAT.DBAUTH WHERE CONNECTAUTH='Y' AND CREATETABAUTH='Y'";
            result = stmt.executeQuery(query);
            logger.info("Executing query :" + query);
            String name = database.conn.getMetaData().getUserName();
            if (result != null) {
                logger.info("checking the existence of given user " + name + " in the result set of query");
                while (result.next()) {
                    String user = result.getString("GRANTEE").trim();
                    name = name.trim();
                    logger.info("ResultSet user :" + user);
                    if (user.compareToIgnoreCase(name) == 0) {
                        logger.info("User has required privileges");
                        isFound = true;
                        break;
                    }
                }
            }
        }
        finally {
            if (result != null) {
                result.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        }
        return isFound;
    }

    private boolean OracleRoleCheck(boolean isDba) throws SQLException {
        Statement stmt = null;
        ResultSet result = null;
        boolean isFound = false;
        // Maps each required privilege to whether the session holds it: 16 keys for the DBA, only
        // CREATE SESSION for the regular user.
        Map<String, Boolean> roleMap = new HashMap<String, Boolean>();

        try {
            stmt = database.conn.createStatement();
            // session_privs lists the privileges active in the current session, one per row in the
            // PRIVILEGE column.
            String query = "select * from session_privs";

            logger.info("Executing query :" + query);
            if (isDba) {
                roleMap.put("CREATE SESSION", false);
                roleMap.put("CREATE ANY TABLE", false);
                roleMap.put("CREATE ANY INDEX", false);
                roleMap.put("CREATE ANY SYNONYM", false);
                roleMap.put("CREATE ANY TRIGGER", false);
                roleMap.put("CREATE ANY SEQUENCE", false);
                roleMap.put("ALTER ANY TABLE", false);
                roleMap.put("ALTER ANY INDEX", false);
                roleMap.put("DROP ANY TABLE", false);
                roleMap.put("DROP ANY INDEX", false);
                roleMap.put("DROP ANY SYNONYM", false);
                roleMap.put("DROP ANY TRIGGER", false);
                roleMap.put("DROP ANY SEQUENCE", false);
                roleMap.put("SELECT ANY TABLE", false);
                roleMap.put("DELETE ANY TABLE", false);
                roleMap.put("UPDATE ANY TABLE", false);
            }
            else {
                roleMap.put("CREATE SESSION", false);
            }
            result = stmt.executeQuery(query);
            while ((result != null) && (result.next())) {
                String permission = result.getString("PRIVILEGE");
                logger.info("User role :  " + permission);
                // Keys match only in exact case, and privileges not in the map are ignored. For
                // example, a DBA session lacking DROP ANY TRIGGER leaves that key false, so the
                // check below returns false.
                if ((permission != null) && roleMap.containsKey(permission))
                    roleMap.put(permission, true);
            }
            result.close();
        }
        finally {
            if (result != null) {
                result.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        }
        // every required privilege has to be granted
        isFound = true;
        for (Map.Entry<String, Boolean> entry : roleMap.entrySet()) {
            isFound = isFound && entry.getValue();
        }
        if (isFound) {
            logger.info("Oracle user has required privileges");
        } else {
            logger.info("Oracle user does not have required privileges");
        }

        return isFound;
    }

    /**
     * Runs on the DBA connection and reads database-level permissions (class 0). It passes only
     * when some row's grantee is dbo and some row's grantee equals the regular user name rsaUser,
     * both compared ignoring case. The permission column is only logged.
     */
    private boolean MSSQLDBAUserRoleCheck() throws SQLException {

        Statement stmt = null;
        ResultSet result = null;
        int isdboFound = 0;
        int isRSAUserFound = 0;
        String query = "SELECT prin.[name] [User], sec.state_desc + ' ' + sec.permission_name [Permission] FROM [sys].[database_permissions] sec "
                        + "JOIN [sys].[database_principals] prin ON sec.[grantee_principal_id] = prin.[principal_id] "
                        + "WHERE sec.class = 0 ORDER BY [User], [Permission];";
        try {
            stmt = database.conn.createStatement();
            result = stmt.executeQuery(query);
            logger.info("Executing query :" + query);
            while (result != null && (result.next())) {
                logger.info("User " + result.getString("User") + " Permission " + result.getString("Permission"));
                if (result.getString("User").compareToIgnoreCase("dbo") == 0) {
                    isdboFound = 1;
                    logger.info("dbo permission exits");
                }
                if (result.getString("User").compareToIgnoreCase(rsaUser) == 0) {
                    isRSAUserFound = 1;
                    logger.info("dbo permission exits");
                }
            }
        }
        finally {
            if (result != null) {
                result.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        }
        if (isRSAUserFound == 0 || isdboFound == 0)
            return false;
        return true;
    }


}
