/*
 * Prints the JDBC URL that DbConnection builds from a fresh PropertiesConfig to standard output,
 * so a calling script can capture it; any failure is logged and the process exits with status -1.
 */
package com.vmware.vim.lookup.install;

import com.vmware.vim.lookup.install.database.DbConnection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenerateJdbcUrl {
    private final static Log _log = LogFactory.getLog(GenerateJdbcUrl.class);

    public static void main(String[] args)  {
        try {
            PropertiesConfig config = new PropertiesConfig();
            System.out.println(new DbConnection(config).getJdbcUrl());
        }
        catch (Exception ex) {
            _log.error("Cannot initialize JDBC driver",ex);
            System.exit(-1);
        }
    }
}
