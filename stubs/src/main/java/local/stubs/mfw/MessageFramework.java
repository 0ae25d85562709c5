package local.stubs.mfw;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;
import com.vmware.vdi.mfwj.binaryResp;

/**
 * Stand-in (stubs/) for the message framework that hosts the product's services on a machine: the
 * native library (stubs/src/main/c/mfw.c) hands the calls of com.vmware.vdi.mfwj.MessageHandler
 * here. Services run in this process, one queue each: those a program starts with
 * MessageHandler.startServiceByRef, and the host's Windows authentication service
 * ({@link WinAuthService}, queue "winauth"), key vault ({@link KeyVaultService}) and admin service
 * ({@link AdminService}, queue "ws_admin") and cluster key manager ({@link ClusterKeyService}); the queue
 * "System" starts and stops the Windows authentication service in this process ({@link SystemService}); the
 * certificate key vault ({@link CertificateVaultService}, queue "[local]KeyVault"). A message to a
 * queue goes to a new work item of its service; a message with binary data to a service that takes
 * data ({@link DataService}).
 */
public final class MessageFramework {

   private static final Map<String, IService> services = new ConcurrentHashMap<String, IService>();

   static {
      services.put(WinAuthService.QUEUE, new WinAuthService());
      services.put(KeyVaultService.QUEUE, new KeyVaultService());
      services.put(AdminService.QUEUE, new AdminService());
      services.put(ClusterKeyService.QUEUE, new ClusterKeyService());
      services.put(SystemService.QUEUE, new SystemService());
      services.put(CertificateVaultService.QUEUE, new CertificateVaultService());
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

   /**
    * MessageHandler.SendMsg with binary data: the service answers into the reply and gives the
    * reply's data; the request's data is read as the native side reads it, the whole buffer.
    */
   public static int sendData(String queue, String message, PropertyBag request, PropertyBag reply, ByteBuffer data,
         binaryResp replyData, String ndc) {
      IService service = services.get(queue);
      if (!(service instanceof DataService)) {
         reply.setError("No service taking data on queue " + queue);
         return MessageHandler.MsgNoQueueHandler;
      }
      byte[] in = null;
      if (data != null) {
         ByteBuffer all = data.duplicate();
         all.clear();
         in = new byte[all.remaining()];
         all.get(in);
      }
      byte[] out = ((DataService) service).handle(message, request, reply, in);
      if (out == null) {
         return reply.getError() != 0 ? reply.getError() : MessageHandler.MsgError;
      }
      if (replyData != null) {
         replyData.bin = ByteBuffer.wrap(out);
      }
      return MessageHandler.MsgOk;
   }

   /** A service that also takes messages with binary data. */
   public interface DataService extends IService {
      /** The reply's data (empty for none), or null where the message fails (its error in the reply). */
      byte[] handle(String message, PropertyBag request, PropertyBag reply, byte[] data);
   }

   /**
    * The framework's own queue "System": startStandaloneWinAuth (path: the directory of the service's
    * libraries, which must exist) opens the Windows authentication service's queue in this process,
    * stopStandaloneWinAuth closes it.
    */
   static final class SystemService implements IService {
      static final String QUEUE = "System";

      @Override
      public WorkItem CreateWorkItem() {
         return new WorkItem() {
            @Override
            public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
               if ("startStandaloneWinAuth".equals(message)) {
                  String path = request.get("path", "");
                  if (!new java.io.File(path).isDirectory()) {
                     reply.setError("Cannot load the Windows authentication service from " + path + ": no such directory");
                     return false;
                  }
                  services.putIfAbsent(WinAuthService.QUEUE, new WinAuthService());
                  return true;
               } else if ("stopStandaloneWinAuth".equals(message)) {
                  services.remove(WinAuthService.QUEUE);
                  return true;
               }
               reply.setError(message + " is not a message of the System queue");
               return false;
            }
         };
      }

      @Override
      public boolean Init(String name) {
         return true;
      }

      @Override
      public boolean Exit() {
         return true;
      }

      @Override
      public void Pause() {
      }

      @Override
      public void Continue() {
      }
   }
}
