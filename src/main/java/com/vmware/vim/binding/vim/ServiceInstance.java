/*
 * Declares the root remote object of the service: read-only serverClock, capability and content
 * properties, plus operations for the current time, public and internal content, product
 * components, and the deprecated migration validation and vMotion compatibility queries. Each
 * property or operation has a void form that completes a Future and carries the annotations, and a
 * blocking form sharing its @name or @wsdlName. Content retrieval and product components need only
 * System.Anonymous; queryVMotionCompatibility needs Resource.QueryVMotion; the rest need
 * System.View. Nested enums name test and compatibility kinds, and nested DynamicData interfaces
 * define the records the product and vMotion queries return.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

@managed
@versionClass(version2.class)
@wsdlName("ServiceInstance")
public interface ServiceInstance extends ManagedObject {
   /** ServerClock. */
   @readonly
   @name("serverClock")
   @privilege("System.View")
   @versionClass(version2.class)
   public void getServerClock(Future<Calendar> _returnval);
   @name("serverClock")
   public Calendar getServerClock();

   /** Capability. */
   @readonly
   @name("capability")
   @privilege("System.View")
   @versionClass(version2.class)
   public void getCapability(Future<Capability> _returnval);
   /**
    * Returns the Capability value directly; its privilege and version come from the Future form
    * that shares the capability name.
    */
   @name("capability")
   public Capability getCapability();

   /** Content. */
   @readonly
   @name("content")
   @privilege("System.Anonymous")
   @versionClass(version2.class)
   public void getContent(Future<ServiceInstanceContent> _returnval);
   /**
    * Of the three properties, only content is marked System.Anonymous rather than System.View.
    */
   @name("content")
   public ServiceInstanceContent getContent();

   /** CurrentTime. */
   @versionClass(version2.class)
   @wsdlName("CurrentTime")
   @privilege("System.View")
   public void currentTime(Future<Calendar> _returnval);
   /**
    * An operation rather than a property: like serverClock it yields a Calendar, but it is bound
    * by the wsdlName CurrentTime.
    */
   @wsdlName("CurrentTime")
   public Calendar currentTime();

   /** RetrieveServiceContent. */
   @versionClass(version2.class)
   @wsdlName("RetrieveServiceContent")
   @privilege("System.Anonymous")
   public void retrieveContent(Future<ServiceInstanceContent> _returnval);
   /**
    * Returns the same ServiceInstanceContent type as the content property, but through the
    * RetrieveServiceContent operation; both need only System.Anonymous.
    */
   @wsdlName("RetrieveServiceContent")
   public ServiceInstanceContent retrieveContent();

   /** RetrieveInternalContent. */
   @versionClass(version2.class)
   @wsdlName("RetrieveInternalContent")
   @privilege("System.Anonymous")
   @internal
   public void retrieveInternalContent(Future<InternalServiceInstanceContent> _returnval);
   @wsdlName("RetrieveInternalContent")
   public InternalServiceInstanceContent retrieveInternalContent();

   /** ValidateMigrationTestType. */
   @versionClass(version2.class)
   @wsdlName("ValidateMigrationTestType")
   @Deprecated
   public enum ValidateMigrationTestType {
      sourceTests,
      compatibilityTests,
      diskAccessibilityTests,
      resourceTests
   }

   /** ValidateMigration. */
   @versionClass(version2.class)
   @wsdlName("ValidateMigration")
   @privilege("System.View")
   @map
   @faults("InvalidState")
   @Deprecated
   public void validateMigration(
      @name("vm") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map ManagedObjectReference[] vm,
      @name("state") @versionClass(version2.class) @optional VirtualMachine.PowerState state,
      @name("testType") @versionClass(version2.class) @optional @map String[] testType,
      @name("pool") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
      @name("host") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @optional @map Future<Event[]> _returnval);
   /** ValidateMigration. */
   @wsdlName("ValidateMigration")
   @optional
   @Deprecated
   public Event[] validateMigration(
      ManagedObjectReference[] vm,
      VirtualMachine.PowerState state,
      String[] testType,
      ManagedObjectReference pool,
      ManagedObjectReference host)
      throws InvalidState;

   /** VMotionCompatibilityType. */
   @versionClass(version2.class)
   @wsdlName("VMotionCompatibilityType")
   public enum VMotionCompatibilityType {
      /**
       * Unlike the migration test enum, this one is not deprecated; queryVMotionCompatibility
       * takes its compatibility filter as a String array, not as this enum.
       */
      cpu,
      software
   }

   /** QueryVMotionCompatibility. */
   @versionClass(version2.class)
   @wsdlName("QueryVMotionCompatibility")
   @privilege("Resource.QueryVMotion")
   @list
   @Deprecated
   public void queryVMotionCompatibility(
      @name("vm") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("host") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] host,
      @name("compatibility") @versionClass(version2.class) @optional @map String[] compatibility,
      @optional @list Future<HostVMotionCompatibility[]> _returnval);
   /** QueryVMotionCompatibility. */
   @wsdlName("QueryVMotionCompatibility")
   @optional
   @Deprecated
   public HostVMotionCompatibility[] queryVMotionCompatibility(
      ManagedObjectReference vm,
      ManagedObjectReference[] host,
      String[] compatibility);

   /** ProductComponentInfo. */
   @data
   @propertyOrder({
      "id",
      "name",
      "version",
      "release"
   })
   @versionClass(version2.class)
   @wsdlName("ProductComponentInfo")
   public interface ProductComponentInfo extends DynamicData {
      // Accessors follow the propertyOrder id, name, version, release, and each field has a
      // version2 getter and setter pair.
      @versionClass(version2.class)
      public String getId();
      @versionClass(version2.class)
      public void setId(String _value);

      // Only name is @localizable, on both its getter and its setter.
      @localizable
      @versionClass(version2.class)
      public String getName();
      @localizable
      @versionClass(version2.class)
      public void setName(String _value);

      @versionClass(version2.class)
      public String getVersion();
      @versionClass(version2.class)
      public void setVersion(String _value);

      // release is a primitive int, so unlike the three String fields it cannot hold null.
      @versionClass(version2.class)
      public int getRelease();
      @versionClass(version2.class)
      public void setRelease(int _value);
   }

   /** RetrieveProductComponents. */
   @versionClass(version2.class)
   @wsdlName("RetrieveProductComponents")
   @privilege("System.Anonymous")
   @list
   public void retrieveProductComponents(@optional @list Future<ProductComponentInfo[]> _returnval);
   @wsdlName("RetrieveProductComponents")
   @optional
   public ProductComponentInfo[] retrieveProductComponents();

   /** HostVMotionCompatibility. */
   @data
   @propertyOrder({
      "host",
      "compatibility"
   })
   @versionClass(version2.class)
   @wsdlName("HostVMotionCompatibility")
   public interface HostVMotionCompatibility extends DynamicData {
      // host is a HostSystem reference with no @optional mark, while compatibility below has one.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version2.class)
      public ManagedObjectReference getHost();
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version2.class)
      public void setHost(ManagedObjectReference _value);

      // compatibility is an @optional @map String array, matching the String[] compatibility
      // parameter of queryVMotionCompatibility.
      @map
      @optional
      @versionClass(version2.class)
      public String[] getCompatibility();
      @map
      @optional
      @versionClass(version2.class)
      public void setCompatibility(String[] _value);
   }
}
