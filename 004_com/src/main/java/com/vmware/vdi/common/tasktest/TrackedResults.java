/*
 * Collects TrackedResult objects in insertion order and logs each one as it is pushed. It can
 * later log them all, or join the text of the failed ones.
 */
package com.vmware.vdi.common.tasktest;

import java.util.Vector;

import org.apache.log4j.Logger;

public class TrackedResults
{
    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
    Vector<TrackedResult> results = new Vector<TrackedResult>(); 
    
    public void push(TrackedResult tr)
    {
        log.info("Result added:" + tr);
        results.add(tr); 
    }
    
    public String failureDescription()
    {
        StringBuffer sBuf = new StringBuffer(); 
        
        for(int i = 0 ; i < results.size() ; i++)
        {
            TrackedResult tr = results.elementAt(i); 
            if(tr.hasFailed())
            {
                sBuf.append(tr.toString());
            }
                
        }
        // With no failed results the buffer stays empty, so null means every result passed; failed
        // entries are joined with no separator.
        if(sBuf.length() == 0)
        {
            return null;
        }
        
        return sBuf.toString();
        
        
    }
    
    public void logResults()
    {
        for(int i = 0 ; i < results.size() ; i++)
        {
            log.info(results.elementAt(i).toString());
        }
    }
}
