package com.vmware.vr.client.impex.tool.io;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.vr.client.impex.tool.io.data.Credentials;
import com.vmware.vr.client.impex.tool.io.data.Lspp;
import com.vmware.vr.client.impex.tool.io.request.Request;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues input requests as {@link Request}s, which are executed one at a time, in order, by the
 * thread running {@link #waitForInput()}. The prompt methods themselves return a {@link Promise}
 * without blocking.
 */
public abstract class InputWaiterRequester {
   public static class ExitStatus {
      public ExitStatus(int code, String message) {
         _code = code;
         _message = message;
      }

      public int getCode() {
         return _code;
      }

      public String getMessage() {
         return _message;
      }

      private final int _code;
      private final String _message;
   }

   /**
    * Actively waits for input requests to come and executes them.
    * Exiting the wait loop happens when a request has the nature of {@link Request#isFinal()}.
    * Can be interrupted by {@link Thread#interrupt()} in which case an {@link InterruptedException}
    * is thrown.
    * @return the exit status of the final request.
    */
   public ExitStatus waitForInput() throws InterruptedException {
      Request request;
      do {
         request = _requests.take();
         request.execute();
      } while (!request.isFinal());
      return request.getExitStatus();
   }

   /**
    * Input request for {@link Lspp}.
    */
   public abstract Promise<Lspp> promptForLspp();

   /**
    * Prompt user to verify a new host cert SHA-1 thumbprint.
    */
   public abstract Promise<Boolean> promptForThumbprint(String host, String thumbprint);

   /**
    * Prompt for local VR server to log into.
    * @param guidToName Maps VR server guid to name.
    * @return VR server guid selected.
    */
   public abstract Promise<String> promptForLocalHmsServer(Map<String, String> guidToName);

   /**
    * Prompt to use Service Account for local VR login.
    * @return true if user requests using SA in place of regular credentials.
    */
   public abstract Promise<Boolean> promptForUsingLocalServiceAccount(String serverName);

   /**
    * Prompt for the path of the Service Account store.
    * @return Service Account store path.
    */
   public abstract Promise<String> promptForLocalSAPath();

   /**
    * Prompt for the credentials to login into the local VR server.
    * @return {@link Credentials} of a login operation.
    */
   public abstract Promise<Credentials> promptForLocalCredentials(String serverName);

   /**
    * Prompt user which VR server from provided {@link Map}.
    * @param guidToName Maps VR server guid to name.
    * @return VR server guid selected.
    */
   public abstract Promise<String> promptForRemoteHmsServer(Map<String, String> guidToName);

   /**
    * Prompt remote user for using Service Account login.
    * @return true if user requests using SA in place of regular credentials.
    */
   public abstract Promise<Boolean> promptForUsingRemoteServiceAccount(String serverName);

   /**
    * Prompt for the path of the Service Account store.
    * @return Service Account store path.
    */
   public abstract Promise<String> promptForRemoteSAPath(String serverName);

   /**
    * Prompt for the credentials to login into the remote VR server.
    * @return {@link Credentials} of a login operation.
    */
   public abstract Promise<Credentials> promptForRemoteCredentials(String serverName);

   /**
    * End the {@link #waitForInput()} thread action, completing with an {@link ExitStatus}.
    */
   public abstract void complete(int exitCode, String completionMessage);

   protected final BlockingQueue<Request> _requests = new LinkedBlockingQueue<>();

   protected final IOHelper _ioHelper;

   protected InputWaiterRequester(IOHelper ioHelper) {
      _ioHelper = ioHelper;
   }

   public static class RejectedException extends RuntimeException {
      public RejectedException(String message) {
         super(message);
      }
   }
}
