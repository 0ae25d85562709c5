/*
 * Bundles twenty-four references into one content object: twenty-three typed
 * ManagedObjectReference and one typed HostProfileEngine. Values arrive either through the
 * all-argument constructor or one at a time through setters on a default-constructed instance.
 * Each getter returns exactly what was last stored, with no checks, copies or defaults other than
 * null. toString walks the fields in declaration order and prints each one as its class name and
 * hex hash code rather than its contents. It then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class InternalServiceInstanceContentImpl extends InternalServiceInstanceContent
{
  /**
   * Java serialization compares this value when reading a stream, so changing it makes streams
   * written with the old value fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts null and stays null until it is assigned; nothing in this class rejects
   * null.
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
  private ManagedObjectReference mediaAnalysisManager;
  private ManagedObjectReference tpmManager;
  private ManagedObjectReference internalStatsCollector;
  private ManagedObjectReference resourcePlanningManager;
  private ManagedObjectReference hbrManager;
  private ManagedObjectReference esxAgentConfigManager;
  private ManagedObjectReference drsStatsManager;
  private ManagedObjectReference cbrcManager;
  /**
   * This is the only field not typed as ManagedObjectReference, yet toString still prints it by
   * class name and hash alone.
   */
  private HostProfileEngine hostProfileEngine;
  private ManagedObjectReference vmciAccessManager;
  private ManagedObjectReference provisioningManager;
  private ManagedObjectReference vmNamespaceManager;
  private ManagedObjectReference vmMetadataManager;

  /**
   * Leaves all twenty-four fields null, so callers fill them afterwards through the setters.
   */
  public InternalServiceInstanceContentImpl()
  {
  }

  /**
   * The parameters are positional and most share one type, so swapping two arguments still
   * compiles and silently stores references under the wrong names. The order matches the field
   * declarations, with hostProfileEngine in twentieth place.
   */
  public InternalServiceInstanceContentImpl(
      ManagedObjectReference agentManager,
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
      ManagedObjectReference mediaAnalysisManager,
      ManagedObjectReference tpmManager,
      ManagedObjectReference internalStatsCollector,
      ManagedObjectReference resourcePlanningManager,
      ManagedObjectReference hbrManager,
      ManagedObjectReference esxAgentConfigManager,
      ManagedObjectReference drsStatsManager,
      ManagedObjectReference cbrcManager,
      HostProfileEngine hostProfileEngine,
      ManagedObjectReference vmciAccessManager,
      ManagedObjectReference provisioningManager,
      ManagedObjectReference vmNamespaceManager,
      ManagedObjectReference vmMetadataManager)
  {
    // Each argument is assigned by reference, not copied, so later changes to a passed object are
    // visible through this instance.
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
    this.mediaAnalysisManager = mediaAnalysisManager;
    this.tpmManager = tpmManager;
    this.internalStatsCollector = internalStatsCollector;
    this.resourcePlanningManager = resourcePlanningManager;
    this.hbrManager = hbrManager;
    this.esxAgentConfigManager = esxAgentConfigManager;
    this.drsStatsManager = drsStatsManager;
    this.cbrcManager = cbrcManager;
    this.hostProfileEngine = hostProfileEngine;
    this.vmciAccessManager = vmciAccessManager;
    this.provisioningManager = provisioningManager;
    this.vmNamespaceManager = vmNamespaceManager;
    this.vmMetadataManager = vmMetadataManager;
  }

  /**
   * Getters and setters pair one-to-one with the fields. Each getter returns null until its field
   * is set by the constructor or the matching setter.
   */
  public ManagedObjectReference getAgentManager()
  {
    return this.agentManager;
  }

  /**
   * None of the setters validate anything, so any reference can be replaced or cleared to null at
   * any time, in any order.
   */
  public void setAgentManager(ManagedObjectReference agentManager)
  {
    this.agentManager = agentManager;
  }

  public ManagedObjectReference getLlProvisioningManager()
  {
    return this.llProvisioningManager;
  }

  public void setLlProvisioningManager(
      ManagedObjectReference llProvisioningManager)
  {
    this.llProvisioningManager = llProvisioningManager;
  }

  public ManagedObjectReference getDiskManager()
  {
    return this.diskManager;
  }

  public void setDiskManager(ManagedObjectReference diskManager)
  {
    this.diskManager = diskManager;
  }

  public ManagedObjectReference getNfcService()
  {
    return this.nfcService;
  }

  public void setNfcService(ManagedObjectReference nfcService)
  {
    this.nfcService = nfcService;
  }

  public ManagedObjectReference getProxyService()
  {
    return this.proxyService;
  }

  public void setProxyService(ManagedObjectReference proxyService)
  {
    this.proxyService = proxyService;
  }

  public ManagedObjectReference getLegacyTemplateManager()
  {
    return this.legacyTemplateManager;
  }

  public void setLegacyTemplateManager(
      ManagedObjectReference legacyTemplateManager)
  {
    this.legacyTemplateManager = legacyTemplateManager;
  }

  public ManagedObjectReference getServiceManager()
  {
    return this.serviceManager;
  }

  public void setServiceManager(ManagedObjectReference serviceManager)
  {
    this.serviceManager = serviceManager;
  }

  public ManagedObjectReference getServiceDirectory()
  {
    return this.serviceDirectory;
  }

  public void setServiceDirectory(ManagedObjectReference serviceDirectory)
  {
    this.serviceDirectory = serviceDirectory;
  }

  public ManagedObjectReference getFtManager()
  {
    return this.ftManager;
  }

  public void setFtManager(ManagedObjectReference ftManager)
  {
    this.ftManager = ftManager;
  }

  public ManagedObjectReference getHostDistributedVirtualSwitchManager()
  {
    return this.hostDistributedVirtualSwitchManager;
  }

  public void setHostDistributedVirtualSwitchManager(
      ManagedObjectReference hostDistributedVirtualSwitchManager)
  {
    this.hostDistributedVirtualSwitchManager = hostDistributedVirtualSwitchManager;
  }

  public ManagedObjectReference getIlManager()
  {
    return this.ilManager;
  }

  public void setIlManager(ManagedObjectReference ilManager)
  {
    this.ilManager = ilManager;
  }

  public ManagedObjectReference getMediaAnalysisManager()
  {
    return this.mediaAnalysisManager;
  }

  public void setMediaAnalysisManager(
      ManagedObjectReference mediaAnalysisManager)
  {
    this.mediaAnalysisManager = mediaAnalysisManager;
  }

  public ManagedObjectReference getTpmManager()
  {
    return this.tpmManager;
  }

  public void setTpmManager(ManagedObjectReference tpmManager)
  {
    this.tpmManager = tpmManager;
  }

  public ManagedObjectReference getInternalStatsCollector()
  {
    return this.internalStatsCollector;
  }

  public void setInternalStatsCollector(
      ManagedObjectReference internalStatsCollector)
  {
    this.internalStatsCollector = internalStatsCollector;
  }

  public ManagedObjectReference getResourcePlanningManager()
  {
    return this.resourcePlanningManager;
  }

  public void setResourcePlanningManager(
      ManagedObjectReference resourcePlanningManager)
  {
    this.resourcePlanningManager = resourcePlanningManager;
  }

  public ManagedObjectReference getHbrManager()
  {
    return this.hbrManager;
  }

  public void setHbrManager(ManagedObjectReference hbrManager)
  {
    this.hbrManager = hbrManager;
  }

  public ManagedObjectReference getEsxAgentConfigManager()
  {
    return this.esxAgentConfigManager;
  }

  public void setEsxAgentConfigManager(
      ManagedObjectReference esxAgentConfigManager)
  {
    this.esxAgentConfigManager = esxAgentConfigManager;
  }

  public ManagedObjectReference getDrsStatsManager()
  {
    return this.drsStatsManager;
  }

  public void setDrsStatsManager(ManagedObjectReference drsStatsManager)
  {
    this.drsStatsManager = drsStatsManager;
  }

  public ManagedObjectReference getCbrcManager()
  {
    return this.cbrcManager;
  }

  public void setCbrcManager(ManagedObjectReference cbrcManager)
  {
    this.cbrcManager = cbrcManager;
  }

  /**
   * Returns the stored engine object itself rather than a reference to it, unlike the other
   * getters.
   */
  public HostProfileEngine getHostProfileEngine()
  {
    return this.hostProfileEngine;
  }

  /**
   * Accepts null like every other setter here, and toString then prints "hostProfileEngine =
   * null".
   */
  public void setHostProfileEngine(HostProfileEngine hostProfileEngine)
  {
    this.hostProfileEngine = hostProfileEngine;
  }

  public ManagedObjectReference getVmciAccessManager()
  {
    return this.vmciAccessManager;
  }

  public void setVmciAccessManager(ManagedObjectReference vmciAccessManager)
  {
    this.vmciAccessManager = vmciAccessManager;
  }

  public ManagedObjectReference getProvisioningManager()
  {
    return this.provisioningManager;
  }

  public void setProvisioningManager(ManagedObjectReference provisioningManager)
  {
    this.provisioningManager = provisioningManager;
  }

  public ManagedObjectReference getVmNamespaceManager()
  {
    return this.vmNamespaceManager;
  }

  public void setVmNamespaceManager(ManagedObjectReference vmNamespaceManager)
  {
    this.vmNamespaceManager = vmNamespaceManager;
  }

  public ManagedObjectReference getVmMetadataManager()
  {
    return this.vmMetadataManager;
  }

  public void setVmMetadataManager(ManagedObjectReference vmMetadataManager)
  {
    this.vmMetadataManager = vmMetadataManager;
  }

  /**
   * Builds a multi-line dump in three parts: a header with the class name, one "name = value" line
   * per field in declaration order, and "inherited from " followed by the parent's toString. A new
   * string is built on every call, so the output reflects the field values at that moment.
   */
  public String toString()
  {
    // The capacity of 960 is only a sizing hint, and the builder grows if the text runs longer.
    StringBuilder buf = new StringBuilder(960);

    // The header is a string literal, not getClass().getName(), so it stays the same even when
    // called on a subclass instance or after a rename.
    buf.append("com.vmware.vim.binding.impl.vim.InternalServiceInstanceContentImpl");
    buf.append(":\n");

    // Prints identity-style text instead of calling the reference's own toString, so nested
    // contents never appear in this dump. For example, an object of class X with hashCode 255
    // prints as "X@ff".
    buf.append("agentManager").append(" = ");
    // The null check is needed because getClass() and hashCode() on a null field would throw
    // NullPointerException. The null case prints the literal "null" instead.
    if (this.agentManager == null) {
      buf.append("null");
    } else {
      // getClass() reports the runtime class, so a subclass instance shows the subclass name, not
      // the declared field type.
      buf.append(this.agentManager.getClass().getName()).append("@");
      // Integer.toHexString treats the hash as unsigned, so a hashCode of -1 prints as "ffffffff"
      // rather than "-1".
      buf.append(Integer.toHexString(this.agentManager.hashCode()));
    }
    // Every field line except the last ends with a comma before its newline.
    buf.append(",\n");

    buf.append("llProvisioningManager").append(" = ");
    if (this.llProvisioningManager == null) {
      buf.append("null");
    } else {
      buf.append(this.llProvisioningManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.llProvisioningManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("diskManager").append(" = ");
    if (this.diskManager == null) {
      buf.append("null");
    } else {
      buf.append(this.diskManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.diskManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("nfcService").append(" = ");
    if (this.nfcService == null) {
      buf.append("null");
    } else {
      buf.append(this.nfcService.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.nfcService.hashCode()));
    }
    buf.append(",\n");

    buf.append("proxyService").append(" = ");
    if (this.proxyService == null) {
      buf.append("null");
    } else {
      buf.append(this.proxyService.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.proxyService.hashCode()));
    }
    buf.append(",\n");

    buf.append("legacyTemplateManager").append(" = ");
    if (this.legacyTemplateManager == null) {
      buf.append("null");
    } else {
      buf.append(this.legacyTemplateManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.legacyTemplateManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("serviceManager").append(" = ");
    if (this.serviceManager == null) {
      buf.append("null");
    } else {
      buf.append(this.serviceManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.serviceManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("serviceDirectory").append(" = ");
    if (this.serviceDirectory == null) {
      buf.append("null");
    } else {
      buf.append(this.serviceDirectory.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.serviceDirectory.hashCode()));
    }
    buf.append(",\n");

    buf.append("ftManager").append(" = ");
    if (this.ftManager == null) {
      buf.append("null");
    } else {
      buf.append(this.ftManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.ftManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("hostDistributedVirtualSwitchManager").append(" = ");
    if (this.hostDistributedVirtualSwitchManager == null) {
      buf.append("null");
    } else {
      buf.append(this.hostDistributedVirtualSwitchManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.hostDistributedVirtualSwitchManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("ilManager").append(" = ");
    if (this.ilManager == null) {
      buf.append("null");
    } else {
      buf.append(this.ilManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.ilManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("mediaAnalysisManager").append(" = ");
    if (this.mediaAnalysisManager == null) {
      buf.append("null");
    } else {
      buf.append(this.mediaAnalysisManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.mediaAnalysisManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("tpmManager").append(" = ");
    if (this.tpmManager == null) {
      buf.append("null");
    } else {
      buf.append(this.tpmManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.tpmManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("internalStatsCollector").append(" = ");
    if (this.internalStatsCollector == null) {
      buf.append("null");
    } else {
      buf.append(this.internalStatsCollector.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.internalStatsCollector.hashCode()));
    }
    buf.append(",\n");

    buf.append("resourcePlanningManager").append(" = ");
    if (this.resourcePlanningManager == null) {
      buf.append("null");
    } else {
      buf.append(this.resourcePlanningManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.resourcePlanningManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("hbrManager").append(" = ");
    if (this.hbrManager == null) {
      buf.append("null");
    } else {
      buf.append(this.hbrManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.hbrManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("esxAgentConfigManager").append(" = ");
    if (this.esxAgentConfigManager == null) {
      buf.append("null");
    } else {
      buf.append(this.esxAgentConfigManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.esxAgentConfigManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("drsStatsManager").append(" = ");
    if (this.drsStatsManager == null) {
      buf.append("null");
    } else {
      buf.append(this.drsStatsManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.drsStatsManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("cbrcManager").append(" = ");
    if (this.cbrcManager == null) {
      buf.append("null");
    } else {
      buf.append(this.cbrcManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.cbrcManager.hashCode()));
    }
    buf.append(",\n");

    // The engine field follows the same null-or-identity pattern as the reference fields, so its
    // own state is not printed either.
    buf.append("hostProfileEngine").append(" = ");
    if (this.hostProfileEngine == null) {
      buf.append("null");
    } else {
      buf.append(this.hostProfileEngine.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.hostProfileEngine.hashCode()));
    }
    buf.append(",\n");

    buf.append("vmciAccessManager").append(" = ");
    if (this.vmciAccessManager == null) {
      buf.append("null");
    } else {
      buf.append(this.vmciAccessManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.vmciAccessManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("provisioningManager").append(" = ");
    if (this.provisioningManager == null) {
      buf.append("null");
    } else {
      buf.append(this.provisioningManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.provisioningManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("vmNamespaceManager").append(" = ");
    if (this.vmNamespaceManager == null) {
      buf.append("null");
    } else {
      buf.append(this.vmNamespaceManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.vmNamespaceManager.hashCode()));
    }
    buf.append(",\n");

    buf.append("vmMetadataManager").append(" = ");
    if (this.vmMetadataManager == null) {
      buf.append("null");
    } else {
      buf.append(this.vmMetadataManager.getClass().getName()).append("@");
      buf.append(Integer.toHexString(this.vmMetadataManager.hashCode()));
    }
    // The last field ends with a bare newline and no comma, which marks the end of this class's
    // own fields.
    buf.append("\n");

    // The parent's text comes last, so this class's fields always appear before anything
    // inherited.
    buf.append("inherited from ").append(super.toString());

    return buf.toString();
  }
}
