/*
 * Declares a managed-object interface with three operations, each in two forms that share one
 * wsdlName: a direct form that returns its result or throws InvalidArgument, and a form that
 * returns void, takes a Future as its last parameter, and lists InvalidArgument in @faults
 * instead. updateAccess takes a batch of AccessSpec entries. retrieveGrantedServices maps one VM
 * reference to service names. queryAccessToService maps a host reference and a service name to VM
 * references. Mode lists the update modes by name, and AccessSpec is the data object passed to
 * updateAccess, with a toString that lays out its fields in a fixed, indented text form.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Access Manager for allowing VMs to access VMCI and VMCI based services.
 */
@managed
@versionClass(version7.class)
@wsdlName(value="HostVmciAccessManager")
@fullyQualifiedEvdatixName(value="vim.host.VmciAccessManager")
@internal
public interface VmciAccessManager extends ManagedObject {

   /***
    * Grant VMs access to VMCI services
    * @param spec List of VmciAccessManagerAccessSpec objects, one per service
    * per vm.
    * @throws InvalidArgument
    */
   @wsdlName(value="UpdateAccess")
   void updateAccess(AccessSpec[] spec)
         throws InvalidArgument;
   /**
    * Future-taking counterpart of updateAccess. Its privilege, version and internal annotations
    * sit only on this form, while the throws clause sits only on the direct form above, so
    * metadata changes must be made here.
    */
   @privilege(value="Global.VCServer")
   @wsdlName(value="UpdateAccess")
   @versionClass(version7.class)
   @internal
   @faults(value="InvalidArgument")
   void updateAccess(@list
      @name(value="spec")
      @versionClass(version7.class)
      AccessSpec[] spec,
              Future<Void> _completeFuture);

   /***
    * Retrieve a list of VMCI services granted to VM
    * @param vm The VM for which to retrieve the services
    * @return Array of VMCI services granted
    * @throws InvalidArgument
    */
   @wsdlName(value="RetrieveGrantedServices")
   @optional
   String[] retrieveGrantedServices(ManagedObjectReference vm)
         throws InvalidArgument;
   @privilege(value="Global.VCServer")
   @wsdlName(value="RetrieveGrantedServices")
   @versionClass(version7.class)
   @internal
   @faults(value="InvalidArgument")
   @map
   void retrieveGrantedServices(@name(value="vm")
      @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      ManagedObjectReference vm,
                         @optional
                         @map
                          Future<String[]> _completeFuture);

   /***
    * Query VM access rights for a VMCI based service
    * @param service The specific VMCI service that the callers want to query
    * access to.
    * @return Array of VM managed objects that have access to the VMCI based
    * service
    * @throws InvalidArgument
    */
   @wsdlName(value="QueryAccessToService")
   @optional
   @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
   ManagedObjectReference[] queryAccessToService(ManagedObjectReference host,
                                  String service)
         throws InvalidArgument;
   /**
    * Future-taking counterpart of queryAccessToService. host is tagged HostSystem, and the
    * VirtualMachine tag on the future matches the tag on the direct form's return array; service
    * is a plain String name.
    */
   @privilege(value="Global.VCServer")
   @wsdlName(value="QueryAccessToService")
   @versionClass(version7.class)
   @internal
   @faults(value="InvalidArgument")
   @map
   void queryAccessToService(@name(value="host")
      @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version7.class)
      ManagedObjectReference host,
                                      @name(value="service")
      @versionClass(version7.class)
      String service,
                              @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
               @optional
               @map
                              Future<ManagedObjectReference[]> _completeFuture);

   /***
    * Enumerated type for the mode of update to VMCI authorization information
    */
   @versionClass(version7.class)
   @wsdlName(value="HostVmciAccessManagerMode")
   enum Mode {
      /**
       * AccessSpec.mode is a String rather than a Mode, so a value such as Mode.grant.name(),
       * which yields "grant", is what fits there. Nothing in AccessSpec checks the text against
       * these constants.
       */
      grant, replace, revoke;
   }

   /***
    * The AccessSpec data object type is used to receive the parameters for a
    * single VMCI based service request as used by method
    * VmciAccessManager#updateAccess.
    */
   @data
   @versionClass(version7.class)
   @wsdlName(value="HostVmciAccessManagerAccessSpec")
   @propertyOrder(value={ "vm", "services", "mode" })
   public static class AccessSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Fields are public as well as behind getters and setters, so both paths read and write the
      // same slot; vm is the VirtualMachine reference the entry applies to.
      public ManagedObjectReference vm;
      // Service names for the VM. The getter is @optional, so the array may be null, and toString
      // prints it as null in that case.
      public String[] services;
      // Update mode kept as text; any string, including null, is stored as given.
      public String mode;
      /***
       * Default constructor for AccessSpec
       */
      public AccessSpec() {
      }
      /***
       * Convenience ctor for AccessSpec
       */
      public AccessSpec(
              ManagedObjectReference vm,
              String[] services,
              String mode) {
         this.vm = vm;
         // The caller's array is stored by reference, not copied, so later changes to that array
         // show through getServices and toString.
         this.services = services;
         this.mode = mode;
      }

      @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public ManagedObjectReference getVm() { return this.vm; }
      @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public void setVm(ManagedObjectReference vm) { this.vm = vm; }
      @map
      @optional
      @versionClass(version7.class)
      public String[] getServices() { return this.services; }
      @map
      @optional
      @versionClass(version7.class)
      public void setServices(String[] services) { this.services = services; }
      @versionClass(version7.class)
      public String getMode() { return this.mode; }
      @versionClass(version7.class)
      public void setMode(String mode) { this.mode = mode; }
      /***
       * Return the string representation of this data object
       */
      public String toString()  {
         // Capacity 200 is only a starting size; longer output grows the builder. Lines come out
         // as dynamicType, dynamicProperty, then vm, services and mode in propertyOrder, each
         // indented three spaces and separated by ",\n".
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.AccessSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property is rendered through StringUtil.indent with true. A comma
            // follows every element but the last: for length 3, indexes 0 and 1 get commas and
            // index 2 does not.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vm = ");
         // A single nested object passes false to StringUtil.indent, whereas array elements pass
         // true.
         if (this.getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("services = ");
         if (this.getServices() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // Service names are appended raw without StringUtil.indent, so a null element prints
            // as "null" and a multi-line name is not re-indented.
            for (int i=0; i<this.getServices().length; i++) {
               objString.append("      ");
               objString.append(this.getServices()[i]);
               if (i < this.getServices().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("mode = ");
         // No null check is needed, because StringBuilder.append of a null String writes "null".
         objString.append(this.getMode());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
