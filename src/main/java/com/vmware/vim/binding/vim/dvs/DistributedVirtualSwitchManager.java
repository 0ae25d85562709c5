package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.fault.BackupBlobWriteFailure;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.ImportOperationBulkFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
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
 * The DistributedVirtualSwitchManager contains the methods to query and manage distributed
 * virtual switches.
 */
@managed
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchManager")
public interface DistributedVirtualSwitchManager extends ManagedObject {
   
   /**
    * The DVSManagerDvsConfigTarget contains the information that can be used to configure a
    * distributed virtual port group or a distributed virtual switch.
    */
   @data
   @propertyOrder(value = {"distributedVirtualPortgroup", "distributedVirtualSwitch"})
   @versionClass(version5.class)
   @wsdlName("DVSManagerDvsConfigTarget")
   class DvsConfigTarget extends DynamicDataImpl {
      public DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup;
      public DistributedVirtualSwitchInfo[] distributedVirtualSwitch;

      // All fields start null.
      public DvsConfigTarget() {
         super();
      }

      // Both arrays are stored by reference, not copied, so later changes the caller makes to
      // their elements show through this object. Neither is checked for null. Both properties are
      // @optional on their accessors, so null is an allowed value.
      public DvsConfigTarget(DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup,
                             DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
         super();
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      /**
       * The available information to configure distributed virtual port groups.
       * 
       * @return the distributedVirtualPortgroup
       */
      @list
      @optional
      @versionClass(version5.class)
      public DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup() {
         // This returns the stored array itself, so writing into it changes this object. Callers
         // must allow null because the property is @optional.
         return this.distributedVirtualPortgroup;
      }

      /**
       * The available information to configure distributed virtual port groups.
       * 
       * @param distributedVirtualPortgroup the distributedVirtualPortgroup to set.
       */
      @list
      @optional
      @versionClass(version5.class)
      public void setDistributedVirtualPortgroup(DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup) {
         // The array is kept by reference. Later writes to it through the caller's handle change
         // this object.
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
      }

      /**
       * The available information to configure distributed virtual switches.
       * 
       * @return the distributedVirtualSwitch
       */
      @list
      @optional
      @versionClass(version5.class)
      public DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch() {
         // This returns the stored array itself, and null is possible because the property is
         // @optional.
         return this.distributedVirtualSwitch;
      }

      /**
       * The available information to configure distributed virtual switches.
       * 
       * @param distributedVirtualSwitch the distributedVirtualSwitch to set.
       */
      @list
      @optional
      @versionClass(version5.class)
      public void setDistributedVirtualSwitch(DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
         // The array is kept by reference, not copied.
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      // The value is fixed, so recompiling does not change the serialized class identity. Changing
      // it makes instances serialized under the old value fail to deserialize with
      // InvalidClassException.
      private static final long serialVersionUID = 1L;

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         // The class name is a fixed literal with "." before the nested class name.
         // getClass().getName() would give "DistributedVirtualSwitchManager$DvsConfigTarget" and
         // would change for a subclass. A subclass's nested super block still names this class.
         objString.append(
               "com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.DvsConfigTarget")
               .append(":\n");
         // Arrays are passed to StringBuilder.append(Object), which uses the array's default
         // toString. The output is therefore "[L", the element class name, ";@" and a hex identity
         // hash, not the elements. An array of two port group infos prints the same way as an
         // empty one, and a null array prints "null".
         objString.append("distributedVirtualPortgroup = ").append(this.distributedVirtualPortgroup)
               .append(",\n");
         objString.append("distributedVirtualSwitch = ").append(this.distributedVirtualSwitch);
         // This appends the state held by DynamicDataImpl after this class's own properties.
         // Removing the call leaves that inherited state out of the text.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The result of a compatibility check for a host.
    */
   @data
   @propertyOrder(value = {"host", "error"})
   @versionClass(version6.class)
   @wsdlName("DistributedVirtualSwitchManagerCompatibilityResult")
   class CompatibilityResult extends DynamicDataImpl {
      /**
       * The managed object reference of the host object.
       */
      public ManagedObjectReference host;
      /**
       * The list of errors found during the check.
       */
      public Exception[] error;

      // host and error start null, although host is not @optional.
      public CompatibilityResult() {
         super();
      }

      // host is not @optional on its accessors, unlike error, yet this constructor does not reject
      // null. A null host only shows up as "host = null" in toString. The error array is shared
      // with the caller, not copied.
      public CompatibilityResult(ManagedObjectReference host, Exception[] error) {
         super();
         this.host = host;
         this.error = error;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version6.class)
      public ManagedObjectReference getHost() {
         // host is not marked @optional, so a result is expected to carry a HostSystem reference.
         // Nothing in this class enforces that.
         return this.host;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version6.class)
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      @list
      @optional
      @versionClass(version6.class)
      public Exception[] getError() {
         // This may return null, unlike getHost, because error is marked @optional. The returned
         // array is the stored one, not a copy.
         return this.error;
      }

      @list
      @optional
      @versionClass(version6.class)
      public void setError(Exception[] error) {
         // The array is kept by reference. An empty array and null are both accepted.
         this.error = error;
      }

      private static final long serialVersionUID = 1L;

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // The initial capacity is only a sizing hint. The builder grows past 80 characters as
         // needed, and the output is the same for any capacity.
         final StringBuilder objString = new StringBuilder(80);
         objString.append(
               "com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.CompatibilityResult")
               .append(":\n");
         objString.append("host = ");
         if (this.host == null) {
            objString.append("null");
         } else {
            // The reference is printed only as its class name, "@" and its hashCode in hex, so its
            // own toString is never called from here. The null check has to come first because
            // getClass() on a null reference throws NullPointerException. A hashCode of 255 prints
            // as "@ff". A hashCode of -1 prints as "@ffffffff" because Integer.toHexString reads
            // the int as unsigned.
            objString.append(this.host.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.host.hashCode()));
         }
         // The separator goes after the null/non-null branch so it is written in both cases.
         objString.append(",\n");
         // Like the other array properties, error prints as the array's type and identity hash,
         // not the exceptions it holds.
         objString.append("error = ").append(this.error);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A container entity holding hosts.
    */
   @data
   @propertyOrder(value = {"container", "recursive"})
   @versionClass(version6.class)
   @wsdlName("DistributedVirtualSwitchManagerHostContainer")
   class HostContainer extends DynamicDataImpl {
      /**
       * The container entity for the hosts.
       */
      public ManagedObjectReference container;
      /**
       * Whether to descend into the container entity hierarchy.
       */
      public boolean recursive;

      // container starts null and recursive starts false. A container built this way does not
      // descend into the hierarchy until setRecursive(true) is called.
      public HostContainer() {
         super();
      }

      // container is not @optional on its accessors, but null is not rejected here. recursive is
      // taken as given. The no-argument form leaves it false.
      public HostContainer(ManagedObjectReference container, boolean recursive) {
         super();
         this.container = container;
         this.recursive = recursive;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version6.class)
      public ManagedObjectReference getContainer() {
         // The reference is typed as a ManagedEntity by @managedObjectType. The setter accepts any
         // ManagedObjectReference without checking that type.
         return this.container;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version6.class)
      public void setContainer(ManagedObjectReference container) {
         this.container = container;
      }

      @versionClass(version6.class)
      public boolean isRecursive() {
         // Defaults to false when the no-argument constructor is used.
         return this.recursive;
      }

      @versionClass(version6.class)
      public void setRecursive(boolean recursive) {
         this.recursive = recursive;
      }

      private static final long serialVersionUID = 1L;

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append(
               "com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.HostContainer")
               .append(":\n");
         objString.append("container = ");
         // Null check first because getClass() on null throws NullPointerException.
         if (this.container == null) {
            objString.append("null");
         } else {
            // Prints the class name and hex hashCode, so a hash of 4096 shows as "@1000".
            objString.append(this.container.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.container.hashCode()));
         }
         objString.append(",\n");
         // A boolean appends as "true" or "false".
         objString.append("recursive = ").append(this.recursive);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The base class for filters that filter the hosts involved in a query.
    */
   @data
   @propertyOrder("inclusive")
   @versionClass(version6.class)
   @wsdlName("DistributedVirtualSwitchManagerHostDvsFilterSpec")
   class HostDvsFilterSpec extends DynamicDataImpl {
      /**
       * Whether this filter is inclusive or exclusive.
       */
      public boolean inclusive;

      /**
       * inclusive starts at the Java default false, so a filter built this way is not inclusive
       * until setInclusive(true) is called. The subclass no-argument constructors all reach this
       * one.
       */
      public HostDvsFilterSpec() {
         super();
      }

      /**
       * This is the only place a subclass constructor can set inclusive. HostArrayFilter,
       * HostContainerFilter and HostDvsMembershipFilter all pass it up through super(inclusive).
       */
      public HostDvsFilterSpec(boolean inclusive) {
         super();
         this.inclusive = inclusive;
      }

      @versionClass(version6.class)
      public boolean isInclusive() {
         // false means the filter is not inclusive. The no-argument constructors of this class and
         // its subclasses leave it false.
         return this.inclusive;
      }

      @versionClass(version6.class)
      public void setInclusive(boolean inclusive) {
         this.inclusive = inclusive;
      }

      private static final long serialVersionUID = 1L;

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // The capacity of 40 is only a hint. The qualified class name alone is longer, so the
         // builder grows on the first append.
         final StringBuilder objString = new StringBuilder(40);
         objString.append(
               "com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.HostDvsFilterSpec")
               .append(":\n");
         // A boolean appends as "true" or "false". The value printed is the one subclasses set
         // through super(inclusive).
         objString.append("inclusive = ").append(this.inclusive);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A host filter based on a list of hosts.
    */
   @data
   @propertyOrder("host")
   @versionClass(version6.class)
   @wsdlName("DistributedVirtualSwitchManagerHostArrayFilter")
   class HostArrayFilter extends HostDvsFilterSpec {
      /**
       * The hosts in the filter.
       */
      public ManagedObjectReference[] host;

      /**
       * host starts null and inclusive starts false through the parent constructor.
       */
      public HostArrayFilter() {
         super();
      }

      // Takes only the fields that DistributedVirtualSwitchManager.HostDvsFilterSpec holds: the form the Impl subclasses pass on.
      public HostArrayFilter(
            boolean inclusive) {
         super(inclusive);
      }

      public HostArrayFilter(boolean inclusive, ManagedObjectReference[] host) {
         super(inclusive);
         this.host = host;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @versionClass(version6.class)
      public ManagedObjectReference[] getHost() {
         // This returns the stored array, not a copy. host is not marked @optional.
         return this.host;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @versionClass(version6.class)
      public void setHost(ManagedObjectReference[] host) {
         // The array is stored by reference. Null is accepted even though the property is not
         // @optional.
         this.host = host;
      }

      private static final long serialVersionUID = 1L;

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append(
               "com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.HostArrayFilter")
               .append(":\n");
         // host is an array, so it prints as the array type and identity hash, not the host
         // references.
         objString.append("host = ").append(this.host);
         // super.toString() here is HostDvsFilterSpec.toString, so the result nests that class's
         // block. That block is the only place the inclusive flag shows up, followed by
         // DynamicDataImpl's text. Dropping this call would hide inclusive from the output.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A host filter based on the hosts in a host container.
    */
   @data
   @propertyOrder("hostContainer")
   @versionClass(version6.class)
   @wsdlName("DistributedVirtualSwitchManagerHostContainerFilter")
   class HostContainerFilter extends HostDvsFilterSpec {
      /**
       * The host container for the filter.
       */
      public HostContainer hostContainer;

      /**
       * hostContainer starts null and inclusive starts false.
       */
      public HostContainerFilter() {
         super();
      }

      // Takes only the fields that DistributedVirtualSwitchManager.HostDvsFilterSpec holds: the form the Impl subclasses pass on.
      public HostContainerFilter(
            boolean inclusive) {
         super(inclusive);
      }

      /**
       * inclusive is handed to HostDvsFilterSpec. The HostContainer is stored by reference, so
       * later changes to its container or recursive flag change this filter too.
       */
      public HostContainerFilter(boolean inclusive, HostContainer hostContainer) {
         super(inclusive);
         this.hostContainer = hostContainer;
      }

      @versionClass(version6.class)
      public HostContainer getHostContainer() {
         // The same HostContainer object is returned, so changes to it are visible to this filter.
         return this.hostContainer;
      }

      @versionClass(version6.class)
      public void setHostContainer(HostContainer hostContainer) {
         this.hostContainer = hostContainer;
      }

      private static final long serialVersionUID = 1L;

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append(
               "com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.HostContainerFilter")
               .append(":\n");
         objString.append("hostContainer = ");
         // The null check must come before getClass(). Only the class name and hash are printed,
         // so HostContainer.toString is not called and its container and recursive values do not
         // appear here.
         if (this.hostContainer == null) {
            objString.append("null");
         } else {
            // Only the class name and hex hashCode are printed, so this line does not show the
            // nested container or recursive flag.
            objString.append(this.hostContainer.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.hostContainer.hashCode()));
         }
         // super.toString() is HostDvsFilterSpec.toString, which adds the inclusive flag and then
         // DynamicDataImpl's text. There is no separating ",\n" because hostContainer is the last
         // property of this class.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A host filter based on membership in the given distributed virtual switch.
    */
   @data
   @propertyOrder("distributedVirtualSwitch")
   @versionClass(version6.class)
   @wsdlName("DistributedVirtualSwitchManagerHostDvsMembershipFilter")
   class HostDvsMembershipFilter extends HostDvsFilterSpec {
      /**
       * The reference to DistributedVirtualSwitch object the filter is based on.
       */
      public ManagedObjectReference distributedVirtualSwitch;

      /**
       * The switch reference starts null and inclusive starts false.
       */
      public HostDvsMembershipFilter() {
         super();
      }

      // Takes only the fields that DistributedVirtualSwitchManager.HostDvsFilterSpec holds: the form the Impl subclasses pass on.
      public HostDvsMembershipFilter(
            boolean inclusive) {
         super(inclusive);
      }

      /**
       * inclusive is handed to HostDvsFilterSpec. The switch reference is required on its
       * accessors but is not checked for null here.
       */
      public HostDvsMembershipFilter(boolean inclusive,
                                     ManagedObjectReference distributedVirtualSwitch) {
         super(inclusive);
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @versionClass(version6.class)
      public ManagedObjectReference getDistributedVirtualSwitch() {
         // The reference is typed as a DistributedVirtualSwitch by @managedObjectType. The setter
         // does not check that type.
         return this.distributedVirtualSwitch;
      }

      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @versionClass(version6.class)
      public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      private static final long serialVersionUID = 1L;

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString
         .append(
               "com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.HostDvsMembershipFilter")
               .append(":\n");
         objString.append("distributedVirtualSwitch = ");
         // Null check first because getClass() on null throws NullPointerException.
         if (this.distributedVirtualSwitch == null) {
            objString.append("null");
         } else {
            objString.append(this.distributedVirtualSwitch.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.distributedVirtualSwitch.hashCode()));
         }
         // super.toString() is HostDvsFilterSpec.toString, which adds the inclusive flag and then
         // DynamicDataImpl's text, so the filter mode appears only through this call.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * {@code DvsProductSpec} holds either the product spec of a new switch or a reference
    * to an existing distributed virtual switch.
    */
   @data
   @propertyOrder(value = {"newSwitchProductSpec", "distributedVirtualSwitch"})
   @versionClass(version6.class)
   @wsdlName("DistributedVirtualSwitchManagerDvsProductSpec")
   class DvsProductSpec extends DynamicDataImpl {
      public ProductSpec newSwitchProductSpec;
      /**
       * The reference to a DistributedVirtualSwitch managed object.
       */
      public ManagedObjectReference distributedVirtualSwitch;

      // Both references start null, a state the either/or rule in the class comment does not
      // describe.
      public DvsProductSpec() {
         super();
      }

      // Both references are stored as given. Nothing here enforces the "either a new spec or an
      // existing switch" rule from the class comment, so both or neither may be set. Both
      // accessors are @optional.
      public DvsProductSpec(ProductSpec newSwitchProductSpec,
                            ManagedObjectReference distributedVirtualSwitch) {
         super();
         this.newSwitchProductSpec = newSwitchProductSpec;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      @optional
      @versionClass(version6.class)
      public ProductSpec getNewSwitchProductSpec() {
         // May be null. The property is @optional and the class holds it alongside, or instead of,
         // an existing switch reference.
         return this.newSwitchProductSpec;
      }

      @optional
      @versionClass(version6.class)
      public void setNewSwitchProductSpec(ProductSpec newSwitchProductSpec) {
         this.newSwitchProductSpec = newSwitchProductSpec;
      }

      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @optional
      @versionClass(version6.class)
      public ManagedObjectReference getDistributedVirtualSwitch() {
         // May be null, either alone or together with newSwitchProductSpec. Nothing here keeps the
         // two exclusive.
         return this.distributedVirtualSwitch;
      }

      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @optional
      @versionClass(version6.class)
      public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      private static final long serialVersionUID = 1L;

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append(
               "com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.DvsProductSpec")
               .append(":\n");
         objString.append("newSwitchProductSpec = ");
         // Null check first because getClass() on null throws. Only the class name and hex hash of
         // the ProductSpec are printed, not its contents.
         if (this.newSwitchProductSpec == null) {
            objString.append("null");
         } else {
            objString.append(this.newSwitchProductSpec.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.newSwitchProductSpec.hashCode()));
         }
         // The separator sits between the two branches so both properties are delimited whether or
         // not the first is null.
         objString.append(",\n");
         objString.append("distributedVirtualSwitch = ");
         // Null check first because getClass() on null throws. Each of the two properties is
         // checked separately because either, both or neither may be set.
         if (this.distributedVirtualSwitch == null) {
            objString.append("null");
         } else {
            objString.append(this.distributedVirtualSwitch.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.distributedVirtualSwitch.hashCode()));
         }
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }
   
   @data
   @propertyOrder(value = {"distributedVirtualSwitch", "distributedVirtualPortgroup", "importFault"})
   @versionClass(version8.class)
   @wsdlName("DistributedVirtualSwitchManagerImportResult")
   class ImportResult extends DynamicDataImpl {
      public ManagedObjectReference[] distributedVirtualSwitch;
      public ManagedObjectReference[] distributedVirtualPortgroup;
      public ImportOperationBulkFault.FaultOnImport[] importFault;

      // All three arrays start null.
      public ImportResult() {
         super();
      }

      // All three arrays are stored by reference, not copied. Each may be null because every
      // accessor of this class is @optional.
      public ImportResult(ManagedObjectReference[] distributedVirtualSwitch,
                          ManagedObjectReference[] distributedVirtualPortgroup,
                          ImportOperationBulkFault.FaultOnImport[] importFault) {
         super();
         this.distributedVirtualSwitch = distributedVirtualSwitch;
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
         this.importFault = importFault;
      }

      /**
       * The imported distributed virtual switches.
       * 
       * @return the distributedVirtualSwitch
       */
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @map
      @optional
      @versionClass(version8.class)
      public ManagedObjectReference[] getDistributedVirtualSwitch() {
         // This returns the stored array, which may be null because the property is @optional.
         return this.distributedVirtualSwitch;
      }

      /**
       * The imported distributed virtual switches.
       * 
       * @param distributedVirtualSwitch the distributedVirtualSwitch to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @map
      @optional
      @versionClass(version8.class)
      public void setDistributedVirtualSwitch(ManagedObjectReference[] distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      /**
       * The imported distributed virtual portgroups.
       * 
       * @return the distributedVirtualPortgroup
       */
      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      @map
      @optional
      @versionClass(version8.class)
      public ManagedObjectReference[] getDistributedVirtualPortgroup() {
         // This returns the stored array, which may be null because the property is @optional.
         return this.distributedVirtualPortgroup;
      }

      /**
       * The imported distributed virtual portgroups.
       * 
       * @param distributedVirtualPortgroup the distributedVirtualPortgroup to set.
       */
      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      @map
      @optional
      @versionClass(version8.class)
      public void setDistributedVirtualPortgroup(ManagedObjectReference[] distributedVirtualPortgroup) {
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
      }

      /**
       * Faults raised during the import.
       * 
       * @return the importFault
       */
      @map
      @optional
      @versionClass(version8.class)
      public ImportOperationBulkFault.FaultOnImport[] getImportFault() {
         // May be null when no faults were recorded or none were set. The array is returned as
         // stored.
         return this.importFault;
      }

      /**
       * Faults raised during the import.
       * 
       * @param importFault the importFault to set.
       */
      @map
      @optional
      @versionClass(version8.class)
      public void setImportFault(ImportOperationBulkFault.FaultOnImport[] importFault) {
         this.importFault = importFault;
      }

      private static final long serialVersionUID = 1L;

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append(
               "com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.ImportResult")
               .append(":\n");
         // All three properties are arrays, so each prints as its type and identity hash, and a
         // null array prints "null".
         objString.append("distributedVirtualSwitch = ").append(this.distributedVirtualSwitch)
               .append(",\n");
         objString.append("distributedVirtualPortgroup = ").append(this.distributedVirtualPortgroup)
               .append(",\n");
         objString.append("importFault = ").append(this.importFault);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }
   
   /**
    * The {@code DVSManagerDvpgUplinkTeam} data object contains the uplink ports
    * for a distributed virtual port group.
    */
   @data
   @propertyOrder(value = {"dvpgKey", "uplink"})
   @versionClass(version9.class)
   @wsdlName("DVSManagerDvpgUplinkTeam")
   class DvpgUplinkTeam extends DynamicDataImpl {
      /**
       * The key for the distributed virtual port group.
       */
      public String dvpgKey;
      /**
       * The uplink port keys used by this distributed virtual port group.
       */
      public String[] uplink;

      // dvpgKey and uplink start null, although dvpgKey is not @optional.
      public DvpgUplinkTeam() {
         super();
      }

      // dvpgKey is not @optional on its accessors, while uplink is. Neither is checked here. The
      // uplink array is shared with the caller.
      public DvpgUplinkTeam(String dvpgKey, String[] uplink) {
         super();
         this.dvpgKey = dvpgKey;
         this.uplink = uplink;
      }

      /**
       * @return the dvpgKey
       */
      @versionClass(version9.class)
      public String getDvpgKey() {
         // dvpgKey is not @optional, unlike uplink, but the setter accepts null.
         return this.dvpgKey;
      }

      /**
       * @param dvpgKey the dvpgKey to set.
       */
      @versionClass(version9.class)
      public void setDvpgKey(String dvpgKey) {
         this.dvpgKey = dvpgKey;
      }

      /**
       * @return the uplink
       */
      @map
      @optional
      @versionClass(version9.class)
      public String[] getUplink() {
         // This may return null because uplink is @optional. The returned array is the stored one.
         return this.uplink;
      }

      /**
       * @param uplink the uplink to set.
       */
      @map
      @optional
      @versionClass(version9.class)
      public void setUplink(String[] uplink) {
         this.uplink = uplink;
      }

      private static final long serialVersionUID = 1L;

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append(
               "com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.DvpgUplinkTeam")
               .append(":\n");
         // dvpgKey is a String, so it prints as its text, or "null" when unset. uplink, an array,
         // prints as type and identity hash.
         objString.append("dvpgKey = ").append(this.dvpgKey).append(",\n");
         objString.append("uplink = ").append(this.uplink);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Returns the dvs product specs supported by the server.
    * 
    * @return ProductSpec
    */
   @wsdlName("QueryAvailableDvsSpec")
   @optional
   ProductSpec[] querySupportedSwitchSpec();

   /**
    * Returns the dvs product specs supported by the server.
    * 
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("QueryAvailableDvsSpec")
   @versionClass(version5.class)
   @privilege("System.View")
   @list
   void querySupportedSwitchSpec(@list @optional Future<ProductSpec[]> done);

   /**
    * Given a container and DVS product spec to use to create the DVS, return the
    * hosts that can support the DVS in the container.
    * 
    * @param container Search under this container for host that are compatible
    *           with DVS product spec.
    * @param recursive Search recursively if true.
    * @param switchProductSpec DVS product spec for the desired DVS.
    * 
    * @return ManagedObjectReference
    */
   @wsdlName("QueryCompatibleHostForNewDvs")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference[] queryCompatibleHostForNewDvs(ManagedObjectReference container,
                                                         boolean recursive,
                                                         ProductSpec switchProductSpec);

   /**
    * Given a container and DVS product spec to use to create the DVS, return the
    * hosts that can support the DVS in the container.
    * 
    * @param container Search under this container for host that are compatible
    *           with DVS product spec.
    * @param recursive Search recursively if true.
    * @param switchProductSpec DVS product spec for the desired DVS.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("QueryCompatibleHostForNewDvs")
   @versionClass(version5.class)
   @privilege("System.View")
   @map
   void queryCompatibleHostForNewDvs(
                                     @name("container") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference container,
                                     @name("recursive") @versionClass(version5.class) boolean recursive,
                                     @name("switchProductSpec") @versionClass(version5.class) @optional ProductSpec switchProductSpec,
                                     @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map @optional Future<ManagedObjectReference[]> done);

   /**
    * Given a container and a reference to a DVS, return the hosts that can support
    * the DVS in the container.
    * 
    * @param container A container under which to search for compatible hosts.
    * @param recursive Flag to indicate whether or not the search should be inclusive
    *           of all sub-folders under the specified container.
    * @param dvs The reference to the DVS in question.
    * @return ManagedObjectReference
    */
   @wsdlName("QueryCompatibleHostForExistingDvs")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference[] queryCompatibleHostForExistingDvs(ManagedObjectReference container,
                                                              boolean recursive,
                                                              ManagedObjectReference dvs);

   /**
    * Given a container and a reference to a DVS, return the hosts that can support
    * the DVS in the container.
    * 
    * @param container A container under which to search for compatible hosts.
    * @param recursive Flag to indicate whether or not the search should be inclusive
    *           of all sub-folders under the specified container.
    * @param dvs The reference to the DVS in question.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("QueryCompatibleHostForExistingDvs")
   @versionClass(version5.class)
   @privilege("System.View")
   @map
   void queryCompatibleHostForExistingDvs(
                                          @name("container") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference container,
                                          @name("recursive") @versionClass(version5.class) boolean recursive,
                                          @name("dvs") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch") ManagedObjectReference dvs,
                                          @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map @optional Future<ManagedObjectReference[]> done);

   /**
    * Given DVS product spec for a DVS, return the host product specs that support
    * the DVS.
    * 
    * @param switchProductSpec Product spec of DVS.
    * 
    * @return HostProductSpec
    */
   @wsdlName("QueryDvsCompatibleHostSpec")
   @optional
   HostProductSpec[] queryCompatibleHostSpec(ProductSpec switchProductSpec);

   /**
    * Given DVS product spec for a DVS, return the host product specs that support
    * the DVS.
    * 
    * @param switchProductSpec Product spec of DVS.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("QueryDvsCompatibleHostSpec")
   @versionClass(version5.class)
   @privilege("System.View")
   @list
   void queryCompatibleHostSpec(@name("switchProductSpec") @versionClass(version5.class) @optional ProductSpec switchProductSpec,
                                @list @optional Future<HostProductSpec[]> done);

   /**
    * Given DVS product spec for a DVS, return the feature capabilities of the DVS.
    * 
    * @param switchProductSpec Product spec of DVS.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("QueryDvsFeatureCapability")
   @versionClass(version6.class)
   @privilege("System.View")
   void queryFeatureCapability(@name("switchProductSpec") @versionClass(version6.class) @optional ProductSpec switchProductSpec,
                               @optional Future<DistributedVirtualSwitch.FeatureCapability> done);

   /**
    * Given DVS product spec for a DVS, return the feature capabilities of the DVS.
    * 
    * @param switchProductSpec Product spec of DVS.
    * 
    * @return FeatureCapability
    */
   @wsdlName("QueryDvsFeatureCapability")
   @optional
   DistributedVirtualSwitch.FeatureCapability queryFeatureCapability(ProductSpec switchProductSpec);

   /**
    * Given a DVS uuid, return the DVS managed object reference.
    * 
    * @param uuid UUID of the DVS.
    * 
    * @return ManagedObjectReference
    * @throws NotFound
    */
   @wsdlName("QueryDvsByUuid")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   ManagedObjectReference querySwitchByUuid(String uuid) throws NotFound;

   /**
    * Given a DVS uuid, return the DVS managed object reference.
    * 
    * @param uuid UUID of the DVS.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("QueryDvsByUuid")
   @versionClass(version5.class)
   @privilege("System.View")
   @faults("NotFound")
   void querySwitchByUuid(@name("uuid") @versionClass(version5.class) String uuid,
                          @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch") @optional Future<ManagedObjectReference> done);

   /**
    * Return the {@code DvsConfigTarget}.
    * 
    * @param host Host to get the config target for.
    * @param dvs Reference to DVS.
    * 
    * @return DvsConfigTarget
    */
   @wsdlName("QueryDvsConfigTarget")
   DvsConfigTarget queryDvsConfigTarget(ManagedObjectReference host, ManagedObjectReference dvs);

   /**
    * Return the {@code DvsConfigTarget}.
    * 
    * @param host Host to get the config target for.
    * @param dvs Reference to DVS.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("QueryDvsConfigTarget")
   @versionClass(version5.class)
   @privilege("System.View")
   void queryDvsConfigTarget(@name("host") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @optional ManagedObjectReference host,
                             @name("dvs") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch") @optional ManagedObjectReference dvs,
                             Future<DvsConfigTarget> done);

   /**
    * Check the compatibility of the hosts in a container with a DVS product spec.
    * 
    * @param hostContainer The container for the host list.
    * @param dvspec The DVS product spec for desired DVS.
    * @param hostFilterSpec A filter for the hosts.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("QueryDvsCheckCompatibility")
   @versionClass(version6.class)
   @privilege("System.View")
   @list
   void checkCompatibility(@name("hostContainer") @versionClass(version6.class) HostContainer hostContainer,
                           @name("dvsProductSpec") @versionClass(version6.class) @optional DvsProductSpec dvspec,
                           @name("hostFilterSpec") @versionClass(version6.class) @list @optional HostDvsFilterSpec[] hostFilterSpec,
                           @list @optional Future<CompatibilityResult[]> done);

   /**
    * Check the compatibility of the hosts in a container with a DVS product spec.
    * 
    * @param hostContainer The container for the host list.
    * @param dvsProductSpec The DVS product spec for desired DVS.
    * @param hostFilterSpec A filter for the hosts.
    * 
    * @return CompatibilityResult
    */
   @wsdlName("QueryDvsCheckCompatibility")
   @optional
   CompatibilityResult[] checkCompatibility(HostContainer hostContainer,
                                            DvsProductSpec dvsProductSpec,
                                            HostDvsFilterSpec[] hostFilterSpec);

   /**
    * This method has been replaced by the {@code updateOpaqueDataEx} method.
    * 
    * Updates the opaque data of the selected distributed virtual switches.
    * 
    * @param selectionSet List of DVSes to make the call to.
    * @param opaqueDataSpec List of operations to be performed on the opaque data.
    * @param isRuntime Indicates if the request is 'runtime' or 'configuration'.
    * 
    * @return task Task monitoring the operation.
    * @throws NotFound
    */
   @wsdlName("UpdateDvsOpaqueData_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateOpaqueData(SelectionSet[] selectionSet,
                                           KeyedOpaqueData.ConfigSpec[] opaqueDataSpec,
                                           boolean isRuntime)
                                                             throws NotFound;

   /**
    * This method has been replaced by the {@code updateOpaqueDataEx} method.
    * 
    * Updates the opaque data of the selected distributed virtual switches.
    * 
    * @param selectionSet List of DVSes to make the call to.
    * @param opaqueDataSpec List of operations to be performed on the opaque data.
    * @param isRuntime Indicates if the request is 'runtime' or 'configuration'.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("UpdateDvsOpaqueData_Task")
   @versionClass(version7.class)
   @privilege("dynamic")
   @task
   @faults("NotFound")
   @Deprecated
   @internal
   void updateOpaqueData(@name("selectionSet") @versionClass(version7.class) @list SelectionSet[] selectionSet,
                         @name("opaqueDataSpec") @versionClass(version7.class) @list KeyedOpaqueData.ConfigSpec[] opaqueDataSpec,
                         @name("isRuntime") @versionClass(version7.class) boolean isRuntime,
                         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> done);

   /**
    * Updates the opaque data of the selected distributed virtual switches.
    * 
    * @param selectionSet List of DVSes to make the call to.
    * @param opaqueDataSpec List of operations to be performed on the opaque data.
    * @param isRuntime Indicates if the request is 'runtime' or 'configuration'.
    * 
    * @return task
    * @throws NotFound
    * @throws DvsFault
    */
   @wsdlName("UpdateDvsOpaqueDataEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateOpaqueDataEx(SelectionSet[] selectionSet,
                                             OpaqueData.ConfigSpec[] opaqueDataSpec,
                                             boolean isRuntime)
                                                               throws NotFound,
                                                               DvsFault;

   /**
    * Updates the opaque data of the selected distributed virtual switches.
    * 
    * @param selectionSet List of DVSes to make the call to.
    * @param opaqueDataSpec List of operations to be performed on the opaque data.
    * @param isRuntime Indicates if the request is 'runtime' or 'configuration'.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("UpdateDvsOpaqueDataEx_Task")
   @versionClass(version8.class)
   @privilege("dynamic")
   @task
   @faults({"NotFound", "DvsFault"})
   @internal
   void updateOpaqueDataEx(@name("selectionSet") @versionClass(version8.class) @list SelectionSet[] selectionSet,
                           @name("opaqueDataSpec") @versionClass(version8.class) @list OpaqueData.ConfigSpec[] opaqueDataSpec,
                           @name("isRuntime") @versionClass(version8.class) boolean isRuntime,
                           @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> done);

   /**
    * Retrieves the opaque data of the selected distributed virtual switches.
    * 
    * @param selectionSet List of DVSes to make the call to.
    * @param isRuntime Indicates if the request is 'runtime' or 'configuration'.
    * @return KeyedOpaqueData.ConfigInfo
    * @throws NotFound
    */
   @wsdlName("FetchDvsOpaqueData")
   @optional
   KeyedOpaqueData.ConfigInfo[] fetchOpaqueData(SelectionSet[] selectionSet, boolean isRuntime)
                                                                                                throws NotFound;

   /**
    * Retrieves the opaque data of the selected distributed virtual switches.
    * 
    * @param selectionSet List of DVSes to make the call to.
    * @param isRuntime Indicates if the request is 'runtime' or 'configuration'.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("FetchDvsOpaqueData")
   @versionClass(version7.class)
   @privilege("System.View")
   @list
   @faults("NotFound")
   @Deprecated
   @internal
   void fetchOpaqueData(
                        @name("selectionSet") @versionClass(version7.class) @list SelectionSet[] selectionSet,
                        @name("isRuntime") @versionClass(version7.class) boolean isRuntime,
                        @list @optional Future<KeyedOpaqueData.ConfigInfo[]> done);

   /**
    * Retrieves the opaque data of the selected distributed virtual switches.
    * 
    * @param selectionSet List of DVSes to make the call to.
    * @param isRuntime Indicates if the request is 'runtime' or 'configuration'.
    * 
    * @return OpaqueData.ConfigInfo
    * @throws NotFound
    * @throws DvsFault
    */
   @wsdlName("FetchDvsOpaqueDataEx")
   @optional
   OpaqueData.ConfigInfo[] fetchOpaqueDataEx(SelectionSet[] selectionSet, boolean isRuntime)
                                                                                            throws NotFound,
                                                                                            DvsFault;

   /**
    * Retrieves the opaque data of the selected distributed virtual switches.
    * 
    * @param selectionSet List of DVSes to make the call to.
    * @param isRuntime Indicates if the request is 'runtime' or 'configuration'.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("FetchDvsOpaqueDataEx")
   @versionClass(version8.class)
   @privilege("System.View")
   @list
   @faults({"NotFound", "DvsFault"})
   @internal
   void fetchOpaqueDataEx(
                          @name("selectionSet") @versionClass(version8.class) @list SelectionSet[] selectionSet,
                          @name("isRuntime") @versionClass(version8.class) boolean isRuntime,
                          @list @optional Future<OpaqueData.ConfigInfo[]> done);

   /**
    * Executes an opaque command on the selected distributed virtual switches.
    * 
    * @param selectionSet List of DVSes to make the call to.
    * @param cmdParams Opaque command data.
    * 
    * @return task
    * @throws NotFound
    * @throws DvsFault
    */
   @wsdlName("ExecuteDvsOpaqueCommand_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference executeOpaqueCommand(SelectionSet[] selectionSet,
                                               OpaqueCmdData.RequestSpec cmdParams)
                                                                                   throws NotFound,
                                                                                   DvsFault;

   /**
    * Executes an opaque command on the selected distributed virtual switches.
    * 
    * @param selectionSet List of DVSes to make the call to.
    * @param cmdParams Opaque command data.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("ExecuteDvsOpaqueCommand_Task")
   @versionClass(version8.class)
   @privilege("dynamic")
   @task
   @faults({"NotFound", "DvsFault"})
   @list
   @internal
   void executeOpaqueCommand(@name("selectionSet") @versionClass(version8.class) @list SelectionSet[] selectionSet,
                             @name("cmdParams") @versionClass(version8.class) OpaqueCmdData.RequestSpec cmdParams,
                             @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> done);

   /**
    * Rectifies the DVPort states on the given hosts.
    * 
    * @param hosts The set of hosts on which the ports should be rectified.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("RectifyDvsOnHost_Task")
   @versionClass(version7.class)
   @privilege("System.Read")
   @task
   @faults("DvsFault")
   void rectifyHost(@name("hosts") @versionClass(version7.class) @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference[] hosts,
                    @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> done);

   /**
    * Rectifies the DVPort states on the given hosts.
    * 
    * @param hosts The set of hosts on which the ports should be rectified.
    * 
    * @return Task
    * 
    * @throws DvsFault
    */
   @wsdlName("RectifyDvsOnHost_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rectifyHost(ManagedObjectReference[] hosts) throws DvsFault;

   /**
    * Exports the selected distributed virtual switches and/or portgroups into a
    * backup blob object.
    * 
    * @param selectionSet List of entities to be exported.
    * 
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("DVSManagerExportEntity_Task")
   @versionClass(version8.class)
   @privilege("dynamic")
   @task
   @map
   @faults({"NotFound", "BackupBlobWriteFailure"})
   void exportEntity(@name("selectionSet") @versionClass(version8.class) @list SelectionSet[] selectionSet,
                     @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> done);

   /**
    * Exports the selected distributed virtual switches and/or portgroups into a
    * backup blob object.
    * 
    * @param selectionSet List of entities to be exported.
    * 
    * @return Task 
    * @throws NotFound 
    * @throws BackupBlobWriteFailure 
    */
   @wsdlName("DVSManagerExportEntity_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference exportEntity(SelectionSet[] selectionSet)
                                                                   throws NotFound,
                                                                   BackupBlobWriteFailure;

   /**
    * Imports distributed virtual switches and/or portgroups from backup blob objects.
    * 
    * @param entityBackup List of entity backups.
    * @param importType Type of import.
    * 
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("DVSManagerImportEntity_Task")
   @versionClass(version8.class)
   @privilege("dynamic")
   @task
   @faults({"DvsFault", "NotFound"})
   void importEntity(
                     @name("entityBackup") @versionClass(version8.class) @map EntityBackup.Config[] entityBackup,
                     @name("importType") @versionClass(version8.class) String importType,
                     @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> done);

   /**
    * Imports distributed virtual switches and/or portgroups from backup blob objects.
    * 
    * @param entityBackup List of entity backups.
    * @param importType Type of import.
    * 
    * @return Task
    * @throws DvsFault
    * @throws NotFound 
    */
   @wsdlName("DVSManagerImportEntity_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference importEntity(EntityBackup.Config[] entityBackup, String importType)
                                                                                             throws DvsFault,
                                                                                             NotFound;

   /**
    * Looks up a distributed virtual portgroup based on its switch uuid and portgroup key.
    * 
    * @param switchUuid The uuid of the distributed virtual switch.
    * @param portgroupKey The distributed virtual portgroup key.
    * 
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("DVSManagerLookupDvPortGroup")
   @versionClass(version8.class)
   @privilege("System.View")
   @faults("NotFound")
   void lookupPortgroup(
                        @name("switchUuid") @versionClass(version8.class) String switchUuid,
                        @name("portgroupKey") @versionClass(version8.class) String portgroupKey,
                        @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup") @optional Future<ManagedObjectReference> done);

   /**
    * Looks up a distributed virtual portgroup based on its switch uuid and portgroup key.
    * 
    * @param switchUuid The uuid of the distributed virtual switch.
    * @param portgroupKey The distributed virtual portgroup key.
    * 
    * @return ManagedObjectReference 
    * @throws NotFound 
    */
   @wsdlName("DVSManagerLookupDvPortGroup")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
   ManagedObjectReference lookupPortgroup(String switchUuid, String portgroupKey)
                                                                                 throws NotFound;

   /**
    * Given an array of distributed virtual port group keys, return the uplink
    * ports associated with each distributed virtual port group.
    * 
    * @param portgroupKey List of portgroup key to query.
    * @param done Callback used to set the return value or exception for the method.
    */
   @wsdlName("DVSManagerQueryDvpgUplinkTeam")
   @versionClass(version9.class)
   @privilege("System.View")
   @list
   @faults("NotFound")
   @internal
   void QueryDvpgUplinkTeam(
                               @name("portgroupKey") @versionClass(version9.class) @map String[] portgroupKey,
                               @list @optional Future<DvpgUplinkTeam[]> done);

   /**
    * Given an array of distributed virtual port group keys, return the uplink
    * ports associated with each distributed virtual port group.
    * 
    * @param portgroupKey List of portgroup key to query.
    * 
    * @return DvpgUplinkTeam 
    * @throws NotFound 
    */
   @wsdlName("DVSManagerQueryDvpgUplinkTeam")
   @optional
   DvpgUplinkTeam[] QueryDvpgUplinkTeam(String[] portgroupKey) throws NotFound;
}
