/*
 * Command-line test that logs in to the server named by the first three arguments and gets an
 * esxtop command object, passing a fourth argument on when one is given. It then runs FreeStats,
 * CounterInfo and FetchStats with All against that object, printing the last two results. The
 * connection is always closed in the finally block, even when a step fails.
 */
package com.vmware.pdt.vimutil.sample;

import com.vmware.pdt.vimutil.vc.ClientStub;
import com.vmware.pdt.vimutil.vc.ExecuteEsxtopCommandMethod;
import com.vmware.pdt.vimutil.vc.GetEsxtopCommandMethod;

/**
 * Test program for esxtop command.
 */
public class EsxtopCommand {
   public static void main(String[] args) {
      String host = args[0];
      String username = args[1];
      String password = args[2];
      
      ClientStub client = new ClientStub();
      client.setHost(host);
      
      try {
         client.setupHttpClient();
         client.connectVc(username, password, "urn:vim25",
               "lanvolor/version5");

         GetEsxtopCommandMethod method = new GetEsxtopCommandMethod(
               client.getContext());
         if (args.length > 3) {
            method.execute(args[3]);
         } else {
            method.execute();
         }

         System.out.println("Esxtop Command: " + method.GetEsxtopCommand().getId());

         // A new method object is built for each call because each one creates its own PostMethod
         // in its constructor, and its body is marked as not repeatable.
         ExecuteEsxtopCommandMethod esxtop = new ExecuteEsxtopCommandMethod(
               client.getContext(), method.GetEsxtopCommand());
         esxtop.execute("FreeStats");

         esxtop = new ExecuteEsxtopCommandMethod(client.getContext(),
               method.GetEsxtopCommand());
         esxtop.execute("CounterInfo");

         System.out.println("Counter Info:\n" + esxtop.GetResult());

         esxtop = new ExecuteEsxtopCommandMethod(client.getContext(),
               method.GetEsxtopCommand());
         esxtop.execute("FetchStats", "All");
         System.out.println("Data:\n" + esxtop.GetResult());

      } catch (Exception e) {
         System.out.println(e);
      } finally {
         try {
            client.disconnectVc();
         } catch (Exception e) {
            System.out.println(e);
         }
      }
   }
}
