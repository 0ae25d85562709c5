package com.vmware.srm.client.infrastructure.requestHandlers.protocol;

/**
 * A fault reported back to the client: a message for the user and, where known, the detail of
 * its cause.
 */
public interface DrFault extends DrData {
   String getMessage();

   String getDetail();
}
