package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.ConnectionDownFault;
import com.vmware.vim.binding.drextapi.fault.IpMappingFault;
import com.vmware.vim.binding.drextapi.fault.RemoteSiteNotAuthenticated;
import com.vmware.vim.binding.drextapi.fault.RemoteSiteNotEnabled;
import com.vmware.vim.binding.drextapi.fault.StringArgumentTooLong;
import com.vmware.vim.binding.drextapi.fault.UnknownPrimaryNetwork;
import com.vmware.vim.binding.drextapi.fault.UnknownSecondaryNetwork;
import com.vmware.vim.binding.drextapi.version.version9;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Manages IP subnet mappings between networks of the protected site and
 * networks of the recovery site. Each mapping is stored and retrieved by a
 * pair of vSphere network references.
 */
@managed
@wsdlName("SrmIpSubnetMapper")
@versionClass(version9.class)
@fullyQualifiedEvdatixName("drextapi.IpSubnetMapper")
public interface IpSubnetMapper extends ManagedObject {

   /**
    * Gets the IP subnet mappings.
    *
    * <p>Each mapping references an original network (type vim.Network), a new network
    * (type vim.Network) and the IPMapping describing the mapping on IP level.
    * @return the IP subnet mappings, may be null.
    */
   @optional
   @wsdlName("GetIpSubnetMappings")
   IPSubnetMapping[] getIpSubnetMappings();

   /**
    * Gets the IP subnet mappings.
    * <p>Each mapping references an original network (type vim.Network), a new network
    * (type vim.Network) and the IPMapping describing the mapping on IP level.
    */
   @privilege(value="System.View")
   @list
   @wsdlName("GetIpSubnetMappings")
   @versionClass(version9.class)
   void getIpSubnetMappings(
      @optional @list Future<IPSubnetMapping[]> _future);

   /**
    * Add a mapping.
    *
    * <p>Creates a mapping between a protected network and a recovery network, where both 
    * networks are identified by vim.Network object references.
    * @param protectedNetwork Mandatory, network object reference to network of original (Protected) site.
    * @param recoveryNetwork Mandatory, network object reference to network of target (Recovery) site.
    * @param ipMapping Mandatory, Defines mappings on IP level. 
    * @throws ConnectionDownFault if the connection to the remote site is down.
    * @throws IpMappingFault IP Mapping failure.
    * @throws RemoteSiteNotAuthenticated if the remote site is not authenticated.
    * @throws RemoteSiteNotEnabled if the remote site is not enabled.
    * @throws StringArgumentTooLong if one or more input strings is too long.
    * @throws UnknownPrimaryNetwork if the primary network reference is unknown.
    * @throws UnknownSecondaryNetwork if the secondary network reference is unknown.
    *
    */
   @wsdlName("AddIpMapping")
   void addIpMapping(ManagedObjectReference protectedNetwork, 
                     ManagedObjectReference recoveryNetwork, 
                     IPMapping ipMapping)
      throws ConnectionDownFault, IpMappingFault, 
             RemoteSiteNotAuthenticated, RemoteSiteNotEnabled, 
             StringArgumentTooLong, UnknownPrimaryNetwork, UnknownSecondaryNetwork;

   /**
    * Add a mapping.
    *
    * <p>Creates a mapping between a protected network and a recovery network, where both 
    * networks are identified by vim.Network object references.
    * @param protectedNetwork Mandatory, network object reference to network of original (Protected) site.
    * @param recoveryNetwork Mandatory, network object reference to network of target (Recovery) site.
    * @param ipMapping Mandatory, Defines mappings on IP level. 
    */
   @faults({"SrmFaultConnectionDownFault","SrmFaultIpMappingFault","SrmFaultRemoteSiteNotAuthenticated","SrmFaultRemoteSiteNotEnabled","SrmFaultStringArgumentTooLong","SrmFaultUnknownPrimaryNetwork","SrmFaultUnknownSecondaryNetwork"})
   @privilege(value="VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @wsdlName("AddIpMapping")
   @versionClass(version9.class)
   void addIpMapping(
      @managedObjectType(value="com.vmware.vim.binding.vim.Network") @name("protectedNetwork") @versionClass(version9.class) ManagedObjectReference protectedNetwork, 
      @managedObjectType(value="com.vmware.vim.binding.vim.Network") @name("recoveryNetwork") @versionClass(version9.class) ManagedObjectReference recoveryNetwork, 
      @name("ipMapping") @versionClass(version9.class) IPMapping ipMapping, 
      Future<Void> _future);

   /**
    * Remove IP subnet mappings.
    *
    * <p>Removes the mappings of the given protected networks.
    * @param protectedNetworks Optional, Network object references
    * @throws RemoteSiteNotEnabled if the remote site is not enabled.
    *
    */
   @wsdlName("RemoveIpMappings")
   void removeIpMappings(ManagedObjectReference[] protectedNetworks) throws RemoteSiteNotEnabled;

   /**
    * Remove IP subnet mappings.
    *
    * <p>Removes the mappings of the given protected networks.
    * @param protectedNetworks Optional, Network object references
    */
   @faults(value={"SrmFaultRemoteSiteNotEnabled"})
   @privilege(value="VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @wsdlName("RemoveIpMappings")
   @versionClass(version9.class)
   void removeIpMappings(
      @map @managedObjectType(value="com.vmware.vim.binding.vim.Network") @optional @name("protectedNetworks") @versionClass(version9.class) ManagedObjectReference[] protectedNetworks, 
      Future<Void> _future);

   @data
   @wsdlName("SrmIpSubnetMapperIPSubnetMapping")
   @versionClass(version9.class)
   @propertyOrder({ "primaryObject", "secondaryObject", "ipMapping" })
   public static class IPSubnetMapping extends DynamicDataImpl {
      // Leaves all three fields null, and toString prints each of them as "null".
      public IPSubnetMapping() { }
      // Stores the three arguments exactly as passed, with no null or type check. A null here only
      // shows up later, when the fields are read.
      public IPSubnetMapping(ManagedObjectReference primaryObject, 
                             ManagedObjectReference secondaryObject, 
                             IPMapping ipMapping) {
         this.primaryObject = primaryObject;
         this.secondaryObject = secondaryObject;
         this.ipMapping = ipMapping;
      }
      // The annotation declares the reference as a vim.Network. Nothing in this getter or its
      // setter checks the actual type of the reference.
      @managedObjectType(value="com.vmware.vim.binding.vim.Network")
      @versionClass(version9.class)
      public ManagedObjectReference getPrimaryObject() {
         return this.primaryObject;
      }

      // Stores the given reference itself, not a copy. Later changes made through the caller's
      // object are visible here.
      @managedObjectType(value="com.vmware.vim.binding.vim.Network")
      @versionClass(version9.class)
      public void setPrimaryObject(ManagedObjectReference primaryObject) {
         this.primaryObject = primaryObject;
      }

      @managedObjectType(value="com.vmware.vim.binding.vim.Network")
      @versionClass(version9.class)
      public ManagedObjectReference getSecondaryObject() {
         return this.secondaryObject;
      }

      @managedObjectType(value="com.vmware.vim.binding.vim.Network")
      @versionClass(version9.class)
      public void setSecondaryObject(ManagedObjectReference secondaryObject) {
         this.secondaryObject = secondaryObject;
      }

      // ipMapping has no @managedObjectType because it holds an IPMapping data value, not a
      // managed object reference.
      @versionClass(version9.class)
      public IPMapping getIpMapping() {
         return this.ipMapping;
      }

      @versionClass(version9.class)
      public void setIpMapping(IPMapping ipMapping) {
         this.ipMapping = ipMapping;
      }

      @Override
      public String toString() {
         // 200 is only the starting capacity. The builder grows if nested values print longer.
         StringBuilder objString = new StringBuilder(200);
         objString
               .append("(drextapi.IPSubnetMapping) {\n");
         objString.append("   ").append("dynamicType = ")
                  .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property gets its own line, with a comma after every element except the
            // last. For example, three properties give two commas.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               // List elements are passed to StringUtil.indent with true, while the single nested
               // values below use false. Keep this split so the existing output layout stays the
               // same.
               objString.append(StringUtil.indent(""
                  + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("primaryObject = ");
         // A null field prints as the literal "null" and skips StringUtil.indent. The other fields
         // follow the same pattern.
         if (getPrimaryObject() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""
                  + getPrimaryObject(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("secondaryObject = ");
         if (getSecondaryObject() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""
                  + getSecondaryObject(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("ipMapping = ");
         if (getIpMapping() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""
                  + getIpMapping(), false));
         }
         // The last field ends with a newline instead of ",\n", so the closing brace has no
         // trailing comma before it.
         objString.append("\n").append("}");
         return objString.toString();
      }

      // These fields are public, so code can also write them directly. The getters and setters
      // only wrap them and add no validation.
      public ManagedObjectReference primaryObject;
      public ManagedObjectReference secondaryObject;
      public IPMapping ipMapping;
      // Changing this value makes instances serialized under the old value fail to deserialize.
      private static final long serialVersionUID = 1L;
   }
}
