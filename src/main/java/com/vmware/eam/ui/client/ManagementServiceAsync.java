/*
 * Declares the client-side asynchronous calls of a GWT remote service. Each method starts a
 * request and returns at once, and the result or failure arrives later through the AsyncCallback
 * given as its last argument. Calls that change state take an AsyncCallback<Void>, so they report
 * only success or failure.
 */
package com.vmware.eam.ui.client;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;

public interface ManagementServiceAsync {

   /**
    * SolutionUI calls this on every refresh with its own solution id, then chooses which agency to
    * show from the returned list.
    */
   public void getAgencyData(String solutionId, AsyncCallback<ArrayList<AgencyData>> callback ) 
      throws IllegalArgumentException;
   public void getLogData(AsyncCallback<ArrayList<LogData>> callback) 
      throws IllegalArgumentException;
   public void getIssueData(String agencyMoId, AsyncCallback<ArrayList<IssueData>> callback) 
      throws IllegalArgumentException;
   public void destroyAgency(String agencyMoId, AsyncCallback<Void> callback) 
         throws IllegalArgumentException;
   public void resolveIssue(String agencyMoId, int issueId, 
         AsyncCallback<Void> callback) throws IllegalArgumentException;
   public void resolveAllAgencyIssues(String agencyMoId, 
         AsyncCallback<Void> callback) throws IllegalArgumentException;
   public void setOptimizedAgencyDeployment(String agencyMoId, boolean optimized, 
         AsyncCallback<Void> callback) throws IllegalArgumentException;
   public void scanForUnknownAgentVm(AsyncCallback<Void> callback) throws IllegalArgumentException;
   public void getUnknownVmData(AsyncCallback<ArrayList<VmData>> callback) throws IllegalArgumentException;

}
