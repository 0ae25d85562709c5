package com.vmware.vim.sso.http.impl;

import java.security.SecureRandom;

/**
 * The nonce of a signed request: the client's time in milliseconds and a random number, written as
 * {@code <time>:<random>}.
 */
final class Nonce {

   private static final SecureRandom RANDOM = new SecureRandom();

   private final long _time;
   private final long _random;

   Nonce() {
      this(System.currentTimeMillis(), RANDOM.nextLong() & Long.MAX_VALUE);
   }

   private Nonce(long time, long random) {
      _time = time;
      _random = random;
   }

   long time() {
      return _time;
   }

   static Nonce parse(String value) {
      int colon = value.indexOf(':');
      if (colon < 0) {
         throw new IllegalArgumentException("The nonce has invalid syntax!");
      }
      try {
         return new Nonce(Long.parseLong(value.substring(0, colon)),
               Long.parseLong(value.substring(colon + 1)));
      } catch (NumberFormatException e) {
         throw new IllegalArgumentException("The nonce has invalid syntax!", e);
      }
   }

   @Override
   public String toString() {
      return _time + ":" + _random;
   }
}
