/*
 * Lists the UI's display strings as a GWT Messages interface. ManagementUI creates the
 * implementation with GWT.create, and it returns the localized text configured for each method.
 */
package com.vmware.eam.ui.client.resources;

import com.google.gwt.i18n.client.Messages;

public interface UIMessages extends Messages {

   String actions();
   
   String agencies();
   
   String agency();

   String agencyData();

   String agencyId();
   
   /**
    * Unlike the others, this message takes an argument, which GWT substitutes into its message
    * pattern.
    */
   String agencyName(String agencyName);

   String date();

   String description();
   
   String general();
   
   String host();
   
   String issueDescription();
   
   String issues();

   String key();

   String optimizedDeploy();
   
   String recentLogEntries();
   
   String refresh();

   String remove();

   String resolveIssue();
   
   String resolveIssues();
   
   String rogueAgents();
   
   String solution();

   String solutionName();

   String state();

   String status();

   String target();

   String type();

   String user();

   String virtualMachine();

   String warnDestroyAgencyNotAuthorized();

   String warnModifyAgencyNotAuthorized();
   
   String warnResolveAgencyNotAuthorized();
   
   String agentVm();
}
