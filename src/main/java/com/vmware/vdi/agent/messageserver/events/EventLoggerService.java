package com.vmware.vdi.agent.messageserver.events;

import com.vmware.vdi.agent.messageserver.EventPublishingManager;
import com.vmware.vdi.agent.messageserver.Main;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

/**
 * Class to handle raising Events from native code and queueing them
 * for publishing
 **/
public class EventLoggerService extends MessageHandler implements IService
{

   private static Logger logger = Logger.getLogger(EventLoggerService.class);
   /**
    * One EventLogger is shared by every Worker, because handleSendEvent is static and holds no
    * per-request state.
    */
   private static final EventLogger eventLogger = new EventLogger();

   /**
    * Creates the event, logs it and queues it for publishing
    * @param request
    *          (in) the request property bag
    * @param reply
    *          (out) the reply property bag
    * @return
    *          true if processed without error, else false
    */
   private static boolean handleSendEvent(PropertyBag request,
                                          PropertyBag reply)
   {
      logger.trace("EventLoggerService received a sendEvent message");

      //Retrieve the event type
      if (!request.contains("type")) {
         reply.setError("Expected a value for type.");
         return false;
      }

      int type;

      try {
         // A value that is present but not an integer throws here. The reply then quotes the raw
         // value.
         type = request.getInt("type", 0);
      }
      catch (NumberFormatException nfe) {
         reply.setError("Type '"+request.get("type",null)+"' is not an integer.");
         return false;
      }

      PropertyBag bag = request.getBag("attributes");

      try {
         Event event = eventLogger.create(type, bag);
         Main mainInstance = Main.GetSingletonInstance();
         EventPublishingManager eventPublishingManager = mainInstance.getEventPublishingManager();
         // The event is logged locally before it is queued. If putMessage then throws, the event
         // appears in the log but is never published.
         event.log(logger);
         eventPublishingManager.putMessage(event);
         return true;
      } catch (Exception e) {
         // The warning carries only the exception message. The stack trace is logged only when
         // debug is enabled.
         logger.warn("Unable to create/send Event: " +  e.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to create/send Event: " +  e.getMessage(), e);
         }
         reply.setError("Unable to create/send Event: " + e.getMessage());
         return false;
      }
   }

   /**
    * Function Start
    * Start the service.
    *
    * @return bool - true for success, false otherwise
    */
   public static boolean Start()
   {
      logger.info("Starting EventLoggerService");

      // Returns false if the framework cannot register the service under this name.
      if (!startServiceByRef("EventLoggerService", EventLoggerService.class))
      {
         return false;
      }

      return true;
   }

   /**
    * Function Init
    * Called by service dispatcher to initialize the service.
    *
    * @return bool - true for success, false otherwise
    */
   public boolean Init(String strName)
   {
      return true;
   }

   /**
    * Function Exit
    * Call to exit the service.
    */
   public boolean Exit()
   {
      return true;
   }

   /**
    * Function CreateWorkItem
    * Called by service dispatcher to create a work item for sending
    * messages and processing other service events.
    *
    * @return WorkItem - work item derived object.
    */
   public WorkItem CreateWorkItem()
   {
      return new Worker();
   }

   /**
    * Function Pause
    * Nothing to do for this service.
    */
   public void Pause()
   {
   }

   /**
    * Function Continue
    * Nothing to do for this service.
    */
   public void Continue()
   {
   }

   /**
    * Function main
    * Main function that starts the service.
    */
   public static void main(String[] args)
   {
      Start();
      return;
   }

   /** 
    * Worker class that derives from WorkItem
    */
   public class Worker extends WorkItem
   {
      private EventLoggerService service;

      /**
       * Creates a worker bound to the enclosing service.
       */
      public Worker()
      {
         service = EventLoggerService.this;
      }

      /** Function MessageHandler
       * Receives and processes messages from the server
       *
       * @param strMessage -string, the message passed
       * @param request    -an PropertyBag object describing the message
       * @param reply      -an PropertyBag object that receives the reply.
       *
       * @return bool - true for success, false otherwise
       */
      public boolean MessageHandler(String strMessage, PropertyBag request,
                                       PropertyBag reply)
      {
         boolean retVal = false;

         // Message names match case-insensitively. Any other name gets an error reply and false.
         if (strMessage.equalsIgnoreCase("sendEvent"))
         {
            retVal = handleSendEvent(request, reply);
         }
         else if (strMessage.equalsIgnoreCase("definition"))
         {
            reply.set("Name", "EventLoggerService");
            reply.set("Desc", "Event Logging Service 1");
            reply.setInt("Version", 0);

            // The keys of this bag list the operation names this Worker accepts.
            PropertyBag pbOperations = new PropertyBag();

            pbOperations.set("sendEvent", "");
            pbOperations.set("definition", "Allows Broker Events to be raised from native code");

            reply.setBag("Operations", pbOperations);

            retVal = true;
         }
         else
         {
            reply.setError("function not implemented");
         }

         return retVal;
      }
   }
}
