package com.vmware.vim.vimtool.vcsupport;

import com.vmware.vim.vimtool.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/*
 * This is a class that represents a dump task from the configuration file.
 */

public class VpxDumpTask {
    private String _tableName;           // name of the table, also used to name the dump file
    private String _sqlStmt;             // the sql statement
    private long _limit;                   // the number of downloaded records
    private boolean _renameLabels;      // do we need to rename the dumped columns
    private List<String> _labelList;     // the label names, parsed from a comma separated string
    
    /**
     * labels is split only when relabel is true, and then it must not be null. StringTokenizer
     * drops empty tokens and keeps spaces, so "a,,b" gives [a, b] and "a, b" gives ["a", " b"].
     */
    public VpxDumpTask(String tabname, String stmt, long lim, boolean relabel, String labels){
        try{
        _tableName = tabname;
        _sqlStmt = stmt;
        _limit = lim;
        _renameLabels = relabel;
        
        _labelList = new ArrayList<String>();
        if (relabel){
            StringTokenizer strtok = new StringTokenizer(labels,",");
            while (strtok.hasMoreTokens())
                _labelList.add(strtok.nextToken());                
        }
        }
        catch (NoSuchElementException nse){
            Logger.logError("Error getting known elements", nse);
        }
    }
    
    // Getters, and utility methods
    public String getTableName(){
        return _tableName;
    }
    
    public String getStatement(){
        return _sqlStmt;
    }
    
    public long getDumpLimit(){
        return _limit;
    }
    
    public boolean needToRelabel(){
        return _renameLabels;
    }
    
    public List<String> getLabelList(){
        return _labelList;
    } 
    
    public void run() throws Exception{
        // dump this task's data into the file..
        Long beforeTime = System.currentTimeMillis();
        // The table name doubles as the dump file name, so tasks with the same name write to the
        // same file.
        VpxDataDumper.dumpDatainXml(getStatement(),getDumpLimit(), getTableName());
        Long afterTime = System.currentTimeMillis();
        Logger.logInfo("Dump of "+getTableName()+" took :"+(afterTime.longValue() - beforeTime.longValue())+" ms");
    }
}
