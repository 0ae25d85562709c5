package com.vmware.pdt.vimutil.sample;

import com.vmware.pdt.vimutil.vc.AcquireSessionTicketMethod;
import com.vmware.pdt.vimutil.vc.ClientStub;
import com.vmware.pdt.vimutil.vlsi.VimUtil;
import com.vmware.pdt.vimutil.vlsi.VlsiUtil;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;

/**
 * A sample program to connect to server.
 */
public class Connect {
   /**
    * Expects host, user name and password as the first three arguments. Fewer arguments throw
    * before the try, so no connection is attempted.
    */
   public static void main(String[] args) {
      String host = args[0];
      String username = args[1];
      String password = args[2];
      
      ClientStub client = new ClientStub();
      client.setHost(host);
      
      try {
         client.setupHttpClient();
         // setupHttpClient must run before connectVc.
         client.connectVc(username, password, "urn:vim25", "lanvolor/version5");
         
         // Create the VLSI client for login to the server.
         Client vimClient = VlsiUtil.getClient(client);

         // Create the stub for the ServiceInstance MoRef.
         ManagedObjectReference ref = VimUtil.createServiceInstanceMoRef();
         ServiceInstance si = vimClient.createStub(ServiceInstance.class, ref);

         // Retrieve the SessionManager server object via the ServiceInstance stub.
         ServiceInstanceContent sic = si.retrieveContent();
         ref = sic.getSessionManager();

         // Create the SessionManager stub from MoRef.
         SessionManager sessionMgr = vimClient.createStub(SessionManager.class, ref);
         
         // The ticket is requested over the session opened by connectVc and then used to log in a
         // second session through VLSI.
         AcquireSessionTicketMethod method = new AcquireSessionTicketMethod(client.getContext()); 
         method.execute();
         String ticket = method.getTicket();

         // A null ticket ends the program without logout.
         if (ticket == null) {
            return;
         }

         UserSession session = sessionMgr.loginBySessionTicket(ticket);
         
         System.out.println("Create a new session via VLSI: " + session.getFullName());

         
         // Cleanup the server objects created via the SessionManager stub by logging out the user.
         sessionMgr.logout();
      } catch (Exception e) {
         // Any failure is only printed; the connection and the client are released below.
         System.out.println(e);
      } finally {
         try {
            client.disconnectVc();
         } catch (Exception e) {
            System.out.println(e);
         }

         // Clean up the Stub resources by shutting down the client.
         try {
            VlsiUtil.shutdown();
         } catch (Exception e) {
            System.out.println(e);
         }
      }
   }
}
