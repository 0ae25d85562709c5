package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.Future;

/**
 * Hms replication manager.
 */
@com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName("hms.ReplicationManager")
@com.vmware.vim.binding.evdatix.internal
@com.vmware.vim.binding.evdatix.managed
@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
@com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManager")
public interface ReplicationManager extends com.vmware.vim.binding.evdatix.ManagedObject {
   /**
    * Hms replication manager collection types.
    */
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerCollections")
   public enum Collections {
      /**
       * Constants are used as they stand, and renaming one changes its name() value.
       */
      outgoingReplications, vms;
   }

   /**
    * Hms vm info page.
    */
   @com.vmware.vim.binding.evdatix.data
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.propertyOrder("vms")
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerVmInfoPage")
   public static class VmInfoPage extends com.vmware.vim.binding.hms.CollectionPage {
      /**
       * Fixed at 1L. Serialized instances stay compatible only while this value matches on both
       * sides.
       */
      private static final long serialVersionUID = 1L;
      /**
       * The field is public as well as reachable through the accessors, and it may be null because
       * it is optional. The propertyOrder annotation lists only vms, since startPosition,
       * requestedCount and totalCount come from CollectionPage.
       */
      public com.vmware.vim.binding.hms.VirtualMachine.Info[] vms;

      public VmInfoPage() {
      }

      /**
       * The page bounds are handed to CollectionPage. The array is stored by reference, not
       * copied, so later changes the caller makes to it show through this page.
       */
      public VmInfoPage(final int startPosition, final int requestedCount, final int totalCount, final com.vmware.vim.binding.hms.VirtualMachine.Info[] vms) {
         super(startPosition, requestedCount, totalCount);
         this.vms = vms;
      }

      /**
       * Marked list and optional, so callers must handle a null array. The toString method prints
       * a null array as "null".
       */
      @com.vmware.vim.binding.evdatix.list
      @com.vmware.vim.binding.evdatix.optional
      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public com.vmware.vim.binding.hms.VirtualMachine.Info[] getVms() {
         return this.vms;
      }

      /**
       * Stores the reference as given, with the same sharing as the constructor. Passing null
       * clears the list.
       */
      @com.vmware.vim.binding.evdatix.list
      @com.vmware.vim.binding.evdatix.optional
      @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
      public void setVms(final com.vmware.vim.binding.hms.VirtualMachine.Info[] vms) {
         this.vms = vms;
      }

      @Override
      public String toString() {
         // The value 240 is only the starting capacity, and the builder grows as needed.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(hms.VmInfoPage) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         // A null array prints as "null". An empty array prints the opening label followed by "
         // ]" on the next line.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Each element is turned into text by string concatenation, so a null element
               // prints as "null" rather than failing.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
               // A comma follows every element except the last. For three elements, commas follow
               // the first and second only.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The paging fields are read through the CollectionPage getters.
         objString.append("   ").append("startPosition").append(" = ").append(getStartPosition()).append(",\n");
         objString.append("   ").append("requestedCount").append(" = ").append(getRequestedCount()).append(",\n");
         objString.append("   ").append("totalCount").append(" = ").append(getTotalCount()).append(",\n");
         objString.append("   ").append("vms").append(" = ");
         if (getVms() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.Info) [\n");
            for (int i = 0; i < getVms().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getVms()[i] + "", true));
               // The same separator rule as for dynamicProperty applies: no comma after the last
               // entry.
               if (i < getVms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Since vms is the last property, no comma follows it before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Get a page of outgoing replications.
    *
    * @param start The first position to return.
    * @param count The requested count of items to return.
    * @param sorters List of sorters for pagination.
    * @param filter List of filtering specs. May be null.
    * @param site The remote site.
    * @return A page of tabular replication info.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplications")
   @com.vmware.vim.binding.evdatix.optional
   public com.vmware.vim.binding.hms.ReplicationTabularInfo.Page getOutgoingReplications(int start, int count, SortingSpec[] sorters, FilteringSpec filter, ManagedObjectReference site) throws HmsMethodFault;

   /**
    * Asynchronous form of the call above. It shares the same wsdlName, and the annotations for
    * version, privilege and faults appear only on this form, so any change to the operation's
    * binding belongs here. Every argument is tagged version7 except site, which is tagged
    * version18, so the remote site argument belongs to a later version than the rest of the
    * operation. The result future is optional, matching the optional marker on the synchronous
    * form.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplications")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   public void getOutgoingReplications(
         @com.vmware.vim.binding.evdatix.name("start") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) int start,
         @com.vmware.vim.binding.evdatix.name("count") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) int count,
         @com.vmware.vim.binding.evdatix.name("sorters") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.map SortingSpec[] sorters,
         @com.vmware.vim.binding.evdatix.name("filter") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.optional FilteringSpec filter,
         @com.vmware.vim.binding.evdatix.name("site") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") ManagedObjectReference site,
         @com.vmware.vim.binding.evdatix.optional Future<com.vmware.vim.binding.hms.ReplicationTabularInfo.Page> result);

   /**
    * Get a page of tabular information of the given groups that matches the sorting criteria.
    *
    * @param sorters List of sorters for pagination.
    * @param filter List of filtering specs. May be null.
    * @param groups Array of groups to include into response.
    * @return A page of tabular replication info.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationGroups")
   @com.vmware.vim.binding.evdatix.optional
   public com.vmware.vim.binding.hms.ReplicationTabularInfo.Page getOutgoingReplicationGroups(SortingSpec[] sorters, FilteringSpec filter, ManagedObjectReference[] groups) throws HmsMethodFault;

   /**
    * The whole operation, including every argument, is tagged version18, later than most of this
    * interface. The groups argument is required, while sorters and filter are optional.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationGroups")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   public void getOutgoingReplicationGroups(
         @com.vmware.vim.binding.evdatix.name("sorters") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.map SortingSpec[] sorters,
         @com.vmware.vim.binding.evdatix.name("filter") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class) @com.vmware.vim.binding.evdatix.optional FilteringSpec filter,
         @com.vmware.vim.binding.evdatix.name("groups") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class) @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.Group") @com.vmware.vim.binding.evdatix.map ManagedObjectReference[] groups,
         @com.vmware.vim.binding.evdatix.optional Future<com.vmware.vim.binding.hms.ReplicationTabularInfo.Page> result);

   /**
    * Get a list of replication groups for the given VMs.
    *
    * @param vm Array of VirtualMachine references.
    * @return Array of KeyedValue objects where key is moref of the VM and value is the replication group data.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerFindReplicationGroup")
   public GroupKeyedValue[] findReplicationGroup(ManagedObjectReference[] vm) throws HmsMethodFault;

   /**
    * The vm argument is required and the result is marked list. Per the synchronous form's doc,
    * each key in the result is a VM reference.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerFindReplicationGroup")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.list
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   public void findReplicationGroup(
         @com.vmware.vim.binding.evdatix.name("vm") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @com.vmware.vim.binding.evdatix.map ManagedObjectReference[] vm,
         @com.vmware.vim.binding.evdatix.list Future<GroupKeyedValue[]> result);

   /**
    * Get information for the given replication groups.
    *
    * @param groups Array of replication group references.
    * @return Array of <group key, value> pairs where key is moref of the group and value is the group information.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetGroupInfo")
   public GroupInfoKeyedValue[] getGroupInfo(ManagedObjectReference[] groups) throws HmsMethodFault;

   /**
    * The groups argument is required and the result is marked list. Each result key is a group
    * reference paired with that group's information.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetGroupInfo")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.list
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   public void getGroupInfo(
         @com.vmware.vim.binding.evdatix.name("groups") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.Group") @com.vmware.vim.binding.evdatix.map ManagedObjectReference[] groups,
         @com.vmware.vim.binding.evdatix.list Future<GroupInfoKeyedValue[]> result);

   /**
    * Get extended information for the given replication groups.
    *
    * @param groups Array of replication group references.
    * @return Array of <group key, value> pairs where key is moref of the group and value is the extended group information.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetExtendedGroupInfo")
   public GroupExtendedInfoKeyedValue[] getExtendedGroupInfo(ManagedObjectReference[] groups) throws HmsMethodFault;

   /**
    * The operation and its groups argument are tagged version17. The groups argument is required,
    * and the result pairs each group reference with its extended info.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version17.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetExtendedGroupInfo")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.list
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   public void getExtendedGroupInfo(
         @com.vmware.vim.binding.evdatix.name("groups") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version17.class) @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.Group") @com.vmware.vim.binding.evdatix.map ManagedObjectReference[] groups,
         @com.vmware.vim.binding.evdatix.list Future<GroupExtendedInfoKeyedValue[]> result);

   /**
    * Get outgoing replications page.
    *
    * @param site The remote site.
    * @param start The first position to return.
    * @param count The requested count of items to return.
    * @param sorters List of sorters for pagination.
    * @param filter List of filtering specs. May be null.
    * @return A page of outgoing replications.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationPage")
   public Group.GroupPage getOutgoingReplicationPage(ManagedObjectReference site, int start, int count, SortingSpec[] sorters, FilteringSpec filter) throws HmsMethodFault;

   /**
    * The argument order differs from getOutgoingReplications: site comes first here and last
    * there. The name annotations fix the wire names, but Java callers bind by position, so the
    * order must keep matching the synchronous form. Unlike getOutgoingReplications, neither the
    * operation nor its result future is marked optional.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationPage")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   public void getOutgoingReplicationPage(
         @com.vmware.vim.binding.evdatix.name("site") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") ManagedObjectReference site,
         @com.vmware.vim.binding.evdatix.name("start") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) int start,
         @com.vmware.vim.binding.evdatix.name("count") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) int count,
         @com.vmware.vim.binding.evdatix.name("sorters") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.map SortingSpec[] sorters,
         @com.vmware.vim.binding.evdatix.name("filter") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.optional FilteringSpec filter,
         Future<Group.GroupPage> result);

   /**
    * Get outgoing replication issues.
    *
    * @param site The remote site.
    * @return An array of issues.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationIssues")
   @com.vmware.vim.binding.evdatix.optional
   public ReplicationIssue[] getOutgoingReplicationIssues(ManagedObjectReference site);

   /**
    * No faults annotation is declared, and the synchronous form throws nothing checked. Both site
    * and the result future are optional.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationIssues")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.list
   public void getOutgoingReplicationIssues(
         @com.vmware.vim.binding.evdatix.name("site") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") ManagedObjectReference site,
         @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.list Future<ReplicationIssue[]> result);

   /**
    * Get outgoing replication summary.
    *
    * @param site The remote site.
    * @return An array of replication counts by status.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationsSummary")
   public CountForGroupStatus[] getOutgoingReplicationsSummary(ManagedObjectReference site);

   /**
    * No faults annotation is declared, and the synchronous form throws nothing checked. Site is
    * optional, but unlike getOutgoingReplicationIssues the result future is not.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationsSummary")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.list
   public void getOutgoingReplicationsSummary(
         @com.vmware.vim.binding.evdatix.name("site") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") ManagedObjectReference site,
         @com.vmware.vim.binding.evdatix.list Future<CountForGroupStatus[]> result);

   /**
    * Query replication capabilities of the requested VMs.
    *
    * @param vms Array of VirtualMachine references.
    * @return An array of replication capabilities keyed by VM.
    * @deprecated
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerQueryReplicationCapabilities")
   @Deprecated
   public VmReplicationCapabilityKeyedValue[] queryReplicationCapabilities(ManagedObjectReference[] vms);

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerQueryReplicationCapabilities")
   @com.vmware.vim.binding.evdatix.privilege("Host.Hbr.HbrManagement")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.list
   @Deprecated
   public void queryReplicationCapabilities(
         @com.vmware.vim.binding.evdatix.name("vms") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @com.vmware.vim.binding.evdatix.privilege("VirtualMachine.Hbr.ConfigureReplication") @com.vmware.vim.binding.evdatix.map ManagedObjectReference[] vms,
         @com.vmware.vim.binding.evdatix.list Future<VmReplicationCapabilityKeyedValue[]> result);

   /**
    * Get a page of VM info for the given site.
    *
    * @param site The remote site.
    * @param start The first position to return.
    * @param count The requested count of items to return.
    * @return A page of VM info objects.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetVmPage")
   public VirtualMachine.VmPage getVmPage(ManagedObjectReference site, int start, int count) throws HmsMethodFault;

   /**
    * Unlike the other paging reads, site has no optional marker here, so a site reference must be
    * supplied. Both start and count are plain ints and required.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetVmPage")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   public void getVmPage(
         @com.vmware.vim.binding.evdatix.name("site") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") ManagedObjectReference site,
         @com.vmware.vim.binding.evdatix.name("start") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) int start,
         @com.vmware.vim.binding.evdatix.name("count") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) int count,
         Future<VirtualMachine.VmPage> result);

   /**
    * Get a page of VM info objects for the given site.
    *
    * @param site The remote site.
    * @param start The first position to return.
    * @param count The requested count of items to return.
    * @return A VmInfoPage object.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetVmInfoPage")
   public VmInfoPage getVmInfoPage(ManagedObjectReference site, int start, int count) throws HmsMethodFault;

   /**
    * Same argument rules as getVmPage: site is required, and start and count are plain ints. The
    * result is the VmInfoPage type declared in this interface.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetVmInfoPage")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   public void getVmInfoPage(
         @com.vmware.vim.binding.evdatix.name("site") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") ManagedObjectReference site,
         @com.vmware.vim.binding.evdatix.name("start") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) int start,
         @com.vmware.vim.binding.evdatix.name("count") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) int count,
         Future<VmInfoPage> result);

   /**
    * Get a page of outgoing replications extended group information.
    *
    * @param site The remote site.
    * @param start The first position to return.
    * @param count The requested count of items to return.
    * @param sorters List of sorters for pagination.
    * @return A page of ExtendedInfo objects.
    * @deprecated
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationExtendedInfoPage")
   @Deprecated
   public Group.ExtendedInfo.Page getOutgoingReplicationExtendedInfoPage(ManagedObjectReference site, int start, int count, SortingSpec[] sorters) throws HmsMethodFault;

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationExtendedInfoPage")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   @Deprecated
   public void getOutgoingReplicationExtendedInfoPage(
         @com.vmware.vim.binding.evdatix.name("site") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") ManagedObjectReference site,
         @com.vmware.vim.binding.evdatix.name("start") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) int start,
         @com.vmware.vim.binding.evdatix.name("count") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) int count,
         @com.vmware.vim.binding.evdatix.name("sorters") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.map SortingSpec[] sorters,
         Future<Group.ExtendedInfo.Page> result);

   /**
    * Get a page of primary groups extended information.
    *
    * @param site The remote site.
    * @param start The first position to return.
    * @param count The requested count of items to return.
    * @param sorters List of sorters for pagination.
    * @return A page of PrimaryExtendedInfo objects.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationPrimaryExtendedInfoPage")
   public com.vmware.vim.binding.hms.PrimaryGroup.PrimaryExtendedInfo.Page getOutgoingReplicationPrimaryExtendedInfoPage(ManagedObjectReference site, int start, int count, SortingSpec[] sorters) throws HmsMethodFault;

   /**
    * The operation is tagged version18, with site optional. It takes no filter argument, unlike
    * getOutgoingReplicationPage.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationPrimaryExtendedInfoPage")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   public void getOutgoingReplicationPrimaryExtendedInfoPage(
         @com.vmware.vim.binding.evdatix.name("site") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") ManagedObjectReference site,
         @com.vmware.vim.binding.evdatix.name("start") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class) int start,
         @com.vmware.vim.binding.evdatix.name("count") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class) int count,
         @com.vmware.vim.binding.evdatix.name("sorters") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.map SortingSpec[] sorters,
         Future<com.vmware.vim.binding.hms.PrimaryGroup.PrimaryExtendedInfo.Page> result);

   /**
    * Get a page of PrimaryExtendedInfo instances for the given groups.
    *
    * @param sorters List of sorters for pagination.
    * @param groups Array of groups to get extended info for.
    * @return A page of PrimaryExtendedInfo objects.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationGroupsExtendedInfoPage")
   public com.vmware.vim.binding.hms.PrimaryGroup.PrimaryExtendedInfo.Page getOutgoingReplicationGroupsExtendedInfoPage(SortingSpec[] sorters, ManagedObjectReference[] groups) throws HmsMethodFault;

   /**
    * The operation is tagged version18. Unlike getOutgoingReplicationGroups it takes no filter
    * argument, only the optional sorters and the required groups.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerGetOutgoingReplicationGroupsExtendedInfoPage")
   @com.vmware.vim.binding.evdatix.privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.faults("HmsFaultHmsMethodFault")
   public void getOutgoingReplicationGroupsExtendedInfoPage(
         @com.vmware.vim.binding.evdatix.name("sorters") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class) @com.vmware.vim.binding.evdatix.optional @com.vmware.vim.binding.evdatix.map SortingSpec[] sorters,
         @com.vmware.vim.binding.evdatix.name("groups") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version18.class) @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.Group") @com.vmware.vim.binding.evdatix.map ManagedObjectReference[] groups,
         Future<com.vmware.vim.binding.hms.PrimaryGroup.PrimaryExtendedInfo.Page> result);

   /**
    * Configure replication for a replication group.
    *
    * @param site The HMS server.
    * @param groupSpec Group spec data that will be used for replication group creation.
    * @param licensingEntityId Id used for vSphere Replication license checking.
    * @return A task object.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerConfigureReplication_Task")
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference configureReplication(ManagedObjectReference site, Group.VcReplicationSpec groupSpec, String licensingEntityId) throws com.vmware.vim.binding.hms.fault.InsufficientLicensesFault, com.vmware.vim.binding.hms.fault.InaccessibleDatastoreFault, com.vmware.vim.binding.hms.fault.InvalidTargetDiskUuid, HmsMethodFault;

   /**
    * Here site is typed as HmsServer, not RemoteSite as in the read operations, and it is
    * required. The call is a task: both forms state that the result is a vim Task reference. The
    * faults annotation names the same four types, in the same order, as the throws clause of the
    * synchronous form, so the two lists must change together.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerConfigureReplication_Task")
   @com.vmware.vim.binding.evdatix.privilege("Host.Hbr.HbrManagement")
   @com.vmware.vim.binding.evdatix.task
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.faults({"HmsFaultInsufficientLicensesFault", "HmsFaultInaccessibleDatastoreFault", "HmsFaultInvalidTargetDiskUuid", "HmsFaultHmsMethodFault"})
   public void configureReplication(
         @com.vmware.vim.binding.evdatix.name("site") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer") ManagedObjectReference site,
         @com.vmware.vim.binding.evdatix.name("groupSpec") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) Group.VcReplicationSpec groupSpec,
         @com.vmware.vim.binding.evdatix.name("licensingEntityId") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) String licensingEntityId,
         @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Destroy all outgoing replications.
    *
    * @return A task object.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerDestroyAllOutgoingReplications_Task")
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference destroyAllOutgoingReplications();

   /**
    * The operation is tagged version14 and takes no arguments. It returns a vim Task reference and
    * declares no faults.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version14.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerDestroyAllOutgoingReplications_Task")
   @com.vmware.vim.binding.evdatix.privilege("Host.Hbr.HbrManagement")
   @com.vmware.vim.binding.evdatix.task
   @com.vmware.vim.binding.evdatix.internal
   public void destroyAllOutgoingReplications(
         @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Detach source VMs from the given replication groups.
    *
    * @param replicationGroups Groups whose source VMs should be detached.
    * @return List of group operation errors.
    */
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerDetachSourceVms")
   public GroupOperationError[] detachSourceVms(ManagedObjectReference[] replicationGroups);

   /**
    * The other array-returning operations here are marked list, but this one and its result future
    * are marked map, as is the replicationGroups argument. No faults annotation is declared and
    * the synchronous form throws nothing checked, so errors come back as GroupOperationError
    * entries in the result.
    */
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @com.vmware.vim.binding.evdatix.wsdlName("HmsReplicationManagerDetachSourceVms")
   @com.vmware.vim.binding.evdatix.privilege("Host.Hbr.HbrManagement")
   @com.vmware.vim.binding.evdatix.internal
   @com.vmware.vim.binding.evdatix.map
   public void detachSourceVms(
         @com.vmware.vim.binding.evdatix.name("replicationGroups") @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class) @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.hms.Group") @com.vmware.vim.binding.evdatix.map ManagedObjectReference[] replicationGroups,
         @com.vmware.vim.binding.evdatix.map Future<GroupOperationError[]> result);

}
