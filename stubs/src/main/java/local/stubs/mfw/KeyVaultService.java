package local.stubs.mfw;

import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

/**
 * Stand-in (stubs/) for the host's key vault service (queue "[local]SecurityManager"), a vault that
 * holds no keys: Decrypt gives back a value stored while protection was off (one without a
 * {@code {name-generation}} key tag) as it is, and everything else (tagged values, Encrypt, data and
 * key calls) is refused.
 */
public final class KeyVaultService implements IService {

   public static final String QUEUE = "[local]SecurityManager";

   private static final String BINARY = "Binary";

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
            byte[] data = request.getBinary(BINARY);
            if ("Decrypt".equals(message) && data != null && !tagged(new String(data, java.nio.charset.StandardCharsets.UTF_8))) {
               reply.addBinary(BINARY, data);
               return true;
            }
            reply.setError(message + " is not available: the key vault holds no keys here");
            return false;
         }
      };
   }

   /** Whether the text starts with a key tag: a brace, a dash, a closing brace. */
   private static boolean tagged(String text) {
      int dash = text.startsWith("{") ? text.indexOf('-') : -1;
      return dash > 0 && text.indexOf('}', dash) > 0;
   }
}
