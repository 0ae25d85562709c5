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
 * Stub to handle calls required to retrieve a CIM ticket from the VC
 */
public class VcStub {
   private static final Log _log = LogFactory.getLog(VcStub.class);
   private static final long _vcConnectionRetryTime = 200L;
   
   /**
    * Retrieves a CIM ticket for the host from the VC
    * 
    * @param hostMoId
    *           id of the ManagedObjectReference of the host for which a
    *           ticket is requested
    * 
    * @return A ticket for authenticating with SFCBD and HBD
    * 
    * @throws RuntimeException
    *            if the ticket could not be acquired from the VC
    */
   public HostServiceTicket acquireCimServicesTicket(String hostMoId) {
      Assert.notNull(hostMoId, 
         "To acquire CIM ticket, host id cannot be null");
      ManagedObjectReference hostMoRef = getHostMoRef(hostMoId);
      com.vmware.vim.binding.vim.HostServiceTicket ticketFromVC = null;
      for(int numAttempts=0; ;++numAttempts) {
         try {
            VimClient vimClient = getVimClient();
            HostSystem hostSystem = vimClient.getClient().createStub(
               HostSystem.class, hostMoRef);
            ticketFromVC = hostSystem.acquireCimServicesTicket();
            break;
         } catch (Exception e) {
            if (retryOperation(numAttempts, e)) {
               continue;
            }
            StringBuilder sb = 
               new StringBuilder("Failed to acquire CIM ticket for host ");
            sb.append(hostMoId);
            _log.error(sb.toString(), e);
            throw new RuntimeException(sb.toString());
         }     
      }
      return convertHostTicket(ticketFromVC);
   }

   /**
    * Post an event to VC if it is present
    * 
    * @param hsc
    *           health state change data to send to VC as an event
    */
   public void postEvent(HealthStateChange hsc) {
      Assert.notNull(hsc, 
         "Health state change passed into postEvent was null");
      // Create the host event argument
      HostEventArgument hostEventArgument = new HostEventArgumentImpl();
      ManagedObjectReference hostMoRef = getHostMoRef(hsc.hostId);
      hostEventArgument.setHost(hostMoRef);
      hostEventArgument.setName(hsc.hostId);
      //Create event data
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
      ExtendedEvent.Pair[] data = new ExtendedEvent.Pair[] {
         group, newState, oldState, cause
      };
      event.setData(data);
      event.setManagedObject(hostMoRef);
      event.setHost(hostEventArgument);
      event.setEventTypeId(hsc.getEventTypeId());
      event.setMessage(hsc.msg);
      Calendar calendar = Calendar.getInstance();
      event.setCreatedTime(calendar);
      event.setKey(0);
      event.setChainId(0);
      event.setUserName("");
      
      for(int numAttempts=0; ;++numAttempts) {
         VimClient vimClient = getVimClient();
         try {
            EventManager eventManager = vimClient.getEventManager();
            eventManager.postEvent(event, null);
            break;
         } catch (Exception e) {
            if (retryOperation(numAttempts, e)) {
               continue;
            }
            _log.error("Failed to post health event to VC", e);
         }
         return;
      }
   }

   /**
    * Converts the ticket acquired from HostAgent running on the ESX host to
    * the type expected by the HMS.
    * 
    * @param ticketFromVC
    *           ticket acquired from HostAgent
    * 
    * @return corresponding HMS HostServiceTicket object
    */
   private HostServiceTicket convertHostTicket(
      com.vmware.vim.binding.vim.HostServiceTicket ticketFromVC) {
      HostServiceTicket ticket = new HostServiceTicket(
         ticketFromVC.getHost(), ticketFromVC.getPort(), 
         ticketFromVC.getService(), ticketFromVC.getSessionId());
      return ticket;
   }
   
   /**
    * Utility method to get MoRef for the host from the host id
    * 
    * @param hostMoId
    *           id of the host MoRef to be returned
    *           
    * @return ManagedObjectReference instance of the host represented by the id
    */
   private ManagedObjectReference getHostMoRef(String hostMoId) {
      ManagedObjectReference hostMoRef = new ManagedObjectReference();
      hostMoRef.setType("HostSystem");
      hostMoRef.setValue(hostMoId);
      return hostMoRef;
   }
   
   private boolean retryOperation(int numAttempts, Exception exception) {
      if (numAttempts > 0) {
         // Retry only once
         return false;
      }
      if (exception instanceof NotAuthenticated) {
         _log.info("Refreshing client and retrying");
         VimClientFactory.resetVmomiClient();
      }
      return true;
   }
   
   private VimClient getVimClient() {
      for(int numAttempts = 0; ; ++numAttempts) {
         try {
            return VimClientFactory.getVmomiClient();
         } catch (VimConfigException e) {
            if (numAttempts < 10) {
               _log.error("Unable to create VIM client, retrying", e);
               try {
                  Thread.sleep(_vcConnectionRetryTime);
               } catch (InterruptedException ie) {
                  _log.info("Pause between VC connection retry was interrupted");
               }
            } else {
               _log.fatal("Unable to create VIM client", e);
               throw new InitializationException(e);
            }
         } 
      }
   }
}
