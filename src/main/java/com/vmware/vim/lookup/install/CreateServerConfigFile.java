/*
 * Writes the database settings from a PropertiesConfig to config.properties as key=value lines:
 * type, JDBC URL, user, password and host. The file is rebuilt on every execute, and undo does
 * nothing, so a rollback leaves the written file in place.
 */
package com.vmware.vim.lookup.install;

import java.io.File;
import java.io.PrintWriter;

public class CreateServerConfigFile implements Command {
    private static final String DB_TYPE_KEY   = "db.type";
    private static final String DB_URL_KEY    = "db.url";
    private static final String DB_USER_KEY   = "db.user";
    private static final String DB_PASS_KEY   = "db.pass";
    private static final String DB_HOST_KEY   = "db.host";
    private static final String CONFIG_FILENAME = "config.properties";
    private static final String SEPARATOR     = "=";

    private final PropertiesConfig _config;

    public CreateServerConfigFile(PropertiesConfig config) {
        _config = config;
    }

    @Override
    public void execute() throws Exception {
        File configFile = new File(CONFIG_FILENAME);
        // The return value of delete is ignored; opening the PrintWriter truncates or creates the
        // file in any case.
        if(configFile.exists()) {
            configFile.delete();
        }
        PrintWriter pw = new PrintWriter(configFile);
        try {
            pw.println(DB_TYPE_KEY + SEPARATOR +   _config.getDbType());
            pw.println(DB_URL_KEY  + SEPARATOR +   _config.getJdbcUrl());
            String dbUser = _config.getDbUser();
            String dbPass = _config.getDbPass();
            // A restricted password switches both user and password to the restricted pair; the
            // assert checks the user only when the JVM runs with -ea.
            if (_config.getRestrictedDbPass() != null) {
                assert _config.getRestrictedDbUser() != null;
                dbUser = _config.getRestrictedDbUser();
                dbPass = _config.getRestrictedDbPass();
            }
            // Values are concatenated without escaping, so a null getter result is written as the
            // text null.
            pw.println(DB_USER_KEY + SEPARATOR +   dbUser);
            pw.println(DB_PASS_KEY + SEPARATOR +   dbPass);
            pw.println(DB_HOST_KEY + SEPARATOR +   _config.getDbHost());
            pw.flush();
        } finally {
            // Closing in finally releases the file handle even when a getter throws part way
            // through.
            pw.close();
        }
    }

    @Override
    public void undo() throws Exception {
    }
}
