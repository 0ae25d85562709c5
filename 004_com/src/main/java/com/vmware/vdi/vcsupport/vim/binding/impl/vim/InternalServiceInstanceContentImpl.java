/*
 * Holds one set of internal service references as a mutable data bean: nineteen
 * ManagedObjectReference fields and one HostProfileEngine field. The fields are filled either all
 * at once through the full constructor or one at a time through the setters, and each getter hands
 * back whatever its setter or the constructor last stored. No method checks, copies or links
 * fields to each other, and nothing is synchronized. toString builds a multi-line dump that names
 * each field and prints either "null" or the held object's class name and hex hash code, then adds
 * the superclass's own string form.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Backs every accessor declared on InternalServiceInstanceContent with a private field of the same
 * name, so the parent type's getters and setters read and write only this object's state.
 */
public class InternalServiceInstanceContentImpl extends InternalServiceInstanceContent {

   /**
    * Pinned at 1 so serialized instances stay readable; changing it makes Java serialization
    * reject streams written with the old value.
    */
   private static final long serialVersionUID = 1;
   /**
    * Each reference field starts as null and stays null until the full constructor or its setter
    * assigns it, so readers must allow for null on any getter.
    */
   private ManagedObjectReference agentManager;
   private ManagedObjectReference llProvisioningManager;
   private ManagedObjectReference diskManager;
   private ManagedObjectReference nfcService;
   private ManagedObjectReference proxyService;
   private ManagedObjectReference legacyTemplateManager;
   private ManagedObjectReference serviceManager;
   private ManagedObjectReference serviceDirectory;
   private ManagedObjectReference ftManager;
   private ManagedObjectReference hostDistributedVirtualSwitchManager;
   private ManagedObjectReference ilManager;
   private ManagedObjectReference tpmManager;
   private ManagedObjectReference internalStatsCollector;
   private ManagedObjectReference resourcePlanningManager;
   private ManagedObjectReference hbrManager;
   private ManagedObjectReference esxAgentConfigManager;
   private ManagedObjectReference drsStatsManager;
   private ManagedObjectReference cbrcManager;
   /**
    * The only field that holds a HostProfileEngine object directly instead of a
    * ManagedObjectReference, which is why its getter, setter and constructor parameter differ in
    * type from all the others.
    */
   private HostProfileEngine hostProfileEngine;
   private ManagedObjectReference vmciAccessManager;

   /**
    * Leaves all twenty fields null; a caller using this constructor must call the setters for the
    * references it needs before handing the object on.
    */
   public InternalServiceInstanceContentImpl() {
   }

   /**
    * Takes one argument per field in the same order as the field declarations. Nineteen of the
    * twenty parameters share the ManagedObjectReference type, so passing two of them in swapped
    * positions still compiles and silently stores each reference under the wrong name; keep call
    * sites in this exact order.
    */
   public InternalServiceInstanceContentImpl(ManagedObjectReference agentManager,
                                         ManagedObjectReference llProvisioningManager,
                                         ManagedObjectReference diskManager,
                                         ManagedObjectReference nfcService,
                                         ManagedObjectReference proxyService,
                                         ManagedObjectReference legacyTemplateManager,
                                         ManagedObjectReference serviceManager,
                                         ManagedObjectReference serviceDirectory,
                                         ManagedObjectReference ftManager,
                                         ManagedObjectReference hostDistributedVirtualSwitchManager,
                                         ManagedObjectReference ilManager,
                                         ManagedObjectReference tpmManager,
                                         ManagedObjectReference internalStatsCollector,
                                         ManagedObjectReference resourcePlanningManager,
                                         ManagedObjectReference hbrManager,
                                         ManagedObjectReference esxAgentConfigManager,
                                         ManagedObjectReference drsStatsManager,
                                         ManagedObjectReference cbrcManager,
                                         HostProfileEngine hostProfileEngine,
                                         ManagedObjectReference vmciAccessManager) {
      // Assigns each argument as given, null included, with no validation; the object keeps the
      // caller's references, so the caller and this bean share the same instances.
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
      this.ilManager = ilManager;
      this.tpmManager = tpmManager;
      this.internalStatsCollector = internalStatsCollector;
      this.resourcePlanningManager = resourcePlanningManager;
      this.hbrManager = hbrManager;
      this.esxAgentConfigManager = esxAgentConfigManager;
      this.drsStatsManager = drsStatsManager;
      this.cbrcManager = cbrcManager;
      this.hostProfileEngine = hostProfileEngine;
      this.vmciAccessManager = vmciAccessManager;
   }

   /**
      Gets agentManager.
      @return property
    */
   @Override
   public ManagedObjectReference getAgentManager() {
      // Returns the stored reference itself, so a caller that changes that object's state changes
      // what every later reader of this bean sees.
      return this.agentManager;
   }

   /**
      Sets agentManager.
      @param agentManager The property value.
    */
   @Override
   public void setAgentManager(ManagedObjectReference agentManager) {
      // Replaces any earlier value without checks, and null is accepted; every setter below
      // follows this same plain assignment pattern.
      this.agentManager = agentManager;
   }

   /**
      Gets llProvisioningManager.
      @return property
    */
   @Override
   public ManagedObjectReference getLlProvisioningManager() {
      // Like every other getter here, this reads only its own field and never derives a value from
      // another field.
      return this.llProvisioningManager;
   }

   /**
      Sets llProvisioningManager.
      @param llProvisioningManager The property value.
    */
   @Override
   public void setLlProvisioningManager(ManagedObjectReference llProvisioningManager) {
      this.llProvisioningManager = llProvisioningManager;
   }

   /**
      Gets diskManager.
      @return property
    */
   @Override
   public ManagedObjectReference getDiskManager() {
      return this.diskManager;
   }

   /**
      Sets diskManager.
      @param diskManager The property value.
    */
   @Override
   public void setDiskManager(ManagedObjectReference diskManager) {
      // Setting this field leaves the other nineteen untouched, so a partly filled bean is a
      // normal state and not an error.
      this.diskManager = diskManager;
   }

   /**
      Gets nfcService.
      @return property
    */
   @Override
   public ManagedObjectReference getNfcService() {
      return this.nfcService;
   }

   /**
      Sets nfcService.
      @param nfcService The property value.
    */
   @Override
   public void setNfcService(ManagedObjectReference nfcService) {
      this.nfcService = nfcService;
   }

   /**
      Gets proxyService.
      @return property
    */
   @Override
   public ManagedObjectReference getProxyService() {
      return this.proxyService;
   }

   /**
      Sets proxyService.
      @param proxyService The property value.
    */
   @Override
   public void setProxyService(ManagedObjectReference proxyService) {
      this.proxyService = proxyService;
   }

   /**
      Gets legacyTemplateManager.
      @return property
    */
   @Override
   public ManagedObjectReference getLegacyTemplateManager() {
      // Returns null whenever neither the full constructor nor setLegacyTemplateManager has stored
      // a value.
      return this.legacyTemplateManager;
   }

   /**
      Sets legacyTemplateManager.
      @param legacyTemplateManager The property value.
    */
   @Override
   public void setLegacyTemplateManager(ManagedObjectReference legacyTemplateManager) {
      this.legacyTemplateManager = legacyTemplateManager;
   }

   /**
      Gets serviceManager.
      @return property
    */
   @Override
   public ManagedObjectReference getServiceManager() {
      return this.serviceManager;
   }

   /**
      Sets serviceManager.
      @param serviceManager The property value.
    */
   @Override
   public void setServiceManager(ManagedObjectReference serviceManager) {
      this.serviceManager = serviceManager;
   }

   /**
      Gets serviceDirectory.
      @return property
    */
   @Override
   public ManagedObjectReference getServiceDirectory() {
      return this.serviceDirectory;
   }

   /**
      Sets serviceDirectory.
      @param serviceDirectory The property value.
    */
   @Override
   public void setServiceDirectory(ManagedObjectReference serviceDirectory) {
      // Overwrites the previous value outright; this class keeps no history of earlier values and
      // fires no change notice.
      this.serviceDirectory = serviceDirectory;
   }

   /**
      Gets ftManager.
      @return property
    */
   @Override
   public ManagedObjectReference getFtManager() {
      return this.ftManager;
   }

   /**
      Sets ftManager.
      @param ftManager The property value.
    */
   @Override
   public void setFtManager(ManagedObjectReference ftManager) {
      this.ftManager = ftManager;
   }

   /**
      Gets hostDistributedVirtualSwitchManager.
      @return property
    */
   @Override
   public ManagedObjectReference getHostDistributedVirtualSwitchManager() {
      return this.hostDistributedVirtualSwitchManager;
   }

   /**
      Sets hostDistributedVirtualSwitchManager.
      @param hostDistributedVirtualSwitchManager The property value.
    */
   @Override
   public void setHostDistributedVirtualSwitchManager(ManagedObjectReference hostDistributedVirtualSwitchManager) {
      // Stores the argument as-is; the longest field name in the class follows the same rule as
      // the rest.
      this.hostDistributedVirtualSwitchManager = hostDistributedVirtualSwitchManager;
   }

   /**
      Gets ilManager.
      @return property
    */
   @Override
   public ManagedObjectReference getIlManager() {
      return this.ilManager;
   }

   /**
      Sets ilManager.
      @param ilManager The property value.
    */
   @Override
   public void setIlManager(ManagedObjectReference ilManager) {
      // Plain assignment, the same as the other setters; the name is kept exactly as the parent
      // type declares it.
      this.ilManager = ilManager;
   }

   /**
      Gets tpmManager.
      @return property
    */
   @Override
   public ManagedObjectReference getTpmManager() {
      return this.tpmManager;
   }

   /**
      Sets tpmManager.
      @param tpmManager The property value.
    */
   @Override
   public void setTpmManager(ManagedObjectReference tpmManager) {
      this.tpmManager = tpmManager;
   }

   /**
      Gets internalStatsCollector.
      @return property
    */
   @Override
   public ManagedObjectReference getInternalStatsCollector() {
      // Reads back the reference stored by the constructor or setInternalStatsCollector, or null
      // if neither ran.
      return this.internalStatsCollector;
   }

   /**
      Sets internalStatsCollector.
      @param internalStatsCollector The property value.
    */
   @Override
   public void setInternalStatsCollector(ManagedObjectReference internalStatsCollector) {
      this.internalStatsCollector = internalStatsCollector;
   }

   /**
      Gets resourcePlanningManager.
      @return property
    */
   @Override
   public ManagedObjectReference getResourcePlanningManager() {
      return this.resourcePlanningManager;
   }

   /**
      Sets resourcePlanningManager.
      @param resourcePlanningManager The property value.
    */
   @Override
   public void setResourcePlanningManager(ManagedObjectReference resourcePlanningManager) {
      this.resourcePlanningManager = resourcePlanningManager;
   }

   /**
      Gets hbrManager.
      @return property
    */
   @Override
   public ManagedObjectReference getHbrManager() {
      return this.hbrManager;
   }

   /**
      Sets hbrManager.
      @param hbrManager The property value.
    */
   @Override
   public void setHbrManager(ManagedObjectReference hbrManager) {
      // Like every setter here, this may be called any number of times in any order relative to
      // the others.
      this.hbrManager = hbrManager;
   }

   /**
      Gets esxAgentConfigManager.
      @return property
    */
   @Override
   public ManagedObjectReference getEsxAgentConfigManager() {
      return this.esxAgentConfigManager;
   }

   /**
      Sets esxAgentConfigManager.
      @param esxAgentConfigManager The property value.
    */
   @Override
   public void setEsxAgentConfigManager(ManagedObjectReference esxAgentConfigManager) {
      this.esxAgentConfigManager = esxAgentConfigManager;
   }

   /**
      Gets drsStatsManager.
      @return property
    */
   @Override
   public ManagedObjectReference getDrsStatsManager() {
      return this.drsStatsManager;
   }

   /**
      Sets drsStatsManager.
      @param drsStatsManager The property value.
    */
   @Override
   public void setDrsStatsManager(ManagedObjectReference drsStatsManager) {
      this.drsStatsManager = drsStatsManager;
   }

   /**
      Gets cbrcManager.
      @return property
    */
   @Override
   public ManagedObjectReference getCbrcManager() {
      return this.cbrcManager;
   }

   /**
      Sets cbrcManager.
      @param cbrcManager The property value.
    */
   @Override
   public void setCbrcManager(ManagedObjectReference cbrcManager) {
      // Plain assignment; a null argument clears the field, and toString will then print "null"
      // for it.
      this.cbrcManager = cbrcManager;
   }

   /**
      Gets hostProfileEngine.
      @return property
    */
   @Override
   public HostProfileEngine getHostProfileEngine() {
      // Returns the engine object itself rather than a reference to it, so calls made on the
      // result act directly on the shared instance.
      return this.hostProfileEngine;
   }

   /**
      Sets hostProfileEngine.
      @param hostProfileEngine The property value.
    */
   @Override
   public void setHostProfileEngine(HostProfileEngine hostProfileEngine) {
      // Accepts only a HostProfileEngine, so a ManagedObjectReference cannot be stored here by
      // mistake.
      this.hostProfileEngine = hostProfileEngine;
   }

   /**
      Gets vmciAccessManager.
      @return property
    */
   @Override
   public ManagedObjectReference getVmciAccessManager() {
      return this.vmciAccessManager;
   }

   /**
      Sets vmciAccessManager.
      @param vmciAccessManager The property value.
    */
   @Override
   public void setVmciAccessManager(ManagedObjectReference vmciAccessManager) {
      // Sets the last field in declaration order, which is also the last field that toString
      // prints.
      this.vmciAccessManager = vmciAccessManager;
   }

   /**
      @return The String representation
    */
   @Override
   public String toString() {
      // 800 is only a starting capacity for the buffer; StringBuilder grows on its own if the dump
      // runs longer, so adding fields cannot overflow it.
      StringBuilder buf = new StringBuilder(800);
      // Uses the class literal rather than getClass(), so an instance of a subclass still prints
      // this class's name on the header line.
      buf.append(InternalServiceInstanceContentImpl.class.getName());
      buf.append(":\n");
      // Each field gets one line of the form name = value followed by a comma and newline. A null
      // field prints "null", and the guard keeps getClass and hashCode from being called on null.
      // A non-null field prints its runtime class name, "@" and its hashCode in lowercase hex
      // without calling the held object's toString, so nested contents are never expanded; a hash
      // code of 255 prints as "@ff", and a negative one prints as eight hex digits.
      buf.append("agentManager = "); if (this.agentManager == null) buf.append("null"); else { buf.append(this.agentManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.agentManager.hashCode())); }; buf.append(",\n");
      buf.append("llProvisioningManager = "); if (this.llProvisioningManager == null) buf.append("null"); else { buf.append(this.llProvisioningManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.llProvisioningManager.hashCode())); }; buf.append(",\n");
      buf.append("diskManager = "); if (this.diskManager == null) buf.append("null"); else { buf.append(this.diskManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.diskManager.hashCode())); }; buf.append(",\n");
      buf.append("nfcService = "); if (this.nfcService == null) buf.append("null"); else { buf.append(this.nfcService.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.nfcService.hashCode())); }; buf.append(",\n");
      buf.append("proxyService = "); if (this.proxyService == null) buf.append("null"); else { buf.append(this.proxyService.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.proxyService.hashCode())); }; buf.append(",\n");
      buf.append("legacyTemplateManager = "); if (this.legacyTemplateManager == null) buf.append("null"); else { buf.append(this.legacyTemplateManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.legacyTemplateManager.hashCode())); }; buf.append(",\n");
      buf.append("serviceManager = "); if (this.serviceManager == null) buf.append("null"); else { buf.append(this.serviceManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.serviceManager.hashCode())); }; buf.append(",\n");
      buf.append("serviceDirectory = "); if (this.serviceDirectory == null) buf.append("null"); else { buf.append(this.serviceDirectory.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.serviceDirectory.hashCode())); }; buf.append(",\n");
      buf.append("ftManager = "); if (this.ftManager == null) buf.append("null"); else { buf.append(this.ftManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.ftManager.hashCode())); }; buf.append(",\n");
      buf.append("hostDistributedVirtualSwitchManager = "); if (this.hostDistributedVirtualSwitchManager == null) buf.append("null"); else { buf.append(this.hostDistributedVirtualSwitchManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.hostDistributedVirtualSwitchManager.hashCode())); }; buf.append(",\n");
      buf.append("ilManager = "); if (this.ilManager == null) buf.append("null"); else { buf.append(this.ilManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.ilManager.hashCode())); }; buf.append(",\n");
      buf.append("tpmManager = "); if (this.tpmManager == null) buf.append("null"); else { buf.append(this.tpmManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.tpmManager.hashCode())); }; buf.append(",\n");
      buf.append("internalStatsCollector = "); if (this.internalStatsCollector == null) buf.append("null"); else { buf.append(this.internalStatsCollector.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.internalStatsCollector.hashCode())); }; buf.append(",\n");
      buf.append("resourcePlanningManager = "); if (this.resourcePlanningManager == null) buf.append("null"); else { buf.append(this.resourcePlanningManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.resourcePlanningManager.hashCode())); }; buf.append(",\n");
      buf.append("hbrManager = "); if (this.hbrManager == null) buf.append("null"); else { buf.append(this.hbrManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.hbrManager.hashCode())); }; buf.append(",\n");
      buf.append("esxAgentConfigManager = "); if (this.esxAgentConfigManager == null) buf.append("null"); else { buf.append(this.esxAgentConfigManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.esxAgentConfigManager.hashCode())); }; buf.append(",\n");
      buf.append("drsStatsManager = "); if (this.drsStatsManager == null) buf.append("null"); else { buf.append(this.drsStatsManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.drsStatsManager.hashCode())); }; buf.append(",\n");
      buf.append("cbrcManager = "); if (this.cbrcManager == null) buf.append("null"); else { buf.append(this.cbrcManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.cbrcManager.hashCode())); }; buf.append(",\n");
      // hostProfileEngine is printed the same way as the references, by class name and hash code
      // rather than by its contents.
      buf.append("hostProfileEngine = "); if (this.hostProfileEngine == null) buf.append("null"); else { buf.append(this.hostProfileEngine.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.hostProfileEngine.hashCode())); }; buf.append(",\n");
      // The last field omits the trailing comma and newline so the list ends cleanly before the
      // inherited section that follows.
      buf.append("vmciAccessManager = "); if (this.vmciAccessManager == null) buf.append("null"); else { buf.append(this.vmciAccessManager.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.vmciAccessManager.hashCode())); }; 
      // Starts the superclass part on a new line after the field list. Whatever the parent's
      // toString returns, including any lines of its own, is appended unchanged after "inherited
      // from ".
      buf.append("\ninherited from "); buf.append(super.toString());
      // Builds a fresh string on each call; nothing is cached, so the output always matches the
      // fields as they are at the moment of the call.
      return buf.toString();
   }
}
