package com.vmware.vdi.events.server.forwarders.legacy;

import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.events.server.AbstractEventForwarderHandler;
import com.vmware.vdi.events.server.EventForwarder;
import com.vmware.vdi.logger.Logger;

import java.util.List;

/**
 * Federated task that passes received events to the event forwarders and can be quiesced.
 * 
 */
public class LegacyEventForwarderHandler extends AbstractEventForwarderHandler
      implements FederatedTaskImpl, Quiesceable
{
   protected static final Logger log = Logger.getLogger(LegacyEventForwarderHandler.class);

   /**
    * Creates an event forwarder handler.
    * 
    * @param forwarders - a list with all the individual forwarder implementations
    */
   public LegacyEventForwarderHandler(List<EventForwarder> forwarders)
   {
      super(forwarders);
   }

   @Override
   public boolean quiesce()
   {
      log.info("Stopping Legacy Event Forwarder.");
      // Both receivers are quiesced before running is cleared and the monitor notified, so a
      // thread waiting on this object wakes only after both receivers have been told to stop.
      standardReceiver.quiesce();
      reliableReceiver.quiesce();
      paused = true;
      // notify() must be called while holding this object's monitor, or it throws
      // IllegalMonitorStateException, so running is cleared and the waiter woken inside the same
      // block.
      synchronized (this)
      {
         running = false;
         notify();
      }
      // Always reports success.
      return true;
   }

   @Override
   public void recover() throws TaskNotRecoveredException
   {
      // Nothing to do here
      log.debug("Recovering legacy Event forwarding task.");
   }
}
