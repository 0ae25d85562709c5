package local.stubs.mfw;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;

/**
 * Stand-in (stubs/) for the message framework that hosts the product's services on a machine: the
 * native library (stubs/src/main/c/mfw.c) hands the calls of com.vmware.vdi.mfwj.MessageHandler
 * here. Services run in this process, one queue each: those a program starts with
 * MessageHandler.startServiceByRef, and the host's Windows authentication service
 * ({@link WinAuthService}, queue "winauth"). A message to a queue goes to a new work item of its
 * service.
 */
public final class MessageFramework {

   private static final Map<String, IService> services = new ConcurrentHashMap<String, IService>();

   static {
      services.put(WinAuthService.QUEUE, new WinAuthService());
   }

   private MessageFramework() {
   }

   /** MessageHandler.MfwStart: the framework runs in this process, with nothing to open. */
   public static void start(int threads, String hostname, int startPort, int msgTimeoutSec, int idleTimeoutSec) {
   }

   /** MessageHandler.startServiceNative: makes the service and opens its queue. */
   public static boolean startService(String serviceName, String javaClassName, Class<? extends IService> service) {
      try {
         IService instance = service.getDeclaredConstructor().newInstance();
         if (!instance.Init(serviceName)) {
            return false;
         }
         services.put(serviceName, instance);
         return true;
      } catch (ReflectiveOperationException e) {
         return false;
      }
   }

   /** MessageHandler.SendMsg: the queue's service answers the message into the reply. */
   public static int send(String queue, String message, PropertyBag request, PropertyBag reply, String ndc) {
      IService service = services.get(queue);
      if (service == null) {
         reply.setError("No service on queue " + queue);
         return MessageHandler.MsgNoQueueHandler;
      }
      if (service.CreateWorkItem().MessageHandler(message, request, reply)) {
         return MessageHandler.MsgOk;
      }
      return reply.getError() != 0 ? reply.getError() : MessageHandler.MsgError;
   }
}
