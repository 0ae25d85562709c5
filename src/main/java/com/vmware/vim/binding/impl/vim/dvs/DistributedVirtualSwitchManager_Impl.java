package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.fault.ImportOperationBulkFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Data object implementations used by the DistributedVirtualSwitchManager.
 */
public class DistributedVirtualSwitchManager_Impl {

   /**
    * This class represents DVS configuration target.
    */
   public static class DvsConfigTargetImpl extends DistributedVirtualSwitchManager.DvsConfigTarget {
      /**
       * Changing this value makes instances serialized before the change fail to deserialize with
       * InvalidClassException.
       */
      private static final long serialVersionUID = 1L;
      /**
       * The set of Distributed Virtual Portgroups.
       */
      private DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup;
      /**
       * The set of Distributed Virtual Switches.
       */
      private DistributedVirtualSwitchInfo[] distributedVirtualSwitch;
      /**
       * Leaves both arrays null, so callers of the getters must handle null as well as empty
       * arrays.
       */
      public DvsConfigTargetImpl() {
      }
      /**
       * Stores the caller's arrays without copying; later writes to those arrays show through this
       * object.
       */
      public DvsConfigTargetImpl(
         final DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup,
         final DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }
      @Override
      public DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup() {
         // Returns the held array itself, so writing to its elements changes this object.
         return distributedVirtualPortgroup;
      }
      @Override
      public void setDistributedVirtualPortgroup(final DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup) {
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
      }
      @Override
      public DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch() {
         return distributedVirtualSwitch;
      }
      @Override
      public void setDistributedVirtualSwitch(final DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }
      @Override
      public String toString() {
         // 80 is only the starting capacity; the builder grows when the text is longer.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.DvsConfigTargetImpl");
         objString.append(":\n");
         // An array appended as an Object prints its type and identity hash, such as
         // "[Lcom...DistributedVirtualPortgroupInfo;@1b6d3586", never its elements; null prints
         // "null".
         objString.append("distributedVirtualPortgroup = ")
            .append(this.distributedVirtualPortgroup)
            .append(",\n");
         objString.append("distributedVirtualSwitch = ")
            .append(this.distributedVirtualSwitch)
            .append("\n");

         // The parent's text always comes after this class's fields, so the output reads from the
         // most specific type outward.
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Host compatibility check result for each host.
    */
   public static class CompatibilityResultImpl extends DistributedVirtualSwitchManager.CompatibilityResult {
      private static final long serialVersionUID = 1L;
      /**
       * Host for the result
       */
      private ManagedObjectReference host;
      /**
       * Aggregated errors
       */
      private Exception[] error;
      /**
       * Leaves host and error null until set.
       */
      public CompatibilityResultImpl() {
      }
      /**
       * Keeps the error array as given, without copying.
       */
      public CompatibilityResultImpl(
         final ManagedObjectReference host,
         final Exception[] error) {
         this.host = host;
         this.error = error;
      }
      @Override
      public ManagedObjectReference getHost() {
         return host;
      }
      @Override
      public void setHost(final ManagedObjectReference host) {
         this.host = host;
      }
      @Override
      public Exception[] getError() {
         return error;
      }
      @Override
      public void setError(final Exception[] error) {
         this.error = error;
      }
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.CompatibilityResultImpl");
         objString.append(":\n");
         // Prints class name plus hex identity hash, such as "...@7a81197d", so the referenced
         // object's own toString is never called; a null host prints "null".
         objString.append("host = ")
            .append(this.host == null ? "null" :
                this.host.getClass().getName() + "@" + Integer.toHexString(this.host.hashCode()))
            .append(",\n");
         // Prints the array's identity, not the contained exceptions or their messages.
         objString.append("error = ")
            .append(this.error)
            .append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A container for hosts.
    */
   public static class HostContainerImpl extends DistributedVirtualSwitchManager.HostContainer {
      private static final long serialVersionUID = 1L;
      /**
       * The managed object reference to a container for hosts.
       */
      private ManagedObjectReference container;
      /**
       * Whether hosts below the container are included as well.
       */
      private boolean recursive;
      /**
       * recursive starts false, so only the container's direct hosts are covered until it is set.
       */
      public HostContainerImpl() {
      }
      public HostContainerImpl(
         final ManagedObjectReference container,
         final boolean recursive) {
         this.container = container;
         this.recursive = recursive;
      }
      @Override
      public ManagedObjectReference getContainer() {
         return container;
      }
      @Override
      public void setContainer(final ManagedObjectReference container) {
         this.container = container;
      }
      @Override
      public boolean isRecursive() {
         return recursive;
      }
      @Override
      public void setRecursive(final boolean recursive) {
         this.recursive = recursive;
      }
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.HostContainerImpl");
         objString.append(":\n");
         // Uses the same identity form as other references; a null container prints "null".
         objString.append("container = ")
            .append(this.container == null ? "null" :
                this.container.getClass().getName() + "@" + Integer.toHexString(this.container.hashCode()))
            .append(",\n");
         objString.append("recursive = ")
            .append(this.recursive)
            .append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Superclass for filter on host.
    */
   public static class HostDvsFilterSpecImpl extends DistributedVirtualSwitchManager.HostDvsFilterSpec {
      private static final long serialVersionUID = 1L;
      /**
       * If the filter is inclusive (include selected hosts), or exclusive (exclude selected hosts).
       */
      private boolean inclusive;
      /**
       * inclusive starts false, which by the field's own meaning makes the filter exclusive.
       */
      public HostDvsFilterSpecImpl() {
      }
      public HostDvsFilterSpecImpl(
         final boolean inclusive) {
         this.inclusive = inclusive;
      }
      @Override
      public boolean isInclusive() {
         return inclusive;
      }
      @Override
      public void setInclusive(final boolean inclusive) {
         this.inclusive = inclusive;
      }
      @Override
      public String toString() {
         // 40 is only the starting capacity; the parent's appended text can make the result much
         // longer.
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.HostDvsFilterSpecImpl");
         objString.append(":\n");
         objString.append("inclusive = ")
            .append(this.inclusive)
            .append("\n");

         objString.append("inherited from ");
         // Subclasses append this whole text, including the inclusive line, after their own
         // fields.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Filter the selection of hosts on an explicit array of hosts.
    */
   public static class HostArrayFilterImpl extends DistributedVirtualSwitchManager.HostArrayFilter {
      private static final long serialVersionUID = 1L;
      /**
       * An array of hosts to filter.
       */
      private ManagedObjectReference[] host;
      /**
       * inclusive keeps the parent default of false and host stays null.
       */
      public HostArrayFilterImpl() {
      }
      public HostArrayFilterImpl(
         final boolean inclusive,
         final ManagedObjectReference[] host) {
         // The inclusive flag is held by the parent, so it has to be set through the parent
         // constructor.
         super(inclusive);
         this.host = host;
      }
      @Override
      public ManagedObjectReference[] getHost() {
         return host;
      }
      @Override
      public void setHost(final ManagedObjectReference[] host) {
         this.host = host;
      }
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.HostArrayFilterImpl");
         objString.append(":\n");
         // Prints the array's identity, not the host references it holds.
         objString.append("host = ")
            .append(this.host)
            .append("\n");

         objString.append("inherited from ");
         // The parent contributes the inclusive line and then its own parent's text.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Filter the selection of hosts on a container of hosts.
    */
   public static class HostContainerFilterImpl extends DistributedVirtualSwitchManager.HostContainerFilter {
      private static final long serialVersionUID = 1L;
      /**
       * Host container containing the host set
       */
      private DistributedVirtualSwitchManager.HostContainer hostContainer;
      public HostContainerFilterImpl() {
      }
      public HostContainerFilterImpl(
         final boolean inclusive,
         final DistributedVirtualSwitchManager.HostContainer hostContainer) {
         super(inclusive);
         this.hostContainer = hostContainer;
      }
      @Override
      public DistributedVirtualSwitchManager.HostContainer getHostContainer() {
         return hostContainer;
      }
      @Override
      public void setHostContainer(final DistributedVirtualSwitchManager.HostContainer hostContainer) {
         this.hostContainer = hostContainer;
      }
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.HostContainerFilterImpl");
         objString.append(":\n");
         // Only the container's class and identity hash are printed, so its container and
         // recursive values never appear here.
         objString.append("hostContainer = ")
            .append(this.hostContainer == null ? "null" :
                this.hostContainer.getClass().getName() + "@" + Integer.toHexString(this.hostContainer.hashCode()))
            .append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Filter based on a DVS's host membership.
    */
   public static class HostDvsMembershipFilterImpl extends DistributedVirtualSwitchManager.HostDvsMembershipFilter {
      private static final long serialVersionUID = 1L;
      /**
       * The switch whose host membership is filtered on.
       */
      private ManagedObjectReference distributedVirtualSwitch;
      public HostDvsMembershipFilterImpl() {
      }
      public HostDvsMembershipFilterImpl(
         final boolean inclusive,
         final ManagedObjectReference distributedVirtualSwitch) {
         super(inclusive);
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }
      @Override
      public ManagedObjectReference getDistributedVirtualSwitch() {
         return distributedVirtualSwitch;
      }
      @Override
      public void setDistributedVirtualSwitch(final ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.HostDvsMembershipFilterImpl");
         objString.append(":\n");
         // A null switch reference prints "null" rather than throwing.
         objString.append("distributedVirtualSwitch = ")
            .append(this.distributedVirtualSwitch == null ? "null" :
                this.distributedVirtualSwitch.getClass().getName() + "@" + Integer.toHexString(this.distributedVirtualSwitch.hashCode()))
            .append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Contains specification of product for upgrade and the switch to upgrade.
    */
   public static class DvsProductSpecImpl extends DistributedVirtualSwitchManager.DvsProductSpec {
      private static final long serialVersionUID = 1L;
      /**
       * Product information for the resulting DVS product.
       */
      private ProductSpec newSwitchProductSpec;
      /**
       * Switch to be modified with the new product spec.
       */
      private ManagedObjectReference distributedVirtualSwitch;
      public DvsProductSpecImpl() {
      }
      public DvsProductSpecImpl(
         final ProductSpec newSwitchProductSpec,
         final ManagedObjectReference distributedVirtualSwitch) {
         this.newSwitchProductSpec = newSwitchProductSpec;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }
      @Override
      public ProductSpec getNewSwitchProductSpec() {
         return newSwitchProductSpec;
      }
      @Override
      public void setNewSwitchProductSpec(final ProductSpec newSwitchProductSpec) {
         this.newSwitchProductSpec = newSwitchProductSpec;
      }
      @Override
      public ManagedObjectReference getDistributedVirtualSwitch() {
         return distributedVirtualSwitch;
      }
      @Override
      public void setDistributedVirtualSwitch(final ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.DvsProductSpecImpl");
         objString.append(":\n");
         // Identity form for both references; neither object's own toString is called.
         objString.append("newSwitchProductSpec = ")
            .append(this.newSwitchProductSpec == null ? "null" :
                this.newSwitchProductSpec.getClass().getName() + "@" + Integer.toHexString(this.newSwitchProductSpec.hashCode()))
            .append(",\n");
         objString.append("distributedVirtualSwitch = ")
            .append(this.distributedVirtualSwitch == null ? "null" :
                this.distributedVirtualSwitch.getClass().getName() + "@" + Integer.toHexString(this.distributedVirtualSwitch.hashCode()))
            .append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Contains MoRefs of imported VDS/VDPG and import faults.
    */
   public static class ImportResultImpl extends DistributedVirtualSwitchManager.ImportResult {
      private static final long serialVersionUID = 1L;
      /**
       * List of imported VDS
       */
      private ManagedObjectReference[] distributedVirtualSwitch;
      /**
       * List of imported VDPG
       */
      private ManagedObjectReference[] distributedVirtualPortgroup;
      /**
       * Error info
       */
      private ImportOperationBulkFault.FaultOnImport[] importFault;
      public ImportResultImpl() {
      }
      public ImportResultImpl(
         final ManagedObjectReference[] distributedVirtualSwitch,
         final ManagedObjectReference[] distributedVirtualPortgroup,
         final ImportOperationBulkFault.FaultOnImport[] importFault) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
         this.importFault = importFault;
      }
      @Override
      public ManagedObjectReference[] getDistributedVirtualSwitch() {
         return distributedVirtualSwitch;
      }
      @Override
      public void setDistributedVirtualSwitch(final ManagedObjectReference[] distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }
      @Override
      public ManagedObjectReference[] getDistributedVirtualPortgroup() {
         return distributedVirtualPortgroup;
      }
      @Override
      public void setDistributedVirtualPortgroup(final ManagedObjectReference[] distributedVirtualPortgroup) {
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
      }
      @Override
      public ImportOperationBulkFault.FaultOnImport[] getImportFault() {
         return importFault;
      }
      @Override
      public void setImportFault(final ImportOperationBulkFault.FaultOnImport[] importFault) {
         this.importFault = importFault;
      }
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.ImportResultImpl");
         objString.append(":\n");
         // Each of the three arrays prints as type plus identity hash, so the imported objects and
         // faults are not listed.
         objString.append("distributedVirtualSwitch = ")
            .append(this.distributedVirtualSwitch)
            .append(",\n");
         objString.append("distributedVirtualPortgroup = ")
            .append(this.distributedVirtualPortgroup)
            .append(",\n");
         objString.append("importFault = ")
            .append(this.importFault)
            .append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Class that specifies the failover teaming associated with a DV port group
    */
   public static class DvpgUplinkTeamImpl extends DistributedVirtualSwitchManager.DvpgUplinkTeam {
      private static final long serialVersionUID = 1L;
      /**
       * Opaque key identifying a DV port group
       */
      private String dvpgKey;
      /**
       * uplink team associated with the dvpg specified by dvpgKey.
       */
      private String[] uplink;
      public DvpgUplinkTeamImpl() {
      }
      /**
       * Stores the uplink array without copying.
       */
      public DvpgUplinkTeamImpl(
         final String dvpgKey,
         final String[] uplink) {
         this.dvpgKey = dvpgKey;
         this.uplink = uplink;
      }
      @Override
      public String getDvpgKey() {
         return dvpgKey;
      }
      @Override
      public void setDvpgKey(final String dvpgKey) {
         this.dvpgKey = dvpgKey;
      }
      @Override
      public String[] getUplink() {
         return uplink;
      }
      @Override
      public void setUplink(final String[] uplink) {
         this.uplink = uplink;
      }
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.DvpgUplinkTeamImpl");
         objString.append(":\n");
         // A null key prints as "null" because StringBuilder appends null Strings that way.
         objString.append("dvpgKey = ")
            .append(this.dvpgKey)
            .append(",\n");
         // Prints the array's identity, not the uplink names.
         objString.append("uplink = ")
            .append(this.uplink)
            .append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

}
