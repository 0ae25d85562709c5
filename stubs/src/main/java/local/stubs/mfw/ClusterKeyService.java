package local.stubs.mfw;

import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

/**
 * Stand-in (stubs/) for the host's cluster key manager (queue "ClusKeyManager"): InitMasterSecret
 * makes the cluster's master secret (256 random bits, kept in memory for the life of the process)
 * where none is made yet, RegenMasterSecret makes a new one. Other messages are refused.
 */
public final class ClusterKeyService implements IService {

   public static final String QUEUE = "ClusKeyManager";

   private static final java.security.SecureRandom random = new java.security.SecureRandom();

   private static volatile byte[] masterSecret;

   private static byte[] newSecret() {
      byte[] s = new byte[32];
      random.nextBytes(s);
      return s;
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

   @Override
   public WorkItem CreateWorkItem() {
      return new WorkItem() {
         @Override
         public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
            synchronized (ClusterKeyService.class) {
               if ("InitMasterSecret".equals(message)) {
                  if (masterSecret == null) {
                     masterSecret = newSecret();
                  }
                  return true;
               }
               if ("RegenMasterSecret".equals(message)) {
                  masterSecret = newSecret();
                  return true;
               }
            }
            reply.setError("Unknown message " + message);
            return false;
         }
      };
   }
}
