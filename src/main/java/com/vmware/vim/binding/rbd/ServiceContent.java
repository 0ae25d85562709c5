/*
 * A plain data holder for the references a client uses to reach each facility of the service: one
 * AboutInfo plus eight ManagedObjectReference properties. Each property has a public field and a
 * getter and setter that read and write that same field. The constructor's parameters, the field
 * declarations and the toString output all follow the order in the propertyOrder annotation. The
 * versionClass annotations tag each property, so properties such as customCertificateStore
 * (v8_0_0_1) or configManager (version2) are tagged separately from the class itself (version1).
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.rbd.version.v8_0_0_1;
import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.rbd.version.version2;
import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ServiceContent data object holds references to facilities available
 * in the service.
 * 
 */
@versionClass(version1.class)
@wsdlName("RbdServiceContent")
@data
@propertyOrder({"about", "customCertificateStore", "ruleManager", 
		"pxeManager", "proxyServerList", "scriptManager", "hostOps", 
		"sessionManager", "configManager"})
public class ServiceContent extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   // Java serialization compares this value between writer and reader, so changing it stops
   // instances written under the old value from being read back.
   private static final long serialVersionUID = 1L;

   // Fields are public, so code may bypass the accessors, but both routes touch the same storage
   // and no copy is ever made of the referenced objects.
   public com.vmware.vim.binding.rbd.AboutInfo about;
   // Its getter and setter are marked optional, so null is an expected value here and toString
   // prints it as the text null.
   public com.vmware.vim.binding.evdatix.ManagedObjectReference customCertificateStore;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference ruleManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference pxeManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference proxyServerList;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference scriptManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference hostOps;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference sessionManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference configManager;

	// Leaves every field null, so an instance built this way has to be filled through setters or
	// direct field writes before it is useful.
	public ServiceContent() {
	}
   // Arguments are positional and eight of them share the ManagedObjectReference type, so passing
   // two of them in swapped order still compiles and silently mislabels the references.
   public ServiceContent(
      final com.vmware.vim.binding.rbd.AboutInfo about,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference customCertificateStore,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference ruleManager,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference pxeManager,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference proxyServerList,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference scriptManager,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference hostOps,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference sessionManager,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference configManager
   ) {
      // References are stored as given, with no null checks or copies, so a caller that later
      // mutates a passed object changes this instance too.
      this.about = about;
      this.customCertificateStore = customCertificateStore;
      this.ruleManager = ruleManager;
      this.pxeManager = pxeManager;
      this.proxyServerList = proxyServerList;
      this.scriptManager = scriptManager;
      this.hostOps = hostOps;
      this.sessionManager = sessionManager;
      this.configManager = configManager;
   }

   // The versionClass tag on each accessor pair matches the one used for that property elsewhere
   // in the class, here the same version1 as the class itself.
   @versionClass(version1.class)
   public com.vmware.vim.binding.rbd.AboutInfo getAbout(
   ) {
      return this.about;
   }
   @versionClass(version1.class)
   public void setAbout(
      final com.vmware.vim.binding.rbd.AboutInfo about
   ) {
      this.about = about;
   }

   /**
    * Reference to the Custom Certificate Store MO 
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.CustomCertificateStore")
   @optional
   @versionClass(v8_0_0_1.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getCustomCertificateStore(
   ) {
      return this.customCertificateStore;
   }
   /**
    * Reference to the Custom Certificate Store MO 
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.CustomCertificateStore")
   @optional
   @versionClass(v8_0_0_1.class)
   public void setCustomCertificateStore(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference customCertificateStore
   ) {
      this.customCertificateStore = customCertificateStore;
   }

   /**
    * Reference to the Rule Manager MO.
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.RuleManager")
   @versionClass(version1.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getRuleManager(
   ) {
      // The ruleManager, pxeManager and sessionManager accessors carry no optional annotation,
      // while the other five reference accessors do.
      return this.ruleManager;
   }
   /**
    * Reference to the Rule Manager MO.
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.RuleManager")
   @versionClass(version1.class)
   public void setRuleManager(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference ruleManager
   ) {
      this.ruleManager = ruleManager;
   }

   /**
    * Reference to the Profile Manager MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.PxeProfileManager")
   @versionClass(version1.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getPxeManager(
   ) {
      return this.pxeManager;
   }
   /**
    * Reference to the Profile Manager MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.PxeProfileManager")
   @versionClass(version1.class)
   public void setPxeManager(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference pxeManager
   ) {
      this.pxeManager = pxeManager;
   }

   /**
    * Reference to the Proxy Server List MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.ProxyServerList")
   @optional
   @versionClass(version3.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProxyServerList(
   ) {
      return this.proxyServerList;
   }
   /**
    * Reference to the Proxy Server List MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.ProxyServerList")
   @optional
   @versionClass(version3.class)
   public void setProxyServerList(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference proxyServerList
   ) {
      this.proxyServerList = proxyServerList;
   }

   /**
    * Reference to the Script Manager MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.ScriptManager")
   @optional
   @versionClass(version3.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getScriptManager(
   ) {
      // Returns whatever was last assigned through the constructor, the setter or the public
      // field, with no lookup or caching.
      return this.scriptManager;
   }
   /**
    * Reference to the Script Manager MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.ScriptManager")
   @optional
   @versionClass(version3.class)
   public void setScriptManager(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference scriptManager
   ) {
      this.scriptManager = scriptManager;
   }

   /**
    * Reference to the Auxillary HostOps MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.HostOps")
   @optional
   @versionClass(version3.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHostOps(
   ) {
      return this.hostOps;
   }
   /**
    * Reference to the Auxillary HostOps MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.HostOps")
   @optional
   @versionClass(version3.class)
   public void setHostOps(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference hostOps
   ) {
      this.hostOps = hostOps;
   }

   /**
    * Reference to the Session Manager MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.SessionManager")
   @versionClass(version1.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getSessionManager(
   ) {
      return this.sessionManager;
   }
   /**
    * Reference to the Session Manager MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.SessionManager")
   @versionClass(version1.class)
   public void setSessionManager(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference sessionManager
   ) {
      this.sessionManager = sessionManager;
   }

   /**
    * Reference to the Configuration Manager MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.ConfigurationManager")
   @optional
   @versionClass(version2.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getConfigManager(
   ) {
      return this.configManager;
   }
   /**
    * Reference to the Configuration Manager MO
    * 
    *
    */
   @managedObjectType("com.vmware.vim.binding.rbd.ConfigurationManager")
   @optional
   @versionClass(version2.class)
   public void setConfigManager(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference configManager
   ) {
      this.configManager = configManager;
   }

   @Override
   public String toString(
   ) {
      // 440 is only an initial capacity hint; the builder grows on its own if the rendered fields
      // run longer.
      final StringBuilder objString = new StringBuilder(440);
      objString.append("(rbd.ServiceContent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // dynamicType and dynamicProperty come from the DynamicDataImpl base class and are printed
      // ahead of this class's own nine properties.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, which keeps it distinguishable from an empty array; an empty
      // one prints the opening bracket line followed directly by the indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < this.getDynamicProperty().length; ++i0) {
            objString.append("      ");
            // Concatenating with the empty string turns each element into text via String.valueOf,
            // so a null entry inside the array becomes the text null instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
            // Appends a comma after every element but the last; with three dynamic properties,
            // commas follow indexes 0 and 1 only.
            if (i0 < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("about = ");
      // Every property below repeats this shape: print the name, then either null or the indented
      // text of the value, then a comma and newline before the next one.
      if (this.getAbout() == null) {
         objString.append("null");
      } else {
         // Top-level properties pass false to StringUtil.indent whereas array entries above pass
         // true, so changing either flag alters only that part of the layout.
         objString.append(StringUtil.indent("" + this.getAbout(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("customCertificateStore = ");
      if (this.getCustomCertificateStore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCustomCertificateStore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ruleManager = ");
      if (this.getRuleManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRuleManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("pxeManager = ");
      if (this.getPxeManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPxeManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("proxyServerList = ");
      if (this.getProxyServerList() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProxyServerList(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("scriptManager = ");
      if (this.getScriptManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getScriptManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostOps = ");
      if (this.getHostOps() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHostOps(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sessionManager = ");
      if (this.getSessionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSessionManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("configManager = ");
      if (this.getConfigManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConfigManager(), false));
      }
      // The last property, configManager, gets no trailing comma; adding a property after it means
      // moving the comma-and-newline step and keeping this order aligned with propertyOrder.
      objString.append("\n}");
      return objString.toString();
   }

}
