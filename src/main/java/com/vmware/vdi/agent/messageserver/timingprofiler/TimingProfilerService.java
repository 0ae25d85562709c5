package com.vmware.vdi.agent.messageserver.timingprofiler;

import com.vmware.vdi.agent.messageserver.Main;
import com.vmware.vdi.agent.messageserver.TimingProfilerPublishingManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

/**
 * Class to handle sending timing profiler messages to the broker over JMS
 **/
public class TimingProfilerService extends MessageHandler implements IService
{

   /**
    * Shared by all workers, since handleSendTimingProfiler is static.
    */
   private static Logger logger = Logger.getLogger(TimingProfilerService.class);

   /**
    * Queues the timing profiler message for publishing
    * @param request
    *          (in) the request property bag
    * @return
    *          true if processed without error, else false
    */
   private static boolean handleSendTimingProfiler(PropertyBag request)
   {
      logger.trace("TimingProfilerService received a SendTimingProfiler message");

      // Any exception from the singleton lookup or from queuing is caught and turned into false.
      // Unlike the other error paths, the reply gets no error text.
      try {
         Main mainInstance = Main.GetSingletonInstance();
         TimingProfilerPublishingManager timingProfilerPublishingManager =
            mainInstance.getTimingProfilerPublishingManager();
         // The request bag is queued whole, with no check of its contents. Its fields are left for
         // the publishing manager to interpret.
         timingProfilerPublishingManager.putMessage(request);
         return true;
      } catch (Exception e) {
         logger.warn("Failed to queue send timing profiler message, " + e.getMessage());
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
      logger.info("Starting TimingProfilerService");

      // Returns false if the framework cannot register the service under this name.
      if (!startServiceByRef("TimingProfilerService", TimingProfilerService.class))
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
      private TimingProfilerService service;

      /**
       * Creates a worker bound to the enclosing service.
       */
      public Worker()
      {
         service = TimingProfilerService.this;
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

         // Matches case-insensitively, so "sendtimingprofiler" is also accepted. The reply bag is
         // not passed on and stays empty on this path.
         if (strMessage.equalsIgnoreCase("SendTimingProfiler"))
         {
            retVal = handleSendTimingProfiler(request);
         }
         else if (strMessage.equalsIgnoreCase("definition"))
         {
            reply.set("Name", "TimingProfilerService");
            reply.set("Desc", "Timing Profiler Service");
            reply.setInt("Version", 0);

            // The keys of this bag list the operation names this Worker accepts.
            PropertyBag pbOperations = new PropertyBag();

            pbOperations.set("SendTimingProfiler", "");
            pbOperations.set("definition", "Send timing message over JMS to broker");

            reply.setBag("Operations", pbOperations);

            retVal = true;
         }
         else
         {
            // Unrecognised message names get an error reply and false.
            reply.setError("function not implemented");
         }

         return retVal;
      }
   }
}
