/*
 * Turns each input prompt into a console request: the prompt method builds a Request bound to the
 * IOHelper, appends it to the inherited queue and returns that request's promise without blocking.
 * The thread in waitForInput then takes and executes the requests one by one in queue order, so
 * questions are asked in the order they were prompted. Several prompts share helpers, such as the
 * yes/no question behind thumbprints and service-account choice, and the same credentials and path
 * requests for both sides. complete queues a final request behind any still pending.
 */
package com.vmware.vr.client.impex.tool.io;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.vr.client.impex.tool.io.data.Credentials;
import com.vmware.vr.client.impex.tool.io.data.Lspp;
import com.vmware.vr.client.impex.tool.io.request.BooleanRequest;
import com.vmware.vr.client.impex.tool.io.request.CredentialsRequest;
import com.vmware.vr.client.impex.tool.io.request.FinalRequest;
import com.vmware.vr.client.impex.tool.io.request.HmsSelectionRequest;
import com.vmware.vr.client.impex.tool.io.request.LsppRequest;
import com.vmware.vr.client.impex.tool.io.request.SAPathRequest;

import java.util.Map;

/**
 * Queue user input requests, to be executed in order by {@link #waitForInput()}.
 * Constructor takes in an {@link IOHelper} to help read user input as needed.
 */
public class ConsoleInputWR extends InputWaiterRequester {

   public ConsoleInputWR(IOHelper ioHelper) {
      super(ioHelper);
   }

   @Override
   public Promise<Lspp> promptForLspp() {
      LsppRequest lsppRequest = new LsppRequest(_ioHelper);
      _requests.add(lsppRequest);
      return lsppRequest.getResult();
   }

   @Override
   public Promise<Boolean> promptForThumbprint(String host, String thumbprint) {
      return promptForBoolAnswer(String.format("Host %s has untrusted certificate with " +
            "SHA-1 Thumbprint: %s .\nAccept thumbprint?", host, thumbprint));
   }

   @Override
   public Promise<Credentials> promptForLocalCredentials(String host) {
      return promptForCredentials(host);
   }

   @Override
   public Promise<String> promptForLocalHmsServer(Map<String, String> guidToName) {
      // The true flag marks this selection as the local one; promptForRemoteHmsServer builds the
      // same request with false.
      HmsSelectionRequest hmsSelectionRequest =
            new HmsSelectionRequest(_ioHelper, guidToName, true);
      _requests.add(hmsSelectionRequest);
      return hmsSelectionRequest.getResult();
   }

   @Override
   public Promise<Boolean> promptForUsingLocalServiceAccount(String host) {
      return promptForUsingServiceAccount(host);
   }

   @Override
   public Promise<String> promptForLocalSAPath() {
      return promptForSAPath();
   }

   @Override
   public Promise<String> promptForRemoteHmsServer(Map<String, String> guidToName) {
      HmsSelectionRequest hmsSelectionRequest =
            new HmsSelectionRequest(_ioHelper, guidToName, false);
      _requests.add(hmsSelectionRequest);
      return hmsSelectionRequest.getResult();
   }

   @Override
   public Promise<Credentials> promptForRemoteCredentials(String serverame) {
      // Remote credentials name the pair site, so a server named siteB yields the target "pair
      // site 'siteB'", while local credentials use the host name unchanged.
      return promptForCredentials(String.format("pair site '%s'", serverame));
   }

   @Override
   public Promise<Boolean> promptForUsingRemoteServiceAccount(String host) {
      return promptForUsingServiceAccount(host);
   }

   @Override
   public Promise<String> promptForRemoteSAPath(String host) {
      // The host is not used, so the remote path prompt looks the same as the local one.
      return promptForSAPath();
   }

   @Override
   public void complete(int exitCode, String completionMessage) {
      // Added behind any pending prompts, so those are executed before this request.
      _requests.add(new FinalRequest(exitCode, completionMessage));
   }

   private Promise<Boolean> promptForBoolAnswer(String question) {
      BooleanRequest booleanRequest = new BooleanRequest(_ioHelper, question);
      _requests.add(booleanRequest);
      return booleanRequest.getResult();
   }

   private Promise<Credentials> promptForCredentials(String target) {
      CredentialsRequest credentialsRequest = new CredentialsRequest(_ioHelper, target);
      _requests.add(credentialsRequest);
      return credentialsRequest.getResult();
   }

   private Promise<Boolean> promptForUsingServiceAccount(String host) {
      // With host h1 the question reads "Use Service Account to log in on h1?"; local and remote
      // sides get the same wording.
      return promptForBoolAnswer(String.format("Use Service Account to log in on %s?", host));
   }

   private Promise<String> promptForSAPath() {
      SAPathRequest request = new SAPathRequest(_ioHelper);
      _requests.add(request);
      return request.getResult();
   }
}
