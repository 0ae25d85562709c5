package net.calvero.modules.securid;

import com.rsa.authagent.authapi.AuthSession;

import jakarta.servlet.http.HttpServletRequest;

/**
 * The PIN rules of a token session that asks for a new PIN: checks a PIN the user chose against
 * them, and hands them to the login form (request attributes) and to the user's handler.
 */
public class PinChangeHelper {
   private final int minLength;
   private final int maxLength;
   private final boolean alphanumeric;

   public PinChangeHelper(AuthSession session) {
      this.minLength = session.getMinPinLength();
      this.maxLength = session.getMaxPinLength();
      this.alphanumeric = session.isAlphanumericPinAllowed();
   }

   /** Whether the PIN has an allowed length and only digits (or letters and digits where allowed). */
   public boolean isValidPin(String pin) {
      if (pin == null || pin.length() < minLength || pin.length() > maxLength) {
         return false;
      }
      for (char c : pin.toCharArray()) {
         if (!(Character.isDigit(c) || alphanumeric && Character.isLetter(c))) {
            return false;
         }
      }
      return true;
   }

   /** The rules, for the form that asks for the new PIN. */
   public void prepareRequest(SecurIDHandler3 handler, HttpServletRequest request) {
      request.setAttribute("pinMinLength", minLength);
      request.setAttribute("pinMaxLength", maxLength);
      request.setAttribute("pinAlphanumeric", alphanumeric);
   }

   public void updateHandler(SecurIDHandler3 handler) {
      handler.setMinPinLength(minLength);
      handler.setMaxPinLength(maxLength);
      handler.setAlpha(alphanumeric);
   }
}
