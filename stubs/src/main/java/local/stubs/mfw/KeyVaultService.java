package local.stubs.mfw;

import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

/**
 * Stand-in (stubs/) for the host's key vault service (queue "[local]SecurityManager"): Encrypt seals
 * a value with a key of the asked name that the vault makes on first use and keeps in memory for the
 * life of the process (AES-GCM; the result is {@code {name-generation}} + base64 of IV and cipher
 * text); Decrypt opens such a value, and gives back a value stored while protection was off (one
 * without a key tag) as it is. Values sealed by another vault, data and key calls are refused.
 */
public final class KeyVaultService implements IService {

   public static final String QUEUE = "[local]SecurityManager";

   private static final String BINARY = "Binary";

   /** The keys this vault made, by the tag of their name and generation. */
   private static final java.util.Map<String, javax.crypto.SecretKey> keys = new java.util.concurrent.ConcurrentHashMap<>();

   private static final java.security.SecureRandom random = new java.security.SecureRandom();

   private static javax.crypto.SecretKey newKey() {
      byte[] k = new byte[32];
      random.nextBytes(k);
      return new javax.crypto.spec.SecretKeySpec(k, "AES");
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
            byte[] data = request.getBinary(BINARY);
            if ("Decrypt".equals(message) && data != null && !tagged(new String(data, java.nio.charset.StandardCharsets.UTF_8))) {
               reply.addBinary(BINARY, data);
               return true;
            }
            try {
               if ("Encrypt".equals(message) && data != null) {
                  String tag = "{" + request.get("Name", "") + "-" + request.getInt("Gen", 1) + "}";
                  byte[] iv = new byte[12];
                  random.nextBytes(iv);
                  javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
                  c.init(javax.crypto.Cipher.ENCRYPT_MODE, keys.computeIfAbsent(tag, t -> newKey()),
                        new javax.crypto.spec.GCMParameterSpec(128, iv));
                  byte[] sealed = c.doFinal(data);
                  byte[] all = new byte[iv.length + sealed.length];
                  System.arraycopy(iv, 0, all, 0, iv.length);
                  System.arraycopy(sealed, 0, all, iv.length, sealed.length);
                  reply.addBinary(BINARY, (tag + java.util.Base64.getEncoder().encodeToString(all))
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
                  return true;
               }
               byte[] plain = "Decrypt".equals(message) && data != null
                     ? open(new String(data, java.nio.charset.StandardCharsets.UTF_8)) : null;
               if (plain != null) {
                  reply.addBinary(BINARY, plain);
                  return true;
               }
            } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
               reply.setError(message + " failed: " + e);
               return false;
            }
            reply.setError(message + " is not available: the key vault holds no keys here");
            return false;
         }
      };
   }

   /**
    * The plain bytes of a value this vault sealed (as the host's services open the secrets they are
    * handed); null for a value sealed by another vault or not sealed.
    */
   static byte[] open(String text) throws java.security.GeneralSecurityException {
      javax.crypto.SecretKey key = tagged(text) ? keys.get(text.substring(0, text.indexOf('}') + 1)) : null;
      if (key == null) {
         return null;
      }
      byte[] all = java.util.Base64.getDecoder().decode(text.substring(text.indexOf('}') + 1));
      javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
      c.init(javax.crypto.Cipher.DECRYPT_MODE, key, new javax.crypto.spec.GCMParameterSpec(128, all, 0, 12));
      return c.doFinal(all, 12, all.length - 12);
   }

   /** Whether the text starts with a key tag: a brace, a dash, a closing brace. */
   private static boolean tagged(String text) {
      int dash = text.startsWith("{") ? text.indexOf('-') : -1;
      return dash > 0 && text.indexOf('}', dash) > 0;
   }
}
