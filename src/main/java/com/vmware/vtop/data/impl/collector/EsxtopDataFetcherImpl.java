/*
 * Looks up the esxtop command object for a host through the client's context when constructed,
 * then runs each esxtop request against it and returns the result string. The constructor refuses
 * to build a fetcher without that command object, while execute turns every failure into a null
 * result, as EsxtopDataFetcher requires.
 */
package com.vmware.vtop.data.impl.collector;

import com.vmware.pdt.vimutil.MoRef;
import com.vmware.pdt.vimutil.vc.ClientStub;
import com.vmware.pdt.vimutil.vc.ExecuteEsxtopCommandMethod;
import com.vmware.pdt.vimutil.vc.GetEsxtopCommandMethod;
import com.vmware.vtop.VTopException;
import com.vmware.vtop.data.VTopDataException;

/**
   Fetch data from esxtop through the client's esxtop command
   */
public class EsxtopDataFetcherImpl
   implements EsxtopDataFetcher {
   protected ClientStub _client = null;
   protected MoRef _esxtopCommand = null;

   /**
    * Throws VTopDataException when no command object is found, so a built instance always holds
    * one.
    */
   public EsxtopDataFetcherImpl(ClientStub client, String host)
      throws VTopException {
      _client = client;
      // initialize the connection with the host API
      _esxtopCommand = getEsxtopCommand(host);
      if (_esxtopCommand == null) {
         StringBuilder msg = new StringBuilder("Cannot find Esxtop Service");
         // The host is added to the message only when one was given.
         if (host != null) {
            msg.append(" for host ").append(host);
         }
         throw new VTopDataException(msg.toString());
      }
   }

   /**
    * With a null host the lookup runs with no arguments. Any exception is swallowed, so the caller
    * sees only whatever GetEsxtopCommand then returns.
    */
   protected MoRef getEsxtopCommand(String host) {
      GetEsxtopCommandMethod method =
         new GetEsxtopCommandMethod(_client.getContext());
      try {
         if (host != null) {
            method.execute(new Object[] {host});
         }
         else {
            method.execute(new Object[] {});
         }
      }
      catch (Exception e) {
         // a failed lookup leaves the result unset; the caller checks for null
      }
      return method.GetEsxtopCommand();
   }

   public String execute(String[] args) {
      if (_esxtopCommand == null) {
         return null;
      }
      // A new method object is built for each call, bound to the command object found at
      // construction.
      ExecuteEsxtopCommandMethod esxtop =
         new ExecuteEsxtopCommandMethod(_client.getContext(),
                                        _esxtopCommand);
      try {
         // The cast makes each string its own argument, for example {"FetchStats", "All"} as two.
         esxtop.execute((Object[]) args);
         return esxtop.GetResult();
      }
      catch (Exception e) {
         return null;
      }
   }
}
