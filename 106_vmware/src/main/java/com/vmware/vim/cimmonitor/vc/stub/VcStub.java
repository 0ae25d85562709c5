/*
 * Wraps blocking vSphere calls made for a host: acquiring a CIM services ticket, reading the
 * host's registered certificate and posting a health-state event. Each public method builds a
 * HostSystem managed object reference from the id, then runs its call in a loop in which
 * retryOperation allows one extra attempt after the first failure, resetting the VIM client first
 * when that failure is NotAuthenticated. The client itself comes from getVimClient, which has its
 * own retry loop against VimClientFactory with a short sleep between tries. Ticket and certificate
 * failures left after the retry are logged and rethrown as RuntimeException, while a failed event
 * post is only logged.
 */
package com.vmware.vim.cimmonitor.vc.stub;

import com.vmware.vim.binding.impl.vim.event.ExtendedEventImpl;
import com.vmware.vim.binding.impl.vim.event.HostEventArgumentImpl;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.event.ExtendedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.cimmonitor.service.InitializationException;
import com.vmware.vim.cimmonitor.service.eventsender.HealthStateChange;
import com.vmware.vim.cimmonitor.vc.host.HostServiceTicket;
import com.vmware.vim.vimclient.VimClient;
import com.vmware.vim.vimclient.VimClientFactory;
import com.vmware.vim.vimclient.exception.VimConfigException;

import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.Assert;

/**
 * Helper class to make blocking calls to VC
 * Implements a retry mechanism in order to resolve auth and io errors
 */
public class VcStub {
   private static final Log _log = LogFactory.getLog(VcStub.class);
   /**
    * Pause in milliseconds between attempts to obtain the VIM client in getVimClient.
    */
   private static final long _vcConnectionRetryTime = 200;

   /**
    * Acquire a CIM ticket from VC
    * @param hostMoId Host Id
    * @return ticket
    */
   public HostServiceTicket acquireCimServicesTicket(String hostMoId) {
      Assert.notNull(hostMoId, "To acquire CIM ticket, host id cannot be null");
      ManagedObjectReference hostMoRef = getHostMoRef(hostMoId);

      HostServiceTicket result = null;
      com.vmware.vim.binding.vim.HostServiceTicket ticketFromVC = null;

      // Retry on failure
      int numAttempts = 0;
      // The loop runs at most twice: after the first failure numAttempts becomes 1, and the next
      // failure ends the retries.
      while (true) {
         // VimClient may change in the retry loop, so it is fetched on each attempt
         try {
            VimClient vimClient = getVimClient();
            HostSystem hostSystem = (HostSystem) vimClient.getClient().createStub(
                  HostSystem.class,
                  hostMoRef);
            ticketFromVC = hostSystem.acquireCimServicesTicket();
         } catch (Exception e) {
            if (retryOperation(numAttempts, e)) {
               numAttempts++;
               continue;
            }
            StringBuilder sb = new StringBuilder("Failed to acquire CIM ticket for host ");
            sb.append(hostMoId);
            _log.error(sb.toString(), e);
            // Only the message is rethrown; the original exception is kept only in the log entry
            // above.
            throw new RuntimeException(sb.toString());
         }
         // Reached only after a successful call; the binding ticket is copied into the service's
         // own HostServiceTicket, where a null port becomes 5989.
         result = convertHostTicket(ticketFromVC);
         return result;
      }
   }

   /**
    * Posts an event to VC regarding a health state transition which occurred
    * @param hsc Health state change
    */
   public void postEvent(HealthStateChange hsc) {
      Assert.notNull(hsc, "Health state change passed into postEvent was null");

      // host event argument
      HostEventArgument hostEventArgument = new HostEventArgumentImpl();
      ManagedObjectReference hostMoRef = getHostMoRef(hsc.hostId);

      hostEventArgument.setHost(hostMoRef);
      hostEventArgument.setName(hsc.hostId);

      // build full event
      ExtendedEvent event = new ExtendedEventImpl();

      ExtendedEvent.Pair group = new ExtendedEventImpl.PairImpl();
      group.setKey("group");
      group.setValue(hsc.group);

      ExtendedEvent.Pair oldState = new ExtendedEventImpl.PairImpl();
      oldState.setKey("oldState");
      oldState.setValue(hsc.oldState);

      ExtendedEvent.Pair newState = new ExtendedEventImpl.PairImpl();
      newState.setKey("newState");
      newState.setValue(hsc.newState);

      ExtendedEvent.Pair cause = new ExtendedEventImpl.PairImpl();
      cause.setKey("cause");
      cause.setValue(hsc.cause);

      // Pairs are sent in the order group, newState, oldState, cause; each value is identified by
      // its key, not by its position.
      ExtendedEvent.Pair[] data = { group, newState, oldState, cause };
      event.setData(data);

      event.setManagedObject(hostMoRef);
      event.setHost(hostEventArgument);

      String eventTypeId = hsc.getEventTypeId();
      event.setEventTypeId(eventTypeId);
      event.setMessage(hsc.msg);

      Calendar calendar = Calendar.getInstance();
      event.setCreatedTime(calendar);

      event.setKey(0);
      event.setChainId(0);
      event.setUserName("");

      // post the event and retry on failure
      int numAttempts = 0;
      while (true) {
         // getVimClient runs outside the try, so a failure to obtain the client propagates to the
         // caller instead of being retried through retryOperation or logged here.
         VimClient vimClient = getVimClient();
         try {
            EventManager eventManager = vimClient.getEventManager();
            eventManager.postEvent(event, null);
         } catch (Exception e) {
            if (retryOperation(numAttempts, e)) {
               numAttempts++;
               continue;
            }
            // After the second failed attempt the event is dropped: the error is logged and the
            // method returns normally, unlike the ticket and certificate methods.
            _log.error("Failed to post health event to VC", e);
         }
         break;
      }
   }

   /**
    * returns the cert registered with VC for the given hostMoId.
    * 
    * @return Registered cert in Host. Could return null if there is no registered cert
    */
   public byte[] getHostCert(String hostMoId) {
      String thumbprint = "";
      Assert.notNull(hostMoId,
         "To get registered cert of host by host id, host id cannot be null");
      ManagedObjectReference hostMoRef = getHostMoRef(hostMoId);
      int numAttempts = 0;
      byte[] hostCert = null;
      while (true) {
         try {
            VimClient vimClient = getVimClient();
            HostSystem hostSystem = (HostSystem) vimClient.getClient().createStub(
               HostSystem.class, hostMoRef);
            // Get the registered cert from VC
            hostCert = hostSystem.getConfig().getCertificate();
            break;
         } catch (Exception e) {
            if (retryOperation(numAttempts, e)) {
               numAttempts++;
               continue;
            }
            StringBuilder sb = new StringBuilder(
               "Failed to get registered cert of host from VC");
            sb.append(hostMoId);
            _log.error(sb.toString(), e);
            throw new RuntimeException(sb.toString());
         }
      }
      return hostCert;
   }

   private HostServiceTicket convertHostTicket(
         com.vmware.vim.binding.vim.HostServiceTicket ticketFromVC) {
      HostServiceTicket ticket = new HostServiceTicket(
            ticketFromVC.getHost(),
            ticketFromVC.getPort(),
            ticketFromVC.getService(),
            ticketFromVC.getSessionId());
      return ticket;
   }

   private ManagedObjectReference getHostMoRef(String hostMoId) {
      ManagedObjectReference hostMoRef = new ManagedObjectReference();
      // The type is fixed to HostSystem, so every id passed in is treated as a host.
      hostMoRef.setType("HostSystem");
      hostMoRef.setValue(hostMoId);

      return hostMoRef;
   }

   /**
    * Returns true if there is a desire to retry an operation
    * @param e Exception that occurred
    */
   private boolean retryOperation(int numAttempts, Exception e) {
      // Any attempt after the first is refused, so each caller gets exactly one retry; a first
      // failure is retried whatever the exception type.
      if (numAttempts > 0) {
         return false;
      }
      // Only NotAuthenticated triggers VimClientFactory.resetVmomiClient; other exceptions are
      // retried without a reset.
      if (e instanceof NotAuthenticated) {
         _log.info("Refreshing client and retrying");
         VimClientFactory.resetVmomiClient();
      }
      return true;
   }

   private VimClient getVimClient() {
      int numAttempts = 0;
      while (true) {
         try {
            // Up to 10 retries follow the first attempt, 11 attempts in all, with 200 ms between
            // them, so about 2 seconds of sleeping before giving up.
            return VimClientFactory.getVmomiClient();
         } catch (VimConfigException e) {
            if (numAttempts < 10) {
               numAttempts += 1;
               _log.error("Unable to create VIM client, retrying", e);
               try {
                  Thread.sleep(_vcConnectionRetryTime);
               } catch(InterruptedException ie) {
                  _log.info("Pause between VC connection retry was interrupted");
               }
               continue;
            }
            _log.fatal("Unable to create VIM client", e);
            // After the eleventh VimConfigException the failure reaches the caller as an
            // InitializationException.
            throw new InitializationException(e);
         }
      }
   }
}
