/*
 * Declares the replication call surface as an interface in which every method returns void and
 * hands its result back through a trailing Future parameter. A caller supplies the Future and
 * reads the page, array or task reference from it once the call completes. Paging calls take a
 * start offset and a count, many of them with optional sorters and a filter. VmInfoPage, declared
 * at the end, extends CollectionPage and carries startPosition, requestedCount and totalCount next
 * to its items. Annotations on each method and parameter give its wire name, version class,
 * privilege and listed faults.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version17;
import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The wire name HmsReplicationManager differs from the qualified name hms.ReplicationManager. The
 * interface is tagged version7, and methods or parameters tagged version14, version17 or version18
 * carry their own tags.
 */
@fullyQualifiedEvdatixName("hms.ReplicationManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsReplicationManager")
public interface ReplicationManager extends ManagedObject {

   /**
    * The Future receives a Group.GroupPage. site, sorters and filter are tagged optional, but
    * start and count are plain ints, so every call must supply both. sorters is an array tagged
    * map.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerGetOutgoingReplicationPage")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @faults({ "HmsFaultHmsMethodFault" })
   void getOutgoingReplicationPage(@name("site")
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   ManagedObjectReference site, @name("start")
   @versionClass(version7.class)
   int start, @name("count")
   @versionClass(version7.class)
   int count, @name("sorters")
   @versionClass(version7.class)
   @optional
   @map
   SortingSpec[] sorters, @name("filter")
   @versionClass(version7.class)
   @optional
   FilteringSpec filter, Future<Group.GroupPage> _returnValue);

   /**
    * Unlike getOutgoingReplicationPage, site has no optional tag here, and the call takes neither
    * sorters nor filter. The Future receives a VirtualMachine.VmPage.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerGetVmPage")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @faults({ "HmsFaultHmsMethodFault" })
   void getVmPage(@name("site")
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   ManagedObjectReference site, @name("start")
   @versionClass(version7.class)
   int start, @name("count")
   @versionClass(version7.class)
   int count, Future<VirtualMachine.VmPage> _returnValue);

   /**
    * Takes the same site, start and count as getVmPage, but the Future receives the VmInfoPage
    * declared below, whose vms array holds VirtualMachine.Info entries.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerGetVmInfoPage")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @faults({ "HmsFaultHmsMethodFault" })
   void getVmInfoPage(@name("site")
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   ManagedObjectReference site, @name("start")
   @versionClass(version7.class)
   int start, @name("count")
   @versionClass(version7.class)
   int count, Future<VmInfoPage> _returnValue);

   /**
    * Takes an array of VirtualMachine references tagged map, and the Future receives an array of
    * GroupKeyedValue. The method and its result are both tagged list.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerFindReplicationGroup")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @list
   @faults({ "HmsFaultHmsMethodFault" })
   void findReplicationGroup(@name("vm")
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   ManagedObjectReference[] vm, @list
   Future<GroupKeyedValue[]> _returnValue);

   /**
    * Takes an array of Group references, and the Future receives GroupInfoKeyedValue entries.
    * getExtendedGroupInfo has the same shape.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerGetGroupInfo")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @list
   @faults({ "HmsFaultHmsMethodFault" })
   void getGroupInfo(@name("groups")
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @map
   ManagedObjectReference[] groups, @list
   Future<GroupInfoKeyedValue[]> _returnValue);

   /**
    * Has the same argument shape as getGroupInfo but is tagged version17, and the Future receives
    * GroupExtendedInfoKeyedValue entries instead.
    */
   @versionClass(version17.class)
   @wsdlName("HmsReplicationManagerGetExtendedGroupInfo")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @list
   @faults({ "HmsFaultHmsMethodFault" })
   void getExtendedGroupInfo(@name("groups")
   @versionClass(version17.class)
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @map
   ManagedObjectReference[] groups, @list
   Future<GroupExtendedInfoKeyedValue[]> _returnValue);

   /**
    * Unlike the paging calls, this method lists no faults. Its only input is the optional site,
    * and the Future receives an array of CountForGroupStatus.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerGetOutgoingReplicationsSummary")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @list
   void getOutgoingReplicationsSummary(@name("site")
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   ManagedObjectReference site, @list
   Future<CountForGroupStatus[]> _returnValue);

   /**
    * Also lists no faults. Its Future parameter is tagged optional as well as list, and it
    * receives an array of ReplicationIssue.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerGetOutgoingReplicationIssues")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @list
   void getOutgoingReplicationIssues(@name("site")
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   ManagedObjectReference site, @optional
   @list
   Future<ReplicationIssue[]> _returnValue);

   /**
    * Parameter order differs from getOutgoingReplicationPage: site comes last and is tagged
    * version18, while the method and its other parameters are tagged version7. The Future receives
    * a ReplicationTabularInfo.Page.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerGetOutgoingReplications")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @faults({ "HmsFaultHmsMethodFault" })
   void getOutgoingReplications(@name("start")
   @versionClass(version7.class)
   int start, @name("count")
   @versionClass(version7.class)
   int count, @name("sorters")
   @versionClass(version7.class)
   @optional
   @map
   SortingSpec[] sorters, @name("filter")
   @versionClass(version7.class)
   @optional
   FilteringSpec filter, @name("site")
   @versionClass(version18.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   ManagedObjectReference site, @optional
   Future<ReplicationTabularInfo.Page> _returnValue);

   /**
    * Takes no start or count. The required groups array selects the rows, and sorters and filter
    * stay optional. The Future receives the same ReplicationTabularInfo.Page type as
    * getOutgoingReplications.
    */
   @versionClass(version18.class)
   @wsdlName("HmsReplicationManagerGetOutgoingReplicationGroups")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @faults({ "HmsFaultHmsMethodFault" })
   void getOutgoingReplicationGroups(@name("sorters")
   @versionClass(version18.class)
   @optional
   @map
   SortingSpec[] sorters, @name("filter")
   @versionClass(version18.class)
   @optional
   FilteringSpec filter, @name("groups")
   @versionClass(version18.class)
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @map
   ManagedObjectReference[] groups, @optional
   Future<ReplicationTabularInfo.Page> _returnValue);

   /**
    * Marked deprecated. It takes site, start, count and sorters but no filter, and the Future
    * receives a Group.ExtendedInfo.Page.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerGetOutgoingReplicationExtendedInfoPage")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @faults({ "HmsFaultHmsMethodFault" })
   @Deprecated
   void getOutgoingReplicationExtendedInfoPage(@name("site")
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   ManagedObjectReference site, @name("start")
   @versionClass(version7.class)
   int start, @name("count")
   @versionClass(version7.class)
   int count, @name("sorters")
   @versionClass(version7.class)
   @optional
   @map
   SortingSpec[] sorters,
   Future<Group.ExtendedInfo.Page> _returnValue);

   /**
    * Takes the same parameters as getOutgoingReplicationExtendedInfoPage, all tagged version18,
    * but the Future receives a PrimaryGroup.PrimaryExtendedInfo.Page.
    */
   @versionClass(version18.class)
   @wsdlName("HmsReplicationManagerGetOutgoingReplicationPrimaryExtendedInfoPage")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @faults({ "HmsFaultHmsMethodFault" })
   void getOutgoingReplicationPrimaryExtendedInfoPage(@name("site")
   @versionClass(version18.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   ManagedObjectReference site, @name("start")
   @versionClass(version18.class)
   int start, @name("count")
   @versionClass(version18.class)
   int count, @name("sorters")
   @versionClass(version18.class)
   @optional
   @map
   SortingSpec[] sorters, Future<PrimaryGroup.PrimaryExtendedInfo.Page> _returnValue);

   /**
    * Returns the same page type as getOutgoingReplicationPrimaryExtendedInfoPage, but it selects
    * by a required groups array instead of site, start and count.
    */
   @versionClass(version18.class)
   @wsdlName("HmsReplicationManagerGetOutgoingReplicationGroupsExtendedInfoPage")
   @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
   @internal
   @faults({ "HmsFaultHmsMethodFault" })
   void getOutgoingReplicationGroupsExtendedInfoPage(@name("sorters")
   @versionClass(version18.class)
   @optional
   @map
   SortingSpec[] sorters, @name("groups")
   @versionClass(version18.class)
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @map
   ManagedObjectReference[] groups, Future<PrimaryGroup.PrimaryExtendedInfo.Page> _returnValue);

   /**
    * Tagged as a task, so the Future receives a reference typed vim.Task rather than the
    * configured group. Here site is typed HmsServer instead of RemoteSite, the privilege is
    * Host.Hbr.HbrManagement instead of the View privilege used by the queries, and four faults are
    * listed.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerConfigureReplication_Task")
   @privilege("Host.Hbr.HbrManagement")
   @task
   @internal
   @faults({ "HmsFaultInsufficientLicensesFault", "HmsFaultInaccessibleDatastoreFault", "HmsFaultInvalidTargetDiskUuid", "HmsFaultHmsMethodFault" })
   void configureReplication(@name("site")
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
   ManagedObjectReference site, @name("groupSpec")
   @versionClass(version7.class)
   Group.VcReplicationSpec groupSpec, @name("licensingEntityId")
   @versionClass(version7.class)
   String licensingEntityId, @managedObjectType("com.vmware.vim.binding.vim.Task")
   Future<ManagedObjectReference> _returnValue);

   /**
    * Takes an array of Group references, and the Future receives an array of GroupOperationError.
    * The method, the argument and the result are each tagged map.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerDetachSourceVms")
   @privilege("Host.Hbr.HbrManagement")
   @internal
   @map
   void detachSourceVms(@name("replicationGroups")
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @map
   ManagedObjectReference[] replicationGroups, @map
   Future<GroupOperationError[]> _returnValue);

   /**
    * Marked deprecated. The vms parameter carries its own VirtualMachine.Hbr.ConfigureReplication
    * privilege on top of the method's Host.Hbr.HbrManagement privilege.
    */
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerQueryReplicationCapabilities")
   @privilege("Host.Hbr.HbrManagement")
   @internal
   @list
   @Deprecated
   void queryReplicationCapabilities(@name("vms")
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @privilege("VirtualMachine.Hbr.ConfigureReplication")
   @map
   ManagedObjectReference[] vms, @list
   Future<VmReplicationCapabilityKeyedValue[]> _returnValue);

   /**
    * Takes no input besides the Future and, as a task, yields a vim.Task reference. It is tagged
    * version14.
    */
   @versionClass(version14.class)
   @wsdlName("HmsReplicationManagerDestroyAllOutgoingReplications_Task")
   @privilege("Host.Hbr.HbrManagement")
   @task
   @internal
   void destroyAllOutgoingReplications(@managedObjectType("com.vmware.vim.binding.vim.Task")
   Future<ManagedObjectReference> _returnValue);

   /**
    * Enum tagged with its own wire name, HmsReplicationManagerCollections.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerCollections")
   enum Collections {
      outgoingReplications,
      vms
   };

   /**
    * The propertyOrder tag names only vms, and the CollectionPage fields come from the superclass.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsReplicationManagerVmInfoPage")
   @data
   @propertyOrder({ "vms" })
   public static class VmInfoPage extends CollectionPage {

      private static final long serialVersionUID = 1L;

      // The field is public, so code can read or replace the array either directly or through
      // getVms and setVms.
      public com.vmware.vim.binding.hms.VirtualMachine.Info[] vms;

      public VmInfoPage() {
      }

      // Stores the array reference as given, with no copy and no null check; the three counts are
      // passed unchanged to the CollectionPage constructor.
      public VmInfoPage(int startPosition,
                        int requestedCount,
                        int totalCount,
                        com.vmware.vim.binding.hms.VirtualMachine.Info[] vms) {
         super(startPosition,
               requestedCount,
               totalCount);
         this.vms = vms;
      }

      @list
      @optional
      @versionClass(version7.class)
      public com.vmware.vim.binding.hms.VirtualMachine.Info[] getVms() {
         return this.vms;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setVms(com.vmware.vim.binding.hms.VirtualMachine.Info[] vms) {
         this.vms = vms;
      }

      // Prints dynamicType, dynamicProperty, the three CollectionPage counts and vms in that
      // order. Each array element goes on its own line, indented by StringUtil.indent.
      public String toString() {
         // The initial capacity of 240 is only a starting size; StringBuilder grows past it for
         // longer output.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(hms.VmInfoPage) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element except the last, so two properties print as "
            // a,\n" then "      b\n" before the closing bracket.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("startPosition = ").append(this.getStartPosition()).append(",\n");
         objString.append("   ").append("requestedCount = ").append(this.getRequestedCount()).append(",\n");
         objString.append("   ").append("totalCount = ").append(this.getTotalCount()).append(",\n");
         objString.append("   ").append("vms = ");
         // A null array prints as the word null, while an empty array prints as an opening and a
         // closing bracket with nothing between them.
         if (this.getVms() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.Info) [\n");
            for (int i = 0; i < this.getVms().length; i++) {
               // Each element is concatenated with an empty string before indenting, so a null
               // entry prints as "null" instead of throwing.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVms()[i], true));
               if (i < this.getVms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n").append("}");
         return objString.toString();
      }

   };

}
