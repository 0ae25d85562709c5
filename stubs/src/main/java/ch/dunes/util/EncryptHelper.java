package ch.dunes.util;

/**
 * Stand-in for the orchestrator host's password encryption of its settings files. The host's
 * cipher is not part of this build: decrypting refuses.
 */
public final class EncryptHelper {
   private EncryptHelper() {
   }

   public static String decrypt(String encrypted) {
      throw new UnsupportedOperationException(
            "the orchestrator host's password encryption is not part of this build");
   }
}
