package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Groups the data objects used with DistributedVirtualSwitchManager. It holds no state of its own,
 * and each nested class is used on its own.
 */
public class DistributedVirtualSwitchManager_Impl {

   /**
    * Basic filter of host defining the host membership to the distributed
    * virtual switch. Hosts in the virtual datacenter may or may not be
    * connected to the distributed virtual switch.
    * 
    * @see DistributedVirtualSwitchManager
    */
   public static class HostDvsFilterSpecImpl extends DistributedVirtualSwitchManager.HostDvsFilterSpec {

      /**
       * Each nested class pins its serialVersionUID at 1L. Changing one makes instances serialized
       * under the old value fail to deserialize.
       */
      private static final long serialVersionUID = 1L;

      // Data members
      private boolean inclusive;

      /**
       * The no-argument form leaves inclusive false, so a fresh filter excludes its hosts until
       * setInclusive(true) is called.
       */
      public HostDvsFilterSpecImpl() { };

      /**
       * The array, container and membership filters pass their flag up through here, so every
       * filter kind keeps it in this one field.
       */
      public HostDvsFilterSpecImpl(final boolean inclusive) {
         super();
         this.inclusive = inclusive;
      }

      /**
       * When <code>true</code>, the hosts defined by the filter is included
       * in the scope for compatible check. When <code>false</code>,
       * the hosts defined by the filter is excluded from the scope for
       * compatible check. A host may or may not be connected to the
       * distributed virtual switch.
       */
      @Override
      public boolean isInclusive() {
         return inclusive;
      };

      /**
       * Sets the inclusion of the hosts to the scope for compatibility check.
       * When <code>true</code>, the hosts defined by the filter is included
       * in the scope for compatible check. When <code>false</code>,
       * the hosts defined by the filter is excluded from the scope for
       * compatible check.
       * 
       * @param inclusive The inclusion of hosts to the filter
       */
      @Override
      public void setInclusive(final boolean inclusive) {
         this.inclusive = inclusive;
      };

      @Override
      public String toString() {
         // Subclass output ends with this text after their own fields. A HostArrayFilterImpl
         // prints host, then inclusive, then the DynamicDataImpl part, each after "inherited
         // from".
         final StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.HostDvsFilterSpecImpl" + ":\n");
         buf.append("inclusive = ").append(inclusive).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   public static class CompatibilityResultImpl extends DistributedVirtualSwitchManager.CompatibilityResult {

      private static final long serialVersionUID = 1L;

      // Data members
      private ManagedObjectReference host;
      /**
       * The array is stored and returned by reference, never copied, so changes a caller makes to
       * it later are visible through this object.
       */
      private Exception[] error;

      /**
       * Leaves host and error null; a null error array is distinct from an empty one.
       */
      public CompatibilityResultImpl() { };

      public CompatibilityResultImpl(final ManagedObjectReference host, final Exception[] error) {
         super();
         this.host = host;
         this.error = error;
      }

      /**
       * A host that cannot be added to the distributed virtual switch
       * 
       * @return The MoRef to a host that cannot be added to the distributed
       *         virtual switch
       */
      @Override
      public ManagedObjectReference getHost() {
         return host;
      };

      /**
       * Sets a host that cannot be added to the distributed virtual switch.
       * 
       * @param host The MoRef to a host that cannot be added to the
       *           distributed virtual switch
       */
      @Override
      public void setHost(final ManagedObjectReference host) {
         this.host = host;
      };

      /**
       * The error why the host cannot be added to the distributed virtual
       * switch.
       * 
       * @return The error why the host cannot be added to the distributed
       *         virtual switch
       */
      @Override
      public Exception[] getError() {
         return error;
      };

      /**
       * Sets the error why the host cannot be added to the distributed
       * virtual switch.
       * 
       * @param error The error why the host cannot be added to the
       *           distributed virtual switch
       */
      @Override
      public void setError(final Exception[] error) {
         this.error = error;
      };

      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.CompatibilityResultImpl" + ":\n");
         buf.append("host = ");
         // Checked first because getClass() on a null host would throw NullPointerException.
         if (host == null) {
            buf.append("null");
         } else {
            buf.append(host.getClass().getName()).append("@")
               .append(Integer.toHexString(host.hashCode()));
         }
         buf.append(",\n");
         // Appending an array prints "[L", the element class name, ";@" and a hex hash, not the
         // exceptions themselves. A null array prints "null".
         buf.append("error = ").append(error).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   public static class DvsConfigTargetImpl extends DistributedVirtualSwitchManager.DvsConfigTarget {

      private static final long serialVersionUID = 1L;

      // Data members
      private DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup;
      /**
       * Both arrays are kept by reference, so edits a caller makes after setting them show up here
       * too.
       */
      private DistributedVirtualSwitchInfo[] distributedVirtualSwitch;

      /**
       * Both arrays start null, which callers must tell apart from an empty array.
       */
      public DvsConfigTargetImpl() { };

      public DvsConfigTargetImpl(final DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup,
                                 final DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
         super();
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      /**
       * Info about distributed virtual portgroup to which the host get
       * connected.
       * 
       * @return The distributed virtual portgroup to which the host get
       *         connected
       */
      @Override
      public DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup() {
         return distributedVirtualPortgroup;
      };

      /**
       * Sets the distributed virtual portgroup to which the host get
       * connected.
       * 
       * @param distributedVirtualPortgroup The distributed virtual portgroup
       *           to which the host get connected
       */
      @Override
      public void setDistributedVirtualPortgroup(final DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup) {
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
      };

      /**
       * Info about distributed virtual switch to which the host get connected.
       * 
       * @return the distributed virtual switch to which the host get connected
       */
      @Override
      public DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch() {
         return distributedVirtualSwitch;
      };

      /**
       * Sets the distributed virtual switch to which the host get connected.
       * 
       * @param distributedVirtualSwitch the distributed virtual switch to
       *           which the host get connected
       */
      @Override
      public void setDistributedVirtualSwitch(final DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      };

      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.DvsConfigTargetImpl" + ":\n");
         // Each array prints as its JVM type name, "@" and hex hash code, so the portgroup and
         // switch entries are not listed.
         buf.append("distributedVirtualPortgroup = ").append(distributedVirtualPortgroup).append(",\n");
         buf.append("distributedVirtualSwitch = ").append(distributedVirtualSwitch).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   public static class DvsProductSpecImpl extends DistributedVirtualSwitchManager.DvsProductSpec {

      private static final long serialVersionUID = 1L;

      // Data members
      private ProductSpec newSwitchProductSpec;
      private ManagedObjectReference distributedVirtualSwitch;

      /**
       * Both the product spec and the MoRef start null.
       */
      public DvsProductSpecImpl() { };

      public DvsProductSpecImpl(final ProductSpec newSwitchProductSpec,
                                final ManagedObjectReference distributedVirtualSwitch) {
         super();
         this.newSwitchProductSpec = newSwitchProductSpec;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      /**
       * New product specification to upgrade a distributed virtual switch.
       * 
       * @return A new product specification to upgrade a distributed virtual
       *         switch
       */
      @Override
      public ProductSpec getNewSwitchProductSpec() {
         return newSwitchProductSpec;
      };

      /**
       * Sets the new product specification to upgrade a distributed virtual
       * switch.
       * 
       * @param newSwitchProductSpec The new product specification to upgrade
       *           a distributed virtual switch
       */
      @Override
      public void setNewSwitchProductSpec(final ProductSpec newSwitchProductSpec) {
         this.newSwitchProductSpec = newSwitchProductSpec;
      };

      /**
       * MoRef for the distributed virtual switch to be upgraded.
       * 
       * @return The MoRef for the distributed virtual switch to be upgraded
       */
      @Override
      public ManagedObjectReference getDistributedVirtualSwitch() {
         return distributedVirtualSwitch;
      };

      /**
       * Sets the MoRef for the distributed virtual switch to be upgraded.
       * 
       * @param distributedVirtualSwitch The MoRef for the distributed
       *           virtual switch to be upgraded
       */
      @Override
      public void setDistributedVirtualSwitch(final ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      };

      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.DvsProductSpecImpl" + ":\n");
         buf.append("newSwitchProductSpec = ");
         // Each reference is guarded before getClass() so toString does not throw on a field that
         // was never set.
         if (newSwitchProductSpec == null) {
            buf.append("null");
         } else {
            buf.append(newSwitchProductSpec.getClass().getName()).append("@")
               .append(Integer.toHexString(newSwitchProductSpec.hashCode()));
         }
         buf.append(",\n");
         buf.append("distributedVirtualSwitch = ");
         if (distributedVirtualSwitch == null) {
            buf.append("null");
         } else {
            buf.append(distributedVirtualSwitch.getClass().getName()).append("@")
               .append(Integer.toHexString(distributedVirtualSwitch.hashCode()));
         }
         // The last value ends without a line break, so one is added before the parent's text.
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }
   }

   public static class HostContainerImpl extends DistributedVirtualSwitchManager.HostContainer {

      private static final long serialVersionUID = 1L;

      // Data members
      private ManagedObjectReference container;
      /**
       * Defaults to false, so a container is not expanded recursively unless set.
       */
      private boolean recursive;

      /**
       * container starts null and recursive false.
       */
      public HostContainerImpl() { };

      public HostContainerImpl(final ManagedObjectReference container, final boolean recursive) {
         super();
         this.container = container;
         this.recursive = recursive;
      }

      /**
       * The host container to be included or excluded in the filter.
       * 
       * @return The host contaner to be included or excluded in the filter
       */
      @Override
      public ManagedObjectReference getContainer() {
         return container;
      };

      /**
       * Sets the host contaner to be included or excluded in the filter.
       * 
       * @param container The host contaner to be included or excluded in the
       *           filter
       */
      @Override
      public void setContainer(final ManagedObjectReference container) {
         this.container = container;
      };

      /**
       * When <code>true</code>, expand the container into hosts
       * recursively.
       */
      @Override
      public boolean isRecursive() {
         return recursive;
      };

      /**
       * Sets whether to expand the container into hosts recursively.
       * 
       * @param recursive Whether to expand the container into hosts
       *           recursively
       */
      @Override
      public void setRecursive(final boolean recursive) {
         this.recursive = recursive;
      };

      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.HostContainerImpl" + ":\n");
         buf.append("container = ");
         // Guarded because getClass() on a null container would throw NullPointerException.
         if (container == null) {
            buf.append("null");
         } else {
            buf.append(container.getClass().getName()).append("@")
               .append(Integer.toHexString(container.hashCode()));
         }
         buf.append(",\n");
         buf.append("recursive = ").append(recursive).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   public static class HostArrayFilterImpl extends DistributedVirtualSwitchManager.HostArrayFilter {

      private static final long serialVersionUID = 1L;

      // Data members
      private ManagedObjectReference[] host;

      /**
       * Leaves inclusive false and host null, so this filter excludes an unset host list.
       */
      public HostArrayFilterImpl() { };

      /**
       * inclusive goes to the base class; host keeps the caller's array, not a copy.
       */
      public HostArrayFilterImpl(final boolean inclusive, final ManagedObjectReference[] host) {
         super(inclusive, host);
         this.host = host;
      }

      /**
       * MoRefs to hosts to be included or excluded in the filter.
       * 
       * @return The MoRefs to hosts to be included or excluded in the filter
       */
      @Override
      public ManagedObjectReference[] getHost() {
         return host;
      };

      /**
       * Sets the MoRefs to hosts to be included or excluded in the filter.
       * 
       * @param host The MoRefs to hosts to be included or excluded in the
       *           filter
       */
      @Override
      public void setHost(final ManagedObjectReference[] host) {
         this.host = host;
      };

      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.HostArrayFilterImpl" + ":\n");
         // Prints the array's type and hash, not the host MoRefs. The base output that follows
         // adds the inclusive flag.
         buf.append("host = ").append(host).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   public static class HostContainerFilterImpl extends DistributedVirtualSwitchManager.HostContainerFilter {

      private static final long serialVersionUID = 1L;

      // Data members
      private DistributedVirtualSwitchManager.HostContainer hostContainer;

      /**
       * Leaves inclusive false and hostContainer null.
       */
      public HostContainerFilterImpl() { };

      /**
       * inclusive goes to the base class; hostContainer is stored as given.
       */
      public HostContainerFilterImpl(final boolean inclusive,
                                     final DistributedVirtualSwitchManager.HostContainer hostContainer) {
         super(inclusive, hostContainer);
         this.hostContainer = hostContainer;
      }

      /**
       * A host container to be included or excluded as whole in the filter.
       * 
       * @return The host container to be included or excluded as whole in the
       *         filter
       */
      @Override
      public DistributedVirtualSwitchManager.HostContainer getHostContainer() {
         return hostContainer;
      };

      /**
       * Sets the host container to be included or excluded as whole in the
       * filter.
       * 
       * @param hostContainer the host container to be included or excluded
       *           as whole in the filter
       */
      @Override
      public void setHostContainer(final DistributedVirtualSwitchManager.HostContainer hostContainer) {
         this.hostContainer = hostContainer;
      };

      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.HostContainerFilterImpl" + ":\n");
         buf.append("hostContainer = ");
         // hostContainer has an interface type, so the printed class name is that of whatever
         // implementation was set.
         if (hostContainer == null) {
            buf.append("null");
         } else {
            buf.append(hostContainer.getClass().getName()).append("@")
               .append(Integer.toHexString(hostContainer.hashCode()));
         }
         // No line break follows the container value, so one is added before the base filter's
         // text.
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }
   }

   public static class HostDvsMembershipFilterImpl extends DistributedVirtualSwitchManager.HostDvsMembershipFilter {

      private static final long serialVersionUID = 1L;

      // Data members
      private ManagedObjectReference distributedVirtualSwitch;

      /**
       * Leaves inclusive false and the switch MoRef null.
       */
      public HostDvsMembershipFilterImpl() { };

      /**
       * inclusive goes to the base class; the MoRef is stored as given, without a null check.
       */
      public HostDvsMembershipFilterImpl(final boolean inclusive,
                                         final ManagedObjectReference distributedVirtualSwitch) {
         super(inclusive, distributedVirtualSwitch);
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      /**
       * MoRef for the distributed virtual switch.
       * 
       * @return The MoRef for the distributed virtual switch
       */
      @Override
      public ManagedObjectReference getDistributedVirtualSwitch() {
         return distributedVirtualSwitch;
      };

      /**
       * Sets the MoRef for the distributed virtual switch.
       * 
       * @param distributedVirtualSwitch The MoRef for the distributed
       *           virtual switch
       */
      @Override
      public void setDistributedVirtualSwitch(final ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      };

      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualSwitchManager_Impl.HostDvsMembershipFilterImpl" + ":\n");
         buf.append("distributedVirtualSwitch = ");
         // Guarded because getClass() on a null MoRef would throw NullPointerException.
         if (distributedVirtualSwitch == null) {
            buf.append("null");
         } else {
            buf.append(distributedVirtualSwitch.getClass().getName()).append("@")
               .append(Integer.toHexString(distributedVirtualSwitch.hashCode()));
         }
         // The base filter text follows, giving inclusive and then the DynamicDataImpl part.
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
