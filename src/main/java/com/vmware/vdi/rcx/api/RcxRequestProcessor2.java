/*
 * Adds session unlocking, described by an unlock context, to the request processor.
 */
package com.vmware.vdi.rcx.api;

public interface RcxRequestProcessor2 extends RcxRequestProcessor {

    void unlockSession(RcxRequestContext requestContext, RcxUnlockContext unlockRequest) throws Exception;

}
