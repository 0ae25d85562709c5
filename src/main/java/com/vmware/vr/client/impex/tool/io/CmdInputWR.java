/*
 * Answers every input prompt immediately from parsed command-line arguments, returning already
 * resolved promises, so nothing waits on a user. Server prompts turn the configured server name
 * into its guid through getHmsServerGuid. Local and remote credentials can each be handed out
 * once, and later requests are rejected. Only complete puts a request on the inherited queue, so
 * the waitForInput loop takes nothing else from this class.
 */
package com.vmware.vr.client.impex.tool.io;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.vr.client.impex.tool.io.args.Arguments;
import com.vmware.vr.client.impex.tool.io.data.Credentials;
import com.vmware.vr.client.impex.tool.io.data.Lspp;
import com.vmware.vr.client.impex.tool.io.request.FinalRequest;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Answers user input queries. The provider of data is {@link Arguments}.
 */
public class CmdInputWR extends InputWaiterRequester {
   private final Arguments _args;
   /**
    * One-shot guards for local and remote credentials; getAndSet tests and marks in one atomic
    * step, so of two concurrent callers exactly one receives the credentials.
    */
   private final AtomicBoolean _localCredentialsRequested = new AtomicBoolean(false);
   private final AtomicBoolean _remoteCredentialsRequested = new AtomicBoolean(false);

   public CmdInputWR(IOHelper ioHelper, Arguments arguments) {
      super(ioHelper);
      _args = arguments;
   }

   @Override
   public Promise<Lspp> promptForLspp() {
      return Promises.resolve(_args.getLspp());
   }

   @Override
   public Promise<Boolean> promptForThumbprint(String host, String thumbprint) {
      // Thumbprints are always accepted without asking
      return Promises.resolve(true);
   }

   @Override
   public Promise<Credentials> promptForLocalCredentials(String host) {
      // A second call, from any thread, gets a rejected promise carrying RejectedException instead
      // of the same arguments again.
      if (_localCredentialsRequested.getAndSet(true)) {
         return Promises.reject(new RejectedException("Local credentials have already been requested."));
      }
      return Promises.resolve(_args.getLocalCredentials());
   }

   @Override
   public Promise<String> promptForLocalHmsServer(Map<String, String> guidToName) {
      // getHmsServerGuid runs before Promises.resolve, so an unknown name surfaces as an
      // IllegalArgumentException thrown from this call, not as a rejected promise.
      return Promises.resolve(getHmsServerGuid(guidToName, _args.getLocalHmsName()));
   }

   @Override
   public Promise<Boolean> promptForUsingLocalServiceAccount(String host) {
      return Promises.resolve(_args.isLocalUseServiceAccount());
   }

   @Override
   public Promise<String> promptForLocalSAPath() {
      return Promises.resolve(_args.getLocalSAPath());
   }

   @Override
   public Promise<String> promptForRemoteHmsServer(Map<String, String> guidToName) {
      return Promises.resolve(getHmsServerGuid(guidToName, _args.getRemoteHmsName()));
   }

   @Override
   public Promise<Credentials> promptForRemoteCredentials(String serverName) {
      if (_remoteCredentialsRequested.getAndSet(true)) {
         return Promises.reject(new RejectedException("Remote credentials have already been requested."));
      }
      return Promises.resolve(_args.getRemoteCredentials());
   }

   @Override
   public Promise<Boolean> promptForUsingRemoteServiceAccount(String host) {
      return Promises.resolve(_args.isRemoteUseServiceAccount());
   }

   @Override
   public Promise<String> promptForRemoteSAPath(String host) {
      return Promises.resolve(_args.getRemoteSAPath());
   }

   @Override
   public void complete(int exitCode, String completionMessage) {
      _requests.add(new FinalRequest(exitCode, completionMessage));
   }

   /**
    * Linear search for the first guid whose name equals hmsNameToFind; with {g1=vr-a, g2=vr-b} and
    * name vr-b it returns g2. If several guids share a name, the map's iteration order decides
    * which wins.
    */
   protected String getHmsServerGuid(Map<String, String> guidToName, String hmsNameToFind) {
      return guidToName.entrySet()
            .stream()
            .filter(entry -> hmsNameToFind.equals(entry.getValue()))
            .map(Map.Entry::getKey)
            .findFirst()
            .orElseThrow(() -> new IllegalArgumentException("No VR server named '" + hmsNameToFind + "' is found."));
   }
}
