package com.vmware.vide.sso;

import com.vmware.vide.sso.model.Token;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The keys handed out in this process, by key. A token expires LIFETIME_MILLIS (ten minutes) after
 * it was made.
 */
public class TokenStorageManager {
   public static final long LIFETIME_MILLIS = 10 * 60 * 1000L;

   private static final TokenStorageManager INSTANCE = new TokenStorageManager();

   private final Map<String, Token> tokens = new ConcurrentHashMap<String, Token>();

   public static TokenStorageManager getInstance() {
      return INSTANCE;
   }

   public void put(String key, Token token) {
      tokens.put(key, token);
   }

   /** The token of key, or null for an unknown or null key. */
   public Token get(String key) {
      return key == null ? null : tokens.get(key);
   }

   public boolean isExpired(Token token) {
      return System.currentTimeMillis() - token.getCreationTime() > LIFETIME_MILLIS;
   }
}
