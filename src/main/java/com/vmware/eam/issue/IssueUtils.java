/*
 * Builds issue objects and gives each one a process-wide key and a creation time through
 * initializeIssue. createIssue makes a typed issue by reflection, and the typed helpers build on
 * one another: createVmIssue calls createAgentIssue, which calls createAgencyIssue, which calls
 * createIssue. Each step adds its own fields on top. Extensible issues are built directly from
 * their implementation class and are named by a stored type id. getIssueId turns any issue into a
 * string id, using the type id or a name derived from the class.
 */
package com.vmware.eam.issue;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.issue.AgentIssue;
import com.vmware.vim.binding.eam.issue.ExtensibleIssue;
import com.vmware.vim.binding.eam.issue.HostIssue;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.VmIssue;
import com.vmware.vim.binding.impl.eam.issue.ExtensibleIssueImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

import org.apache.log4j.Logger;

public class IssueUtils {
   private static final Logger _log = Logger.getLogger(IssueUtils.class.getName());
   // Guards _issueCount; the counter itself is reassigned and cannot be locked on.
   private static final Object _issueCountLock = new Object();
   /**
    * The next key to hand out. It is read and advanced only while _issueCountLock is held.
    */
   private static Integer _issueCount = 0;

   /**
    * Keys are process-wide and start at 0. The counter wraps to negative after Integer.MAX_VALUE.
    */
   public static Issue initializeIssue(Issue issue) {
      synchronized (_issueCountLock) {
         issue.setKey(_issueCount);
         _issueCount++;
      }

      // The time is taken outside the lock, so across threads the key order need not match the
      // time order.
      issue.setTime(Calendar.getInstance());

      return issue;
   }

   /**
    * Returns null if the class cannot be instantiated. The description is a placeholder that the
    * caller is expected to replace.
    */
   public static <T extends Issue> T createIssue(Class<T> issueClass) {
      T issue = null;
      try {
         // This needs an accessible no-argument constructor. Any Throwable, including errors, is
         // logged and turned into a null return.
         issue = issueClass.newInstance();
      } catch (Throwable e) {
         _log.error("Unexpected exception", e);
         return null;
      }

      initializeIssue(issue);
      issue.setDescription("XXX uninitialized");

      return issue;
   }

   public static <T extends AgencyIssue> T createAgencyIssue(Class<T> issueClass, AgencyImpl agency) {
      T issue = createIssue(issueClass);
      // The reference, agency name, solution name and solution id are all read from the agency
      // when the issue is built.
      issue.setAgency(agency._getRef());
      issue.setAgencyName(agency.getConfig().getAgencyName());
      issue.setSolutionName(agency.getSolutionName());
      issue.setSolutionId(agency.getSolutionId());
      return issue;
   }

   public static <T extends AgentIssue, A extends AgentImpl> T createAgentIssue(Class<? extends T> issueClass, A agent) {
      // The agency fields come from the agent's own agency. The host reference and host name are
      // then both read from the same VcHostSystem.
      T issue = createAgencyIssue(issueClass, agent.getAgency());
      issue.setAgent(agent._getRef());
      issue.setAgentName(agent.getRuntime().getVmName());
      VcHostSystem vhs = agent.getVcHostSystem();
      issue.setHost(vhs.getRef());
      issue.setHostName(vhs.getName());

      return issue;
   }

   /**
    * Unlike createIssue, this sets no description.
    */
   private static ExtensibleIssue createExtensibleAgencyIssue(AgencyImpl agency) {
      ExtensibleIssue issue = new ExtensibleIssueImpl();
      issue.setAgency(agency._getRef());
      initializeIssue(issue);
      return issue;
   }

   public static ExtensibleIssue createAgentExtensibleIssue(AgentImpl agent) {
      ExtensibleIssue issue = createExtensibleAgencyIssue(agent.getAgency());
      issue.setAgent(agent._getRef());
      VcHostSystem vhs = agent.getVcHostSystem();
      // The target is the agent's host reference, not the agent VM.
      issue.setTarget(vhs.getRef());
      issue.setTypeId("VibOperationFailed");

      return issue;
   }

   public static boolean isReservedExtensibleIssue(Issue issue) {
      assert(issue instanceof ExtensibleIssue);
      // Same type id that createAgentExtensibleIssue assigns.
      return ((ExtensibleIssue)issue).getTypeId().equals("VibOperationFailed");
   }

   public static <T extends VmIssue, A extends AgentImpl> T createVmIssue(Class<? extends T> issueClass, A agent) {
      T issue = createAgentIssue(issueClass, agent);
      // Only the VM is added here. Every other field comes from createAgentIssue.
      issue.setVm(agent.getRuntime().getVm());
      return issue;
   }

   public static <T extends HostIssue> T createHostIssue(Class<T> issueClass, VcHostSystem host) {
      // This passes on just the host reference, so no host name is set, unlike agent issues.
      return createHostIssue(issueClass, host.getRef());
   }

   public static <T extends HostIssue> T createHostIssue(Class<T> issueClass, ManagedObjectReference hostRef) {
      T issue = createIssue(issueClass);
      issue.setHost(hostRef);

      return issue;
   }

   public static String getIssueId(Issue issue) {
      assert(issue != null);
      if(issue instanceof ExtensibleIssue)
      {
         ExtensibleIssue ei = (ExtensibleIssue)issue;
         // The stored type id is returned unchanged, for example "VibOperationFailed" for issues
         // built by createAgentExtensibleIssue.
         return ei.getTypeId();
      }

      // Example: simple name HostIssueImpl becomes com.vmware.vim.eam.issue.hostIssue. Every
      // occurrence of "Impl" is removed, not just a suffix.
      String classId = issue.getClass().getSimpleName();
      // Only the first character is lowercased, and the rest of the simple name keeps its case.
      classId = Character.toLowerCase(classId.charAt(0)) + classId.substring(1);
      return "com.vmware.vim.eam.issue." + classId.replaceAll("Impl", "");
   }
}
