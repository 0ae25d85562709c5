/*
 * Background thread that sends this pool manager's heartbeat about once a second. Each pass runs
 * HA resource housekeeping, sleeps one second and then publishes a HACONTROL/HEARTBEAT text
 * message carrying the node name. Stop sets cancelled and interrupts the sleep, so the loop exits
 * before its next publish.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.logger.Logger;

import javax.jms.TextMessage;

public class HAHeartbeat implements Runnable
{
  static Logger log = Logger.getLogger(HAHeartbeat.class);

  /**
   * One second in milliseconds, the sleep between passes.
   */
  final static int TIMEOUT = 1 * 1000;

  private Thread me;
  private boolean cancelled;
  
  private PoolManager thePoolManager;
 
  public HAHeartbeat(PoolManager thePoolManager)
  {
    super();

    this.thePoolManager = thePoolManager;
  }

  public void Start()
  {
    cancelled = false;
    me = new Thread(this, "HAHeartbeat");
    me.start();
  }

  public void Stop()
  {
    cancelled = true;
    me.interrupt();
  }

  public boolean Wait()
  {
    while (true)
    {
      try
      {
        me.join();
      }
      catch (InterruptedException E)
      {
        if (cancelled)
          return false;
        else
          continue;
      }
      return !cancelled;
    }
  }

  public void run()
  {
    TextMessage msg;
    
    log.debug("HAHeartbeat started");
    
    while (true)
    {
      //--housekeeping
      thePoolManager.theHAResourceManager.DoHousekeeping();
      
      //--sleep
      try
      {
        Thread.sleep(TIMEOUT);
      }
      catch (Exception E)
      {}
      
      // Checked right after the sleep, so a Stop that interrupts it prevents one more heartbeat.
      if (cancelled)
      {
        log.debug("HAHeartbeat stopping");        
        break;
      }
      
      // A null message skips publishing for this pass; a failure setting properties also skips it
      // through continue.
      msg = thePoolManager.CreateNewTextMessage();
      if (msg != null)
      {
        try
        {
          msg.setStringProperty("NODENAME", thePoolManager.nodeName);
          msg.setStringProperty("POOLMESSAGETYPE", "HACONTROL");
          msg.setStringProperty("POOLHAMESSAGETYPE", "HEARTBEAT");
        }
        catch (Exception E)
        { 
          continue;
        }
  
        thePoolManager.PublishMessage(msg);
        if (cancelled)
        {
          log.debug("HAHeartbeat stopping");
          break;
        }
      }    
    }
  
    // Released when the loop ends, since the thread no longer uses it.
    thePoolManager = null;
    log.debug("HAHeartbeat stopped");
  }

}
