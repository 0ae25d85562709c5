/*
 * Names the session to unlock and the ticket that goes with it.
 */
package com.vmware.vdi.rcx.api;

public interface RcxUnlockContext {

    String getSessionId();

    String getTicket();

}
