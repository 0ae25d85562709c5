package com.vmware.ph.ceip;

/**
 * Access to the current user's CEIP consent status.
 */
public interface CeipApi {
   /**
    * Return the current user's acceptance status.
    * @return {@link Boolean true} if CEIP is accepted, {@link Boolean false} if CEIP is rejected, {@code null} if the
    *         user hasn't accepted yet.
    */
   Boolean isConsentAccepted();

   /**
    * Set the current user's acceptance status.
    * @param accepted {@code true} to accept, {@code false} to reject.
    */
   void setConsentAccepted(boolean accepted);

   /**
    * No checked exceptions are declared, so callers can learn of a failure only through unchecked
    * exceptions.
    */
   void sync();
}
