/*
 * Drives the database dump. The constructor stores the dump directory that VpxDataDumper reads,
 * and run logs a banner, parses the config, runs the tasks and exits.
 */
package com.vmware.vim.vimtool.vcsupport;

import com.vmware.vim.vimtool.Logger;

public class VpxDbSupport {

    private static String dbdumpdir = null;
    
    public VpxDbSupport(String ddir){
       // The field is static, so the last constructed instance's directory applies to every dump.
       dbdumpdir = ddir; 
    }
    
    public static String getDumpDir(){
        return dbdumpdir;
    }
    
    private static void banner(){
        Logger.logInfo("Starting Virtual Center Database Support");
    }
    
    private static void terminate(int rc){
        System.exit(rc);
    }
    
    public void run() throws Exception{
     banner();
     VpxConfigManager.parseConfigFile();
     VpxConfigManager.runTasks();
     // The process exits with 0 only when parsing and every task finished without throwing.
     terminate(0);
    }
    
}
