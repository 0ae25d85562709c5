/*
 * Binds a remote managed object that keeps IP subnet mappings between protected and recovery
 * networks. Its read-only property and its lookup, list, add and remove calls return nothing
 * directly. Each call instead delivers its result, or just completion for the Void calls, through
 * the Future passed as its last argument. Annotations carry the wire name, required privilege,
 * declared faults and version class for each call. Results come back as IPSubnetMapping records,
 * which pair a protected network reference with a recovery network reference, the IPMapping
 * between them and optional warnings. The record's toString prints its inherited dynamic fields
 * first and then its own four fields in propertyOrder order as a multi-line, indented dump.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version18;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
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
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configures the IP mapping for protected virtual machines.
 */
@managed
@wsdlName("DrIpSubnetMapper")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.IpSubnetMapper")
public interface IpSubnetMapper extends ManagedObject  {

   //
   // Properties
   //

   /**
    * IP (re)subnetting configuration information.
    */
   @readonly
   @optional
   @list
   @privilege("System.View")
   @name("ipSubnetMappings")
   @versionClass(version0.class)           
   void getIpSubnetMappings(
      @optional
      Future<IPSubnetMapping[]> result);

   //
   // Methods
   //

   /**
    * Looks up the destination IP mapping for a protected network.
    */
   @wsdlName("LookupDestinationIPSubnetMapping")
   @privilege("System.View")
   @versionClass(version0.class)           
   void lookupDestinationIPSubnetMapping(
      @name("protectedNetwork")
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version0.class)           
      ManagedObjectReference protectedNetwork,
      @optional
      Future<IPSubnetMapping> result);

   /**
    * List IP mappings for this server.
    */
   @wsdlName("ListIPSubnetMappings")
   @privilege("System.View")
   @list
   @versionClass(version0.class)           
   void listIPSubnetMappings(
      @optional
      @list
      Future<IPSubnetMapping[]> result);

   /**
    * Adds a mapping for the specified Network Managed Entity.
    */
   @wsdlName("AddIpMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @faults({"DrFaultUnknownPrimaryNetwork",
            "DrFaultUnknownSecondaryNetwork",
            "DrFaultStringArgumentTooLong",
            "InvalidArgument",
            "DrFaultIpMappingFault"})
   @versionClass(version0.class)           
   void addIpMapping(
      @name("protectedNetwork")
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version0.class)           
      ManagedObjectReference protectedNetwork,
      @name("recoveryNetwork")
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version0.class)           
      ManagedObjectReference recoveryNetwork,
      @name("ipMapping")
      @versionClass(version0.class)           
      IPMapping ipMapping,
      Future<Void> result);

   /**
    * Removes the IP mapping configured for the specified Network Managed Entity.
    */
   @wsdlName("RemoveIpMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)           
   void removeIpMapping(
      @name("protectedNetwork")
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version0.class)           
      ManagedObjectReference protectedNetwork,
      Future<Void> result);

   /**
    * Removes the IP mapping configured for the specified Network Managed Entities.
    */
   @wsdlName("RemoveIpMappings")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)           
   void removeIpMappings(
      @name("protectedNetworks")
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @map
      @versionClass(version0.class)           
      ManagedObjectReference[] protectedNetworks,
      Future<Void> result);

   //
   // Nested data objects
   // 
   @data
   @wsdlName("DrIpSubnetMapperIPSubnetMapping")
   @propertyOrder({"primaryObject", "secondaryObject", "ipMapping", "warnings"})
   @versionClass(version0.class)           
   public static class IPSubnetMapping extends DynamicDataImpl {
      // Leaves all four fields null; callers then fill them through the setters or the public
      // fields.
      public IPSubnetMapping() {
      }
      
      // Stores each argument as given; the warnings array is kept by reference, so later changes a
      // caller makes to that array show up in this record and in its toString output.
      public IPSubnetMapping(ManagedObjectReference primaryObject, ManagedObjectReference secondaryObject,
         IPMapping ipMapping, Exception[] warnings) {
         this.primaryObject = primaryObject;
         this.secondaryObject = secondaryObject;
         this.ipMapping = ipMapping;
         this.warnings = warnings;
      }

      // Used by Java serialization when this record is serialized; changing it makes copies
      // written with the old value fail to deserialize.
      private static final long serialVersionUID = 1L;

      // The fields are public as well as exposed through getters and setters, so direct writes
      // bypass the setters; toString reads through the getters, in the same order as
      // @propertyOrder.
      public ManagedObjectReference primaryObject;
      public ManagedObjectReference secondaryObject;
      public IPMapping ipMapping;
      // Null means no warnings were set and prints as null; an empty array instead prints as a
      // bracketed list with no entries.
      public Exception[] warnings;

   /**
    * Primary (protected) Network Managed Entity.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)           
   public ManagedObjectReference getPrimaryObject() {
      return this.primaryObject;
   }

   /**
    * Primary (protected) Network Managed Entity.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)           
   public void setPrimaryObject(ManagedObjectReference primaryObject) {
      this.primaryObject = primaryObject;
   }

   /**
    * Secondary (recovery) Network Managed Entity.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)           
   public ManagedObjectReference getSecondaryObject() {
      return this.secondaryObject;
   }

   /**
    * Secondary (recovery) Network Managed Entity.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)           
   public void setSecondaryObject(ManagedObjectReference secondaryObject) {
      this.secondaryObject = secondaryObject;
   }

   /**
    * IP mapping from the primary (protected) object to the secondary (recovery) object.
    */
   @versionClass(version0.class)           
   public IPMapping getIpMapping() {
      return this.ipMapping;
   }

   /**
    * IP mapping from the primary (protected) object to the secondary (recovery) object.
    */
   @versionClass(version0.class)           
   public void setIpMapping(IPMapping ipMapping) {
      this.ipMapping = ipMapping;
   }

   /**
    * Array of warnings about the mapping.
    */
   @list
   @optional
   @versionClass(version18.class)           
   public Exception[] getWarnings() {
      // Returns the stored array itself, not a copy, so a caller that modifies it changes this
      // record.
      return this.warnings;
   }

   /**
    * Array of warnings about the mapping.
    */
   @list
   @optional
   @versionClass(version18.class)           
   public void setWarnings(Exception[] warnings) {
      this.warnings = warnings;
   }

     /**
      * @see java.lang.Object#toString()
      */
     @Override public String toString() {
         // 240 is only an initial capacity; the builder grows past it for long nested values, so
         // output is not cut short.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.IPSubnetMapping) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // Dynamic properties inherited from DynamicDataImpl are printed before the declared
         // fields; a null array prints the literal null instead of a list.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line, indented six spaces and passed through
            // StringUtil.indent with true. A comma follows every element but the last, so two
            // entries print as "p0," then "p1".
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("primaryObject = ");
         // Single references go through StringUtil.indent with false, unlike array elements; a
         // null field prints the literal null and skips the indent call.
         if (getPrimaryObject() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getPrimaryObject(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("secondaryObject = ");
         if (getSecondaryObject() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSecondaryObject(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("ipMapping = ");
         if (getIpMapping() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getIpMapping(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("warnings = ");
         // Warnings use the same per-element layout as the dynamic properties, under a MethodFault
         // heading; with three warnings the loop writes commas after the first two only.
         if (getWarnings() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getWarnings().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getWarnings()[i], true));
               if (i < getWarnings().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field ends with a bare newline instead of ",\n", so the closing brace sits on
         // its own line with no trailing comma.
         objString.append("\n");
      
         objString.append("}");
         return objString.toString();
      }
   }
}
