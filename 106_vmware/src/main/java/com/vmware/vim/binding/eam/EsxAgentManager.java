package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * ESX Agent Manager (EAM) provides ability to deploy and manage ESX Agents on the ESX hosts. An
 * Agency can be created to aggregate one or more agents based on a configuration of an ESX Agent
 * (see Agency.ConfigInfo for details).
 *
 * @see Agent
 * @see Agency
 */
@managed
@versionClass(version1.class)
@wsdlName("EsxAgentManager")
public interface EsxAgentManager extends EamObject {
   /**
    * Returns existing Agencies
    *
    * @return a collection of Agency
    * @see Agency
    * @see #queryAgency
    */
   @readonly
   @name("agency")
   @versionClass(version1.class)
   @map
   @optional
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   void getAgency(@optional
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   Future<ManagedObjectReference[]> _returnValue);

   /**
    * Returns all issues associated with objects managed by this EsxAgentManager
    *
    * @return Issue[] all issues associated with objects managed by this EsxAgentManager
    * @see com.vmware.vim.binding.eam.issue.Issue
    * @see Agency#addIssue
    */
   @readonly
   @name("issue")
   @versionClass(version1.class)
   @map
   @optional
   void getIssue(@optional
   Future<Issue[]> _returnValue);

   /**
    * Returns existing Agencies
    *
    * @return a collection of Agency
    * @see Agency
    * @see #getAgency
    */
   @wsdlName("QueryAgency")
   @versionClass(version1.class)
   @map
   void queryAgency(@optional
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   @map
   Future<ManagedObjectReference[]> _returnValue);

   /**
    * Creates a new Agency
    *
    * @param agencyConfigInfo
    *           configuration of the Agency
    * @param initialGoalState
    *           initial goal state of the Agency
    * @return Reference to the new Agency
    * @throws InvalidAgentConfiguration
    *            if agent configuration is invalid
    * @throws InvalidAgencyScope
    *            if agency scope override is not allowed
    * @throws InvalidUrl
    *            if URL property of agent configuration is not valid
    * @see Agency
    * @see com.vmware.vim.binding.eam.Agency.ConfigInfo
    */
   @wsdlName("CreateAgency")
   @versionClass(version1.class)
   @faults( {
         "InvalidAgentConfiguration",
         "InvalidAgencyScope",
         "InvalidUrl" })
   void createAgency(
         @name("agencyConfigInfo")
         @versionClass(version1.class)
         com.vmware.vim.binding.eam.Agency.ConfigInfo agencyConfigInfo,
         @name("initialGoalState")
         @versionClass(version1.class)
         String initialGoalState,
         @managedObjectType("com.vmware.vim.binding.eam.Agency")
         Future<ManagedObjectReference> _returnValue);

   /**
    * Scans for unknown Agent VMs.
    */
   @wsdlName("ScanForUnknownAgentVm")
   @versionClass(version1.class)
   void scanForUnknownAgentVm(Future<Void> _returnValue);
}
