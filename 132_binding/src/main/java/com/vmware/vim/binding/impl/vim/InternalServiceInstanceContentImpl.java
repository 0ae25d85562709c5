/*
 * Holds a fixed set of references, one per named service or manager object, and turns them into
 * indented multi-line text. Values arrive either all at once through the 27-argument constructor,
 * or one at a time through the setters after the no-argument constructor. The getters return
 * exactly what was stored, with no validation, copying or defaulting, so null simply means unset.
 * toString prints the inherited dynamicType and dynamicProperty first, then every field in
 * declaration order, reading each one through its getter and printing null for any missing value.
 * Twenty-six fields are ManagedObjectReference values; hostProfileEngine alone holds a
 * HostProfileEngine object.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The getters and setters below override those declared by InternalServiceInstanceContent.
 * dynamicType and dynamicProperty are not declared here; toString reads them back through getters
 * inherited from DynamicDataImpl.
 */
public class InternalServiceInstanceContentImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.vim.InternalServiceInstanceContent
{
   /**
    * Pins the serialization version id so that Java does not compute one from the class shape,
    * which means adding or reordering fields does not by itself change it.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Every field starts as null and stays null until the full constructor or its setter assigns
    * it. Nothing in this class fills in a default, so callers must treat null as absent.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference agentManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference llProvisioningManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference diskManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference nfcService;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference proxyService;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference legacyTemplateManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference serviceManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference serviceDirectory;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference ftManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference hostDistributedVirtualSwitchManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference networkManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference ilManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference tpmManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference internalStatsCollector;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference resourcePlanningManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference hbrManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference esxAgentConfigManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference drsStatsManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference cbrcManager;

   /**
    * This is the only field not typed as ManagedObjectReference.
    */
   private com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine hostProfileEngine;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference vmciAccessManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference vmNamespaceManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference vasaManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference overheadService;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference vmMetadataManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference vrpResourceManager;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference pauseManager;


   /**
    * Leaves every field null, for objects that are filled in afterwards through the setters.
    * toString can still be called at any point, because each field is null-checked before it is
    * printed.
    */
   public InternalServiceInstanceContentImpl()
   {
   }


   /**
    * Takes one argument per field, in the same order as the field declarations. Because 26 of the
    * 27 parameters share the ManagedObjectReference type, passing two of them in swapped positions
    * still compiles and silently stores each reference under the wrong name. Check argument order
    * against the field list when calling or editing this constructor.
    */
   public InternalServiceInstanceContentImpl(
       com.vmware.vim.binding.evdatix.ManagedObjectReference agentManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference llProvisioningManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference diskManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference nfcService,
       com.vmware.vim.binding.evdatix.ManagedObjectReference proxyService,
       com.vmware.vim.binding.evdatix.ManagedObjectReference legacyTemplateManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference serviceManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference serviceDirectory,
       com.vmware.vim.binding.evdatix.ManagedObjectReference ftManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference hostDistributedVirtualSwitchManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference networkManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference ilManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference tpmManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference internalStatsCollector,
       com.vmware.vim.binding.evdatix.ManagedObjectReference resourcePlanningManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference hbrManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference esxAgentConfigManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference drsStatsManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference cbrcManager,
       com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine hostProfileEngine,
       com.vmware.vim.binding.evdatix.ManagedObjectReference vmciAccessManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference vmNamespaceManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference vasaManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference overheadService,
       com.vmware.vim.binding.evdatix.ManagedObjectReference vmMetadataManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference vrpResourceManager,
       com.vmware.vim.binding.evdatix.ManagedObjectReference pauseManager)
   {
      // Each assignment stores the caller's object as given, with no copy, so later changes to a
      // mutable argument show through here. A null argument leaves that field unset.
      this.agentManager = agentManager;
      this.llProvisioningManager = llProvisioningManager;
      this.diskManager = diskManager;
      this.nfcService = nfcService;
      this.proxyService = proxyService;
      this.legacyTemplateManager = legacyTemplateManager;
      this.serviceManager = serviceManager;
      this.serviceDirectory = serviceDirectory;
      this.ftManager = ftManager;
      this.hostDistributedVirtualSwitchManager = hostDistributedVirtualSwitchManager;
      this.networkManager = networkManager;
      this.ilManager = ilManager;
      this.tpmManager = tpmManager;
      this.internalStatsCollector = internalStatsCollector;
      this.resourcePlanningManager = resourcePlanningManager;
      this.hbrManager = hbrManager;
      this.esxAgentConfigManager = esxAgentConfigManager;
      this.drsStatsManager = drsStatsManager;
      this.cbrcManager = cbrcManager;
      // hostProfileEngine sits at position twenty, between cbrcManager and vmciAccessManager, and
      // is the only parameter whose type differs from the rest.
      this.hostProfileEngine = hostProfileEngine;
      this.vmciAccessManager = vmciAccessManager;
      this.vmNamespaceManager = vmNamespaceManager;
      this.vasaManager = vasaManager;
      this.overheadService = overheadService;
      this.vmMetadataManager = vmMetadataManager;
      this.vrpResourceManager = vrpResourceManager;
      // pauseManager is the last parameter. A new field needs a matching parameter, assignment,
      // getter/setter pair and toString entry, or the constructor and the printed form fall out of
      // step with the fields.
      this.pauseManager = pauseManager;
   }


   /**
    * Getters return the stored reference itself, or null when it is unset. toString calls these
    * getters instead of reading the fields, so a subclass that overrides any getter changes what
    * is printed.
    */
   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getAgentManager()
   {
      return this.agentManager;
   }
   /**
    * Setters accept null or any value without checks and replace the previous reference outright.
    * Nothing is notified, so code still holding the old value keeps it.
    */
   @Override
   public void setAgentManager(com.vmware.vim.binding.evdatix.ManagedObjectReference agentManager)
   {
      this.agentManager = agentManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getLlProvisioningManager()
   {
      return this.llProvisioningManager;
   }
   @Override
   public void setLlProvisioningManager(com.vmware.vim.binding.evdatix.ManagedObjectReference llProvisioningManager)
   {
      this.llProvisioningManager = llProvisioningManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDiskManager()
   {
      return this.diskManager;
   }
   @Override
   public void setDiskManager(com.vmware.vim.binding.evdatix.ManagedObjectReference diskManager)
   {
      this.diskManager = diskManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getNfcService()
   {
      return this.nfcService;
   }
   @Override
   public void setNfcService(com.vmware.vim.binding.evdatix.ManagedObjectReference nfcService)
   {
      this.nfcService = nfcService;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProxyService()
   {
      return this.proxyService;
   }
   @Override
   public void setProxyService(com.vmware.vim.binding.evdatix.ManagedObjectReference proxyService)
   {
      this.proxyService = proxyService;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getLegacyTemplateManager()
   {
      return this.legacyTemplateManager;
   }
   @Override
   public void setLegacyTemplateManager(com.vmware.vim.binding.evdatix.ManagedObjectReference legacyTemplateManager)
   {
      this.legacyTemplateManager = legacyTemplateManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getServiceManager()
   {
      return this.serviceManager;
   }
   @Override
   public void setServiceManager(com.vmware.vim.binding.evdatix.ManagedObjectReference serviceManager)
   {
      this.serviceManager = serviceManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getServiceDirectory()
   {
      return this.serviceDirectory;
   }
   @Override
   public void setServiceDirectory(com.vmware.vim.binding.evdatix.ManagedObjectReference serviceDirectory)
   {
      this.serviceDirectory = serviceDirectory;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getFtManager()
   {
      return this.ftManager;
   }
   @Override
   public void setFtManager(com.vmware.vim.binding.evdatix.ManagedObjectReference ftManager)
   {
      this.ftManager = ftManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHostDistributedVirtualSwitchManager()
   {
      return this.hostDistributedVirtualSwitchManager;
   }
   @Override
   public void setHostDistributedVirtualSwitchManager(com.vmware.vim.binding.evdatix.ManagedObjectReference hostDistributedVirtualSwitchManager)
   {
      this.hostDistributedVirtualSwitchManager = hostDistributedVirtualSwitchManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getNetworkManager()
   {
      return this.networkManager;
   }
   @Override
   public void setNetworkManager(com.vmware.vim.binding.evdatix.ManagedObjectReference networkManager)
   {
      this.networkManager = networkManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getIlManager()
   {
      return this.ilManager;
   }
   @Override
   public void setIlManager(com.vmware.vim.binding.evdatix.ManagedObjectReference ilManager)
   {
      this.ilManager = ilManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getTpmManager()
   {
      return this.tpmManager;
   }
   @Override
   public void setTpmManager(com.vmware.vim.binding.evdatix.ManagedObjectReference tpmManager)
   {
      this.tpmManager = tpmManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getInternalStatsCollector()
   {
      return this.internalStatsCollector;
   }
   @Override
   public void setInternalStatsCollector(com.vmware.vim.binding.evdatix.ManagedObjectReference internalStatsCollector)
   {
      this.internalStatsCollector = internalStatsCollector;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getResourcePlanningManager()
   {
      return this.resourcePlanningManager;
   }
   @Override
   public void setResourcePlanningManager(com.vmware.vim.binding.evdatix.ManagedObjectReference resourcePlanningManager)
   {
      this.resourcePlanningManager = resourcePlanningManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHbrManager()
   {
      return this.hbrManager;
   }
   @Override
   public void setHbrManager(com.vmware.vim.binding.evdatix.ManagedObjectReference hbrManager)
   {
      this.hbrManager = hbrManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getEsxAgentConfigManager()
   {
      return this.esxAgentConfigManager;
   }
   @Override
   public void setEsxAgentConfigManager(com.vmware.vim.binding.evdatix.ManagedObjectReference esxAgentConfigManager)
   {
      this.esxAgentConfigManager = esxAgentConfigManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDrsStatsManager()
   {
      return this.drsStatsManager;
   }
   @Override
   public void setDrsStatsManager(com.vmware.vim.binding.evdatix.ManagedObjectReference drsStatsManager)
   {
      this.drsStatsManager = drsStatsManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getCbrcManager()
   {
      return this.cbrcManager;
   }
   @Override
   public void setCbrcManager(com.vmware.vim.binding.evdatix.ManagedObjectReference cbrcManager)
   {
      this.cbrcManager = cbrcManager;
   }

   /**
    * This is the one getter here that returns a HostProfileEngine object rather than a
    * ManagedObjectReference.
    */
   @Override
   public com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine getHostProfileEngine()
   {
      return this.hostProfileEngine;
   }
   /**
    * Like every other setter, it stores the argument directly. Null is allowed and makes toString
    * print null for this entry.
    */
   @Override
   public void setHostProfileEngine(com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine hostProfileEngine)
   {
      this.hostProfileEngine = hostProfileEngine;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVmciAccessManager()
   {
      return this.vmciAccessManager;
   }
   @Override
   public void setVmciAccessManager(com.vmware.vim.binding.evdatix.ManagedObjectReference vmciAccessManager)
   {
      this.vmciAccessManager = vmciAccessManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVmNamespaceManager()
   {
      return this.vmNamespaceManager;
   }
   @Override
   public void setVmNamespaceManager(com.vmware.vim.binding.evdatix.ManagedObjectReference vmNamespaceManager)
   {
      this.vmNamespaceManager = vmNamespaceManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVasaManager()
   {
      return this.vasaManager;
   }
   @Override
   public void setVasaManager(com.vmware.vim.binding.evdatix.ManagedObjectReference vasaManager)
   {
      this.vasaManager = vasaManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getOverheadService()
   {
      return this.overheadService;
   }
   @Override
   public void setOverheadService(com.vmware.vim.binding.evdatix.ManagedObjectReference overheadService)
   {
      this.overheadService = overheadService;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVmMetadataManager()
   {
      return this.vmMetadataManager;
   }
   @Override
   public void setVmMetadataManager(com.vmware.vim.binding.evdatix.ManagedObjectReference vmMetadataManager)
   {
      this.vmMetadataManager = vmMetadataManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVrpResourceManager()
   {
      return this.vrpResourceManager;
   }
   @Override
   public void setVrpResourceManager(com.vmware.vim.binding.evdatix.ManagedObjectReference vrpResourceManager)
   {
      this.vrpResourceManager = vrpResourceManager;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getPauseManager()
   {
      return this.pauseManager;
   }
   @Override
   public void setPauseManager(com.vmware.vim.binding.evdatix.ManagedObjectReference pauseManager)
   {
      this.pauseManager = pauseManager;
   }


   /**
    * Builds a header carrying the type label, then one entry per value, then a closing brace on
    * its own line. Each entry is three spaces, the name, " = " and the value, and entries are
    * separated by a comma and newline. For example, with only agentManager set, every other field
    * line reads like "   diskManager = null,".
    */
   @Override
   public String toString()
   {
      // 1160 is only the starting capacity. StringBuilder grows as needed, so longer output is
      // still complete, just with extra copying.
      StringBuilder result = new StringBuilder(1160);
      result.append("(vim.InternalServiceInstanceContent) {\n");
      result.append("   ");
      result.append("dynamicType = ");
      // getDynamicType is appended with no null check. StringBuilder writes the text null when
      // given a null reference, so the output matches the null form used for the fields.
      result.append(getDynamicType());
      result.append(",\n");
      result.append("   ");
      result.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints an empty bracket pair:
      // "(evdatix.DynamicProperty) [\n   ]".
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         // Each element goes on its own line with six spaces of lead, framed by the type label and
         // the closing bracket.
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            result.append("      ");
            // Concatenating with an empty string converts the element through String.valueOf, so a
            // null element prints as null instead of throwing. The indent flag is true here but
            // false for the single fields below.
            result.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only elements before the last get a trailing comma: with three elements, commas
            // follow indexes 0 and 1 but not 2.
            if (i < getDynamicProperty().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         // The closing bracket is indented three spaces to line up with the field names, not with
         // the six-space element lines.
         result.append("   ");
         result.append("]");
      }
      // Every entry except the last ends with a comma and newline written right after its value,
      // so each separator belongs to the entry before the next name.
      result.append(",\n");
      result.append("   ");
      // From here each field follows one pattern: the name, then either the word null or the
      // reference turned into text and passed through StringUtil.indent with false. The getter is
      // called twice per field, once for the check and once for the value.
      result.append("agentManager = ");
      if (getAgentManager() == null) {
        result.append("null");
      } else {
        // The null branch above writes null directly, so StringUtil.indent only ever receives the
        // text of a non-null reference.
        result.append(StringUtil.indent("" + getAgentManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("llProvisioningManager = ");
      if (getLlProvisioningManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getLlProvisioningManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("diskManager = ");
      if (getDiskManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getDiskManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("nfcService = ");
      if (getNfcService() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getNfcService(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("proxyService = ");
      if (getProxyService() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getProxyService(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("legacyTemplateManager = ");
      if (getLegacyTemplateManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getLegacyTemplateManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("serviceManager = ");
      if (getServiceManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getServiceManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("serviceDirectory = ");
      if (getServiceDirectory() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getServiceDirectory(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("ftManager = ");
      if (getFtManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getFtManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      // Labels are string literals, not derived from field names. Renaming a field leaves its
      // printed label unchanged until the literal in its entry is edited too.
      result.append("hostDistributedVirtualSwitchManager = ");
      if (getHostDistributedVirtualSwitchManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getHostDistributedVirtualSwitchManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("networkManager = ");
      if (getNetworkManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getNetworkManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("ilManager = ");
      if (getIlManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getIlManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("tpmManager = ");
      if (getTpmManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getTpmManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("internalStatsCollector = ");
      if (getInternalStatsCollector() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getInternalStatsCollector(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("resourcePlanningManager = ");
      if (getResourcePlanningManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getResourcePlanningManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("hbrManager = ");
      if (getHbrManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getHbrManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("esxAgentConfigManager = ");
      if (getEsxAgentConfigManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getEsxAgentConfigManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("drsStatsManager = ");
      if (getDrsStatsManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getDrsStatsManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("cbrcManager = ");
      if (getCbrcManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getCbrcManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("hostProfileEngine = ");
      if (getHostProfileEngine() == null) {
        result.append("null");
      } else {
        // This value goes through the same concatenation as the references, so its printed text is
        // whatever HostProfileEngine's own toString returns.
        result.append(StringUtil.indent("" + getHostProfileEngine(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("vmciAccessManager = ");
      if (getVmciAccessManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getVmciAccessManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("vmNamespaceManager = ");
      if (getVmNamespaceManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getVmNamespaceManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("vasaManager = ");
      if (getVasaManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getVasaManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("overheadService = ");
      if (getOverheadService() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getOverheadService(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("vmMetadataManager = ");
      if (getVmMetadataManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getVmMetadataManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      result.append("vrpResourceManager = ");
      if (getVrpResourceManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getVrpResourceManager(), false));
      }
      result.append(",\n");
      result.append("   ");
      // pauseManager is the final entry and so gets no trailing separator. Printing a new field
      // after it means giving pauseManager the comma and newline and moving the closing brace to
      // the new entry.
      result.append("pauseManager = ");
      if (getPauseManager() == null) {
        result.append("null");
      } else {
        result.append(StringUtil.indent("" + getPauseManager(), false));
      }
      // With a null dynamicProperty and single-line values, the output is 31 lines: the header,
      // dynamicType, dynamicProperty, the 27 fields, and this brace.
      result.append("\n}");
      return result.toString();
   }
}
