package com.vmware.vdi.ceip;

import com.vmware.vdi.ceip.jms.IMessage;
import com.vmware.vdi.ceip.jms.IMessageCallback;
import com.vmware.vdi.ceip.jms.IMessageManager;
import com.vmware.vdi.ceip.jms.MessageFactory;
import com.vmware.vdi.ceip.jms.MessageManager;
import com.vmware.vdi.ceip.spool.ISpool;
import com.vmware.vdi.ceip.spool.SpoolFactory;
import com.vmware.vdi.logger.Logger;

/**
 * Handles fetch requests by sending the spooled records
 * back to the requesting node.
 */
public class LocalConfigPusher implements IMessageCallback {
   
   private final static Logger logger = Logger.getLogger(LocalConfigPusher.class);

   /**
    * Number of records taken from the spool per batch.
    */
   private final static long PAGE_SIZE = 500L;   
    
   /**
    * This is the single shared instance. The constructor is private, so this is the only one.
    */
   private static final LocalConfigPusher instance = new LocalConfigPusher();

   /**
    * Obtain a singleton LocalConfigPusher instance
    * @return
    */
   public static LocalConfigPusher getInstance()
   {
      return instance;
   }

   private LocalConfigPusher()
   {
   }

   // IMessageCallback Interface
   @Override
   public void receive(IMessage msg)
   {
      // Types are compared by their string form, so any message type whose toString equals FETCH's
      // is handled.
      if (!IMessageManager.Types.FETCH.toString().equals(msg.getType().toString())) {
         if (logger.isTraceEnabled()) {
            logger.trace("Unexpected message of type: " + msg.getType() + " being discarded.");
         }
         return;
      }
      
      String node = msg.getNodeName();
      IMessageManager msgManager = MessageManager.getInstance();
      ISpool spool = SpoolFactory.getInstance().getSpool();

      IRecordList list;
      
      // Pages of up to PAGE_SIZE records are sent and committed one at a time. If sending throws,
      // commitBatch is not reached for that page.
      do {
         list = spool.startBatch(PAGE_SIZE);
         // A null batch returns without committing. An empty batch breaks out of the loop so the
         // open batch is committed below.
         if (list == null) {
            // No batch could be started.
            return;
         }
         
         if (list.size() == 0) {
            // There are no records returned.
            break;
         }
         
         // Transfer them.
         sendRecords(list, msgManager, node);
         
         // Actually remove 'em.
         spool.commitBatch();
         
      } while (true);
      
      // Close the empty batch.
      spool.commitBatch();
   }
   
   /**
    * Sends one FETCH_RESPONSE message per record, each addressed to the node that asked.
    */
   private void sendRecords(IRecordList list, IMessageManager msgManager, String node)
   {
      for (IRecord r : list) {
         IMessage msg = MessageFactory.getInstance().getMessage();
         msg.setType(IMessageManager.Types.FETCH_RESPONSE);
         msg.setTargetNode(node);
         msg.setRecord(r);
         
         msgManager.sendMessage(msg);
      }
   }

}
