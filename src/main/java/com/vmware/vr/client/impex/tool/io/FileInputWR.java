/*
 * Answers input prompts from a UserInputProperties object rather than from the user, returning
 * already settled promises. Credentials are checked for presence and can be given once per side,
 * and server names from the properties are turned into guids by promptForServer. Problems such as
 * an unknown server or missing credentials come back as rejected promises instead of thrown
 * exceptions. Only complete puts a request on the inherited queue.
 */
package com.vmware.vr.client.impex.tool.io;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.vr.client.impex.tool.io.data.Credentials;
import com.vmware.vr.client.impex.tool.io.data.Lspp;
import com.vmware.vr.client.impex.tool.io.data.UserInputProperties;
import com.vmware.vr.client.impex.tool.io.request.FinalRequest;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Answers user input queries. The provider of data is {@link UserInputProperties}.
 */
public class FileInputWR extends InputWaiterRequester {
   private final UserInputProperties _properties;
   /**
    * One-shot flags per side; getAndSet tests and sets in one atomic step, so only the first
    * credentials request for that side is served.
    */
   private final AtomicBoolean _localCredentialsRequested = new AtomicBoolean(false);
   private final AtomicBoolean _remoteCredentialsRequested = new AtomicBoolean(false);

   private final Set<String> _requestedAms = Collections.synchronizedSet(new HashSet<>());

   public FileInputWR(IOHelper ioHelper, UserInputProperties properties) {
      super(ioHelper);
      _properties = properties;
   }

   @Override
   public Promise<Lspp> promptForLspp() {
      return Promises.resolve(_properties.getLspp());
   }

   @Override
   public Promise<Boolean> promptForThumbprint(String host, String thumbprint) {
      // Thumbprints are always accepted without asking
      return Promises.resolve(true);
   }

   @Override
   public Promise<Credentials> promptForLocalCredentials(String host) {
      if (_localCredentialsRequested.getAndSet(true)) {
         return Promises.reject(new RejectedException("Local credentials have already been requested."));
      }
      // Even the first call is rejected when the properties hold no local credentials.
      return validateCredentials(_properties.getLocalCredentials(), host);
   }

   @Override
   public Promise<String> promptForLocalHmsServer(Map<String, String> guidToName) {
      return promptForServer(guidToName, _properties.getLocalHmsName());
   }

   @Override
   public Promise<Boolean> promptForUsingLocalServiceAccount(String host) {
      return Promises.resolve(_properties.isLocalUseServiceAccount());
   }

   @Override
   public Promise<String> promptForLocalSAPath() {
      return Promises.resolve(_properties.getLocalSAPath());
   }

   @Override
   public Promise<String> promptForRemoteHmsServer(Map<String, String> guidToName) {
      return promptForServer(guidToName, _properties.getRemoteHmsName());
   }

   /**
    * Finds the first guid whose name equals serverName, e.g. {g1=vr-a, g2=vr-b} with vr-a gives
    * g1. With no match the promise is rejected with IllegalArgumentException, so callers see the
    * failure through the promise.
    */
   private Promise<String> promptForServer(Map<String, String> guidToName, String serverName) {
      String guid = guidToName.entrySet().stream()
            .filter(entry -> serverName.equals(entry.getValue()))
            .map(Map.Entry::getKey)
            .findFirst()
            .orElse(null);
      if (Objects.isNull(guid)) {
         return Promises.reject(new IllegalArgumentException("No server named '" + serverName + "' is found."));
      }
      return Promises.resolve(guid);
   }

   @Override
   public Promise<Credentials> promptForRemoteCredentials(String serverName) {
      if (_remoteCredentialsRequested.getAndSet(true)) {
         return Promises.reject(new RejectedException("Remote credentials have already been requested."));
      }
      // The server name becomes the target named in the rejection when no remote credentials are
      // configured.
      return validateCredentials(_properties.getRemoteCredentials(), serverName);
   }

   @Override
   public Promise<Boolean> promptForUsingRemoteServiceAccount(String host) {
      return Promises.resolve(_properties.isRemoteUseServiceAccount());
   }

   @Override
   public Promise<String> promptForRemoteSAPath(String host) {
      return Promises.resolve(_properties.getRemoteSAPath());
   }

   @Override
   public void complete(int exitCode, String completionMessage) {
      _requests.add(new FinalRequest(exitCode, completionMessage));
   }

   private Promise<Credentials> validateCredentials(Credentials credentials, String target) {
      // A null credentials object becomes a RejectedException naming the host or server, so the
      // caller learns which side lacks credentials.
      if (Objects.isNull(credentials)) {
         return Promises.reject(new RejectedException("No credentials provided for: " + target));
      }
      return Promises.resolve(credentials);
   }
}
