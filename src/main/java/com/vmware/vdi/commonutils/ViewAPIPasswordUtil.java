package com.vmware.vdi.commonutils;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One-time passwords with which a program that has already authenticated a user (the console
 * after a smart-card login, which holds no password) logs that user in to the view API:
 * {@link #create} issues a random password for a session name, which the API server's login takes
 * once for that name ({@link #redeem}). The console and the API server run in one process (one
 * servlet host), so the passwords live in memory; one that was not used is withdrawn when it is
 * closed.
 */
public final class ViewAPIPasswordUtil {
   private static final ViewAPIPasswordUtil INSTANCE = new ViewAPIPasswordUtil();
   private static final int PASSWORD_BYTES = 32;

   private final SecureRandom random = new SecureRandom();
   private final Map<String, byte[]> issued = new ConcurrentHashMap<String, byte[]>();

   private ViewAPIPasswordUtil() {
   }

   public static ViewAPIPasswordUtil getInstance() {
      return INSTANCE;
   }

   /** Issues the one-time password of the session name (replacing one issued before and not used). */
   public ViewAPIPassword create(String sessionName) {
      if (sessionName == null) {
         throw new IllegalArgumentException("A session name is required");
      }
      byte[] password = new byte[PASSWORD_BYTES];
      random.nextBytes(password);
      byte[] kept = password.clone();
      byte[] replaced = issued.put(sessionName, kept);
      if (replaced != null) {
         Arrays.fill(replaced, (byte) 0);
      }
      return new ViewAPIPassword(sessionName, password, kept);
   }

   /** Whether the password is the one issued for the session name; if so it is used up. */
   public boolean redeem(String sessionName, byte[] password) {
      if (sessionName == null || password == null) {
         return false;
      }
      byte[] kept = issued.get(sessionName);
      if (kept == null || !MessageDigest.isEqual(kept, password) || !issued.remove(sessionName, kept)) {
         return false;
      }
      Arrays.fill(kept, (byte) 0);
      return true;
   }

   /** A password issued for one session name: closing it clears it and withdraws it if unused. */
   public final class ViewAPIPassword implements AutoCloseable {
      private final String sessionName;
      private final byte[] password;
      private final byte[] kept;

      private ViewAPIPassword(String sessionName, byte[] password, byte[] kept) {
         this.sessionName = sessionName;
         this.password = password;
         this.kept = kept;
      }

      public byte[] getPassword() {
         return password;
      }

      /** The domain the login names: none, the password alone identifies the session name. */
      public String getDomain() {
         return null;
      }

      @Override
      public void close() {
         if (issued.remove(sessionName, kept)) {
            Arrays.fill(kept, (byte) 0);
         }
         Arrays.fill(password, (byte) 0);
      }
   }
}
