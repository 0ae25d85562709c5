package com.vmware.vr.client.impex.configurables.replications;

import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.remote.ServerInfo;
import com.vmware.vr.client.impex.configurables.Configurable;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB annotated POJO class referencing {@link com.vmware.vim.binding.hms.Group}
 *
 */
@XmlType(propOrder = {"local", "vmInfo", "settings"})
@XmlRootElement(name = "ReplicationGroup")
public class IeReplicationGroup extends Configurable {
   private static final long serialVersionUID = 1L;
   private boolean local;
   private IeVmInfo vmInfo;
   private IeReplicationGroupSetting settings;

   /**
    * Constructor - to be used by JAXB only.
    */
   public IeReplicationGroup() {
      super();
   }

   /**
    * Constructor.
    *
    * @param local
    *           flag of whether the replication is "local" or not
    * @param hbrsrv
    *           related server
    * @param settings
    *           of the replication
    * @param ieVmInfo
    *           vm related info of the replication
    */
   public IeReplicationGroup(boolean local, ServerInfo hbrsrv, Group.Settings settings, IeVmInfo ieVmInfo) {
      super();
      this.local = local;
      // Settings are converted here, so a null settings argument throws NullPointerException,
      // because the setting constructor reads settings.name. A null hbrsrv is allowed and yields a
      // null target server name.
      this.settings = new IeReplicationGroupSetting(settings, hbrsrv);
      // Stored by reference and not copied.
      this.vmInfo = ieVmInfo;
   }

   public boolean isLocal() {
      return local;
   }

   public void setLocal(boolean local) {
      this.local = local;
   }

   // Written as a VmInfo element, the name coming from IeVmInfo's @XmlRootElement.
   @XmlElementRef
   public IeVmInfo getVmInfo() {
      return vmInfo;
   }

   public void setVmInfo(IeVmInfo vmInfo) {
      this.vmInfo = vmInfo;
   }

   @XmlElementRef
   public IeReplicationGroupSetting getSettings() {
      return settings;
   }

   public void setSettings(IeReplicationGroupSetting settings) {
      this.settings = settings;
   }
}
