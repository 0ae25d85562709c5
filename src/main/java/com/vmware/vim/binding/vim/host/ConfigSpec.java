package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ConfigSpec data object type
 * 
 */
@versionClass(version5.class)
@wsdlName("HostConfigSpec")
@data 
@propertyOrder({ "nasDatastore", "network", "nicTypeSelection", "service", "firewall", "option", "datastorePrincipal", "datastorePrincipalPasswd", "datetime", "storageDevice", "license", "security", "userAccount", "usergroupAccount", "memory", "activeDirectory", "genericConfig", "graphicsConfig", "assignableHardwareConfig" }) 
public class ConfigSpec extends DynamicDataImpl
{
   // Fixed value. If instances are written with Java serialization, changing it makes previously
   // written data fail to deserialize with an InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * This field contains the changes asked in the NAS datastore configuration.
    */
   public NasVolume.Config[] nasDatastore;
   /**
    * This field contains the changes asked in the network configuration.
    */
   public NetworkConfig network;
   /**
    * The changes asked on flexible and manual NIC type selection.
    */
   public VirtualNicManager.NicTypeSelection[] nicTypeSelection;
   /**
    * This field contains the changes asked in the service configuration.
    */
   public ServiceConfig[] service;
   /**
    * This field contains the changes asked in the firewall configuration.
    */
   public FirewallConfig firewall;
   /**
    * This field contains the changes asked in the advanced option information 
    * for a host.
    */
   public OptionValue[] option;
   /**
    * This field contains the changes asked in the datastore's principal user.
    */
   public String datastorePrincipal;
   /**
    * This field can contain the new datastore principal user's password.
    */
   public String datastorePrincipalPasswd;
   /**
    * This field contains the changes asked in the date and time configuration.
    */
   public DateTimeConfig datetime;
   /**
    * This field contains the changes asked in the storage device configuration.
    */
   public StorageDeviceInfo storageDevice;
   /**
    * This field provides the configuration for editions and legacy licensing.
    */
   public LicenseSpec license;
   /**
    * This field contains the changes asked in the local security settings.
    */
   public SecuritySpec security;
   /**
    * This field contains the changes to local user accounts.
    */
   public LocalAccountManager.AccountSpecification[] userAccount;
   /**
    * This field contains the changes to local group accounts.
    */
   public LocalAccountManager.AccountSpecification[] usergroupAccount;
   /**
    * This field contains the changes to virtual machine memory configuration.
    */
   public MemorySpec memory;
   /**
    * This field contains the changes to Active Directory configuration.
    */
   public ActiveDirectorySpec[] activeDirectory;
   /**
    * Generic configuration on the host
    */
   public KeyAnyValue[] genericConfig;
   /**
    * The changes to graphics configuration.
    */
   public GraphicsConfig graphicsConfig;
   /**
    * Changes desired in the AssignableHardwareConfig of the host.
    */
   public AssignableHardwareConfig assignableHardwareConfig;

   // Leaves every property null, so toString prints "null" for each one until a setter is called.
   public ConfigSpec()
   {
   }

   // Arrays and objects are stored by reference, not copied, so later changes made through the
   // caller's array show up in this spec. Any argument may be null, which leaves that property
   // unset.
   public ConfigSpec(
      NasVolume.Config[] nasDatastore,
      NetworkConfig network,
      VirtualNicManager.NicTypeSelection[] nicTypeSelection,
      ServiceConfig[] service,
      FirewallConfig firewall,
      OptionValue[] option,
      String datastorePrincipal,
      String datastorePrincipalPasswd,
      DateTimeConfig datetime,
      StorageDeviceInfo storageDevice,
      LicenseSpec license,
      SecuritySpec security,
      LocalAccountManager.AccountSpecification[] userAccount,
      LocalAccountManager.AccountSpecification[] usergroupAccount,
      MemorySpec memory,
      ActiveDirectorySpec[] activeDirectory,
      KeyAnyValue[] genericConfig,
      GraphicsConfig graphicsConfig,
      AssignableHardwareConfig assignableHardwareConfig)
   {
      this.nasDatastore = nasDatastore;
      this.network = network;
      this.nicTypeSelection = nicTypeSelection;
      this.service = service;
      this.firewall = firewall;
      this.option = option;
      this.datastorePrincipal = datastorePrincipal;
      this.datastorePrincipalPasswd = datastorePrincipalPasswd;
      this.datetime = datetime;
      this.storageDevice = storageDevice;
      this.license = license;
      this.security = security;
      this.userAccount = userAccount;
      this.usergroupAccount = usergroupAccount;
      this.memory = memory;
      this.activeDirectory = activeDirectory;
      this.genericConfig = genericConfig;
      this.graphicsConfig = graphicsConfig;
      this.assignableHardwareConfig = assignableHardwareConfig;
   }

   /**
    * This field contains the changes asked in the NAS datastore configuration.
    */
   @list
   @optional
   @versionClass(version5.class)
   public NasVolume.Config[] getNasDatastore()
   {
      // Returns the stored array itself, so changing its elements changes this spec.
      return this.nasDatastore;
   }

   /**
    * This field contains the changes asked in the NAS datastore configuration.
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setNasDatastore(NasVolume.Config[] nasDatastore)
   {
      // Stores the given reference without copying or checking it. Passing null clears the
      // property.
      this.nasDatastore = nasDatastore;
   }

   /**
    * This field contains the changes asked in the network configuration.
    */
   @optional
   @versionClass(version5.class)
   public NetworkConfig getNetwork()
   {
      return this.network;
   }

   /**
    * This field contains the changes asked in the network configuration.
    */
   @optional
   @versionClass(version5.class)
   public void setNetwork(NetworkConfig network)
   {
      this.network = network;
   }

   /**
    * The changes asked on flexible and manual NIC type selection.
    */
   @list
   @optional
   @versionClass(version5.class)
   public VirtualNicManager.NicTypeSelection[] getNicTypeSelection()
   {
      return this.nicTypeSelection;
   }

   /**
    * The changes asked on flexible and manual NIC type selection.
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setNicTypeSelection(VirtualNicManager.NicTypeSelection[] nicTypeSelection)
   {
      this.nicTypeSelection = nicTypeSelection;
   }

   /**
    * This field contains the changes asked in the service configuration.
    */
   @list
   @optional
   @versionClass(version5.class)
   public ServiceConfig[] getService()
   {
      return this.service;
   }

   /**
    * This field contains the changes asked in the service configuration.
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setService(ServiceConfig[] service)
   {
      this.service = service;
   }

   /**
    * This field contains the changes asked in the firewall configuration.
    */
   @optional
   @versionClass(version5.class)
   public FirewallConfig getFirewall()
   {
      return this.firewall;
   }

   /**
    * This field contains the changes asked in the firewall configuration.
    */
   @optional
   @versionClass(version5.class)
   public void setFirewall(FirewallConfig firewall)
   {
      this.firewall = firewall;
   }

   /**
    * This field contains the changes asked in the advanced option information 
    * for a host.
    */
   @map
   @optional
   @versionClass(version5.class)
   public OptionValue[] getOption()
   {
      // This field is held as an array like the @list fields but is annotated @map, as
      // genericConfig is. The getter and setter must carry the same annotations.
      return this.option;
   }

   /**
    * This field contains the changes asked in the advanced option information 
    * for a host.
    */
   @map
   @optional
   @versionClass(version5.class)
   public void setOption(OptionValue[] option)
   {
      this.option = option;
   }

   /**
    * This field contains the changes asked in the datastore's principal user.
    */
   @optional
   @versionClass(version5.class)
   public String getDatastorePrincipal()
   {
      return this.datastorePrincipal;
   }

   /**
    * This field contains the changes asked in the datastore's principal user.
    */
   @optional
   @versionClass(version5.class)
   public void setDatastorePrincipal(String datastorePrincipal)
   {
      this.datastorePrincipal = datastorePrincipal;
   }

   /**
    * This field can contain the new datastore principal user's password.
    */
   @optional
   @versionClass(version5.class)
   public String getDatastorePrincipalPasswd()
   {
      // The getter returns the password in plain text. Masking happens only in toString, so code
      // that logs or prints this value directly does not get it.
      return this.datastorePrincipalPasswd;
   }

   /**
    * This field can contain the new datastore principal user's password.
    */
   @optional
   @versionClass(version5.class)
   public void setDatastorePrincipalPasswd(String datastorePrincipalPasswd)
   {
      // Stored as given. No check is made for null or empty values.
      this.datastorePrincipalPasswd = datastorePrincipalPasswd;
   }

   /**
    * This field contains the changes asked in the date and time configuration.
    */
   @optional
   @versionClass(version5.class)
   public DateTimeConfig getDatetime()
   {
      return this.datetime;
   }

   /**
    * This field contains the changes asked in the date and time configuration.
    */
   @optional
   @versionClass(version5.class)
   public void setDatetime(DateTimeConfig datetime)
   {
      this.datetime = datetime;
   }

   /**
    * This field contains the changes asked in the storage device configuration.
    */
   @optional
   @versionClass(version5.class)
   public StorageDeviceInfo getStorageDevice()
   {
      return this.storageDevice;
   }

   /**
    * This field contains the changes asked in the storage device configuration.
    */
   @optional
   @versionClass(version5.class)
   public void setStorageDevice(StorageDeviceInfo storageDevice)
   {
      this.storageDevice = storageDevice;
   }

   /**
    * This field provides the configuration for editions and legacy licensing.
    */
   @optional
   @versionClass(version5.class)
   public LicenseSpec getLicense()
   {
      return this.license;
   }

   /**
    * This field provides the configuration for editions and legacy licensing.
    */
   @optional
   @versionClass(version5.class)
   public void setLicense(LicenseSpec license)
   {
      this.license = license;
   }

   /**
    * This field contains the changes asked in the local security settings.
    */
   @optional
   @versionClass(version5.class)
   public SecuritySpec getSecurity()
   {
      return this.security;
   }

   /**
    * This field contains the changes asked in the local security settings.
    */
   @optional
   @versionClass(version5.class)
   public void setSecurity(SecuritySpec security)
   {
      this.security = security;
   }

   /**
    * This field contains the changes to local user accounts.
    */
   @list
   @optional
   @versionClass(version5.class)
   public LocalAccountManager.AccountSpecification[] getUserAccount()
   {
      return this.userAccount;
   }

   /**
    * This field contains the changes to local user accounts.
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setUserAccount(LocalAccountManager.AccountSpecification[] userAccount)
   {
      this.userAccount = userAccount;
   }

   /**
    * This field contains the changes to local group accounts.
    */
   @list
   @optional
   @versionClass(version5.class)
   public LocalAccountManager.AccountSpecification[] getUsergroupAccount()
   {
      return this.usergroupAccount;
   }

   /**
    * This field contains the changes to local group accounts.
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setUsergroupAccount(LocalAccountManager.AccountSpecification[] usergroupAccount)
   {
      this.usergroupAccount = usergroupAccount;
   }

   /**
    * This field contains the changes to virtual machine memory configuration.
    */
   @optional
   @versionClass(version5.class)
   public MemorySpec getMemory()
   {
      return this.memory;
   }

   /**
    * This field contains the changes to virtual machine memory configuration.
    */
   @optional
   @versionClass(version5.class)
   public void setMemory(MemorySpec memory)
   {
      this.memory = memory;
   }

   /**
    * This field contains the changes to Active Directory configuration.
    */
   @list
   @optional
   @versionClass(version6.class)
   public ActiveDirectorySpec[] getActiveDirectory()
   {
      // This property is tied to version6, not to the class-level version5. genericConfig,
      // graphicsConfig and assignableHardwareConfig below also carry their own version classes.
      // The getter and setter of each pair must name the same version class.
      return this.activeDirectory;
   }

   /**
    * This field contains the changes to Active Directory configuration.
    */
   @list
   @optional
   @versionClass(version6.class)
   public void setActiveDirectory(ActiveDirectorySpec[] activeDirectory)
   {
      this.activeDirectory = activeDirectory;
   }

   /**
    * Generic configuration on the host
    */
   @map
   @optional
   @versionClass(version7.class)
   public KeyAnyValue[] getGenericConfig()
   {
      return this.genericConfig;
   }

   /**
    * Generic configuration on the host
    */
   @map
   @optional
   @versionClass(version7.class)
   public void setGenericConfig(KeyAnyValue[] genericConfig)
   {
      this.genericConfig = genericConfig;
   }

   /**
    * The changes to graphics configuration.
    */
   @optional
   @versionClass(version11.class)
   public GraphicsConfig getGraphicsConfig()
   {
      return this.graphicsConfig;
   }

   /**
    * The changes to graphics configuration.
    */
   @optional
   @versionClass(version11.class)
   public void setGraphicsConfig(GraphicsConfig graphicsConfig)
   {
      this.graphicsConfig = graphicsConfig;
   }

   /**
    * Changes desired in the AssignableHardwareConfig of the host.
    */
   @optional
   @versionClass(v7_0.class)
   public AssignableHardwareConfig getAssignableHardwareConfig()
   {
      return this.assignableHardwareConfig;
   }

   /**
    * Changes desired in the AssignableHardwareConfig of the host.
    */
   @optional
   @versionClass(v7_0.class)
   public void setAssignableHardwareConfig(AssignableHardwareConfig assignableHardwareConfig)
   {
      this.assignableHardwareConfig = assignableHardwareConfig;
   }

   // Fields are printed in the same order as @propertyOrder and the constructor parameters, each
   // on its own line with three spaces of indent. Every field ends with a comma except the last. A
   // new property has to go into the field list, the annotation, the constructor, a getter and
   // setter pair and this method, at the same position in each.
   @Override
   public String toString() {
      // 840 is only the initial capacity. StringBuilder grows as needed, so a longer result is
      // still complete, and changing this number affects nothing but allocation.
      StringBuilder objString = new StringBuilder(840);
      objString.append("(vim.host.ConfigSpec) {\n");
      // getDynamicType() is appended directly, so a null type prints "null". Dynamic properties
      // are printed before all declared fields.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null" and an empty array prints an empty bracketed list, so the two
      // cases can be told apart in the output. The same rule holds for every array field below.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            // The "" + concatenation turns a null element into the text "null" instead of
            // throwing, so an array with null entries still prints. Array elements pass true to
            // indent, while single-valued fields below pass false. Keep each kind consistent when
            // adding fields.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes only between elements, never after the last one. An empty array
            // prints the header line and the closing bracket with nothing between them.
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nasDatastore = ");
      if (this.getNasDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.Config) [\n");
         for (int i = 0; i < this.getNasDatastore().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getNasDatastore()[i], true));
            if (i < this.getNasDatastore().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("network = ");
      if (this.getNetwork() == null) {
         objString.append("null");
      } else {
         // Single-valued fields print the nested object's own toString with no type label. Array
         // fields instead get a "(type) [" header line.
         objString.append(StringUtil.indent("" + this.getNetwork(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("nicTypeSelection = ");
      if (this.getNicTypeSelection() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.NicTypeSelection) [\n");
         for (int i = 0; i < this.getNicTypeSelection().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getNicTypeSelection()[i], true));
            if (i < this.getNicTypeSelection().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("service = ");
      if (this.getService() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.ServiceConfig) [\n");
         for (int i = 0; i < this.getService().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getService()[i], true));
            if (i < this.getService().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("firewall = ");
      if (this.getFirewall() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFirewall(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("option = ");
      if (this.getOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         for (int i = 0; i < this.getOption().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getOption()[i], true));
            if (i < this.getOption().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The principal is printed as is, so a null value reads "null". The password on the next
      // line only shows whether it is set: null prints "null", and every other value, the empty
      // string included, prints eight asterisks, so not even its length appears in the output.
      objString.append("   ").append("datastorePrincipal = ").append(this.getDatastorePrincipal()).append(",\n");
      // the password itself is never written out
      objString.append("   ").append("datastorePrincipalPasswd = ").append(this.getDatastorePrincipalPasswd() == null ? "null" : "********").append(",\n");
      objString.append("   ").append("datetime = ");
      if (this.getDatetime() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatetime(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("storageDevice = ");
      if (this.getStorageDevice() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getStorageDevice(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("license = ");
      if (this.getLicense() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getLicense(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("security = ");
      if (this.getSecurity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSecurity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("userAccount = ");
      if (this.getUserAccount() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.AccountSpecification) [\n");
         for (int i = 0; i < this.getUserAccount().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getUserAccount()[i], true));
            if (i < this.getUserAccount().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("usergroupAccount = ");
      if (this.getUsergroupAccount() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.AccountSpecification) [\n");
         for (int i = 0; i < this.getUsergroupAccount().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getUsergroupAccount()[i], true));
            if (i < this.getUsergroupAccount().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("memory = ");
      if (this.getMemory() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMemory(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("activeDirectory = ");
      if (this.getActiveDirectory() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.ActiveDirectorySpec) [\n");
         for (int i = 0; i < this.getActiveDirectory().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getActiveDirectory()[i], true));
            if (i < this.getActiveDirectory().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("genericConfig = ");
      if (this.getGenericConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < this.getGenericConfig().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getGenericConfig()[i], true));
            if (i < this.getGenericConfig().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("graphicsConfig = ");
      if (this.getGraphicsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGraphicsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("assignableHardwareConfig = ");
      if (this.getAssignableHardwareConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAssignableHardwareConfig(), false));
      }
      // There is no comma after the last field, and the closing brace sits on its own line. A
      // field added after assignableHardwareConfig needs a ",\n" appended before it.
      objString.append("\n}");
      return objString.toString();
   }

}
