package com.vmware.eam.ui.client;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

import java.util.ArrayList;

/**
 * The client side stub for the RPC service of the management UI.
 */
@RemoteServiceRelativePath("ui/")
public interface ManagementService extends RemoteService {

   /**
    * Retrieves the ESX Agencies of the given solution and their information
    * from the server.
    * 
    * @param solutionId id of the solution
    * @return an ArrayList of AgencyData entries
    */
   ArrayList<AgencyData> getAgencyData(String solutionId) throws IllegalArgumentException;


   /**
    * Retrieves all the logged events from the server.
    * 
    * @return an ArrayList of LogData entries
    */
   ArrayList<LogData> getLogData() throws IllegalArgumentException;


   /**
    * Retrieves all the logged issues from the server.
    * 
    * @param agencyId id of agency that contains issues to load
    * @return an ArrayList of IssueData entries
    */
   ArrayList<IssueData> getIssueData(String agencyId) throws IllegalArgumentException;


   /**
    * Destroys the given Agency.
    * 
    * @param agencyId id of the agency to destroy
    */
   void destroyAgency(String agencyId) throws IllegalArgumentException;

   /**
    * Resolves an issue in the given Agency.
    * 
    * @param agencyId id of the agency to resolve issue in
    * @param issueId id of issue to resolve
    */
   void resolveIssue(String agencyId, int issueId) throws IllegalArgumentException;

   /**
    * Resolves all issues in the given Agency.
    * 
    * @param agencyId id of the agency to resolve issues in
    */
   void resolveAllAgencyIssues(String agencyId) throws IllegalArgumentException;


   /**
    * Sets the optimizedDeploymentEnabled flag on the given agency.
    *
    * @param agencyId id of the agency to modify
    * @param enabled new value of the flag
    */
   void setOptimizedAgencyDeployment(String agencyId, boolean enabled) throws IllegalArgumentException;


   /**
    * Scans for unknown Agent VMs.
    */
   void scanForUnknownAgentVm() throws IllegalArgumentException;


   /**
    * Retrieves unknown Agent VMs from the server in the form of an ArrayList
    * of VmData entries.
    * 
    * @return an ArrayList of VmData entries
    */
   ArrayList<VmData> getUnknownVmData() throws IllegalArgumentException;
}
