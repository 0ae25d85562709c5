/*
 * Records the outcome of one test: its id, description, state and the first failure reason, with
 * an optional exception. A result starts OK, and failed moves it to FAILED and ignores later
 * failures. Because ok never undoes a failure, tests may call ok last without checking.
 */
package com.vmware.vdi.common.tasktest;

import org.apache.log4j.Logger;

public class TrackedResult
{
    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
    String description; 
    String failureDesc;
    String id;
    Exception failureException = null;
    private enum State{NOTRUN, OK, FAILED};
    State state; 
    
    public void failed(String reason)
    {
        // Only the first failure is kept; later calls return before overwriting the reason or
        // logging again.
        if(this.state == State.FAILED){return;}
        this.failureDesc = reason; 
        this.state = State.FAILED;
        log.error("Test failed with reason " + reason);
    }
    
    public void failed(String reason, Exception e)
    {
        if(this.state == State.FAILED){return;}

        this.failureDesc = reason; 
        this.state = State.FAILED; 
        this.failureException = e; 
        
        log.error("Test failed with reason " + reason);
        // The stack trace goes only to debug output; the error line carries just the reason.
        log.debug("Test failed with reason " + reason, e);
    }
    
    public boolean hasFailed()
    {
        return state == State.FAILED;
    }
    
    public void ok()
    {
        if(state != State.FAILED) // do not clear an existing failed state. 
        {
            state = State.OK;
        }
    }
    
    public String toString()
    {
        StringBuffer buf = new StringBuffer(); 
        buf.append("Test:");
        buf.append(id);
        buf.append(" Result:");
        buf.append(state); 
        buf.append("    (");
        buf.append(description);
        buf.append(")"); 
        if(failureDesc != null)
        {
            buf.append(" Information:");
            buf.append(failureDesc);
        }
       
        if(this.failureException != null)
        {
            buf.append(" Exception:");
            buf.append(failureException);
        }
        return buf.toString();
    }
    
    public TrackedResult(String id, String description)
    {
        // The parameter is lowercased before it is logged and stored, so "Test_A" is kept as
        // "test_a"; a null id throws NullPointerException here.
        id = id.toLowerCase();
        log.debug("Test result constructed for: " + id);
        this.description = description;
        this.id = id; 
        this.state = State.OK; 
    }
}
