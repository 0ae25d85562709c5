package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * Wrapper class for all the parameters required to recover a
 * virtual machine.
 */
public class RecoverVmSpec implements DrData {

   /**
    * Reference to the VR replication group.
    */
   private MoRefData _groupRef;
   /**
    * The 'folder' (as in 'Vms and Templates') to put this VM in.
    * When this is null the VM will be place in the default folder
    * inside the compute resource as picked by VR.
    */
   private MoRefData _folder;
   /**
    * The 'resource pool' to put this VM in.
    * When this is null the VM will be place in the default resource
    * pool inside the compute resource as picked by VR.
    */
   private MoRefData _resourcePool;
   /**
    * The 'host' to put this VM on.
    * When this is null the VM will be place in the default host
    * (a host will be choosen from the compute resource) as picked
    * by VR.
    */
   private MoRefData _host;
   /** Explicit resource assignment: cluster, host or resource pool when the possible */
   private MoRefData _resourceTarget;
   /**
    * Error reported for the recovery, or null.
    */
   private DrFault _intermittentError;
   /**
    * Define backing datastores for the VM disks.
    * If this is null the VM disks will be placed on their original
    * datastores.
    */
   private DetachableVmDisk[] _backings;
   /**
    * Whether to also power on the VM or not.
    */
   private boolean _powerOn;
   /**
    * Defaults to false. It is set only through setSync and is otherwise read only by isSync and
    * toString.
    */
   private boolean _sync;
   /**
    * If this is 'false' then the VM recovery will fail if there is
    * already a VM with the same instance UUID on the target site.
    * If we're trying to recover the same VM twice this option is
    * usually overridden to true. 'false' by default.
    */
   private boolean _forceConfigFileOverwrite;
   /**
    * Kept next to _groupRef. The two setters are independent, so nothing here checks that the URI
    * and the reference name the same group.
    */
   private URI _groupUri;

   public DrFault getIntermittentError() {
      return _intermittentError;
   }

   public void setIntermittentError(DrFault intermittentError) {
      _intermittentError = intermittentError;
   }

   /**
    * The 'folder' (as in 'Vms and Templates') to put this VM in.
    */
   public MoRefData getFolder() {
      return _folder;
   }

   public void setFolder(MoRefData folder) {
      this._folder = folder;
   }

   /**
    * The 'resource pool' to put this VM in.
    * When this is null, the VM will be place in the default resource
    * pool inside the compute resource as picked by VR.
    */
   public MoRefData getResourcePool() {
      return _resourcePool;
   }

   public void setResourcePool(MoRefData resourcePool) {
      this._resourcePool = resourcePool;
   }

   /**
    * The 'host' to put this VM on.
    * When this is null, the VM will be place in the default host
    * (a host will be choosen from the compute resource) as picked
    * by VR.
    */
   public MoRefData getHost() {
      return _host;
   }

   @SuppressWarnings("unused")
   public MoRefData getGroupRef() {
      return _groupRef;
   }
   public void setGroupRef(MoRefData groupRef) {
      _groupRef = groupRef;
   }

   public void setHost(MoRefData host) {
      this._host = host;
   }

   /**
    * Define backing datastores for the VM disks.
    * If this is null, the VM disks will be placed on their original
    * datastores.
    */
   public DetachableVmDisk[] getBackings() {
      // Returns the stored array itself, so writing into it changes this spec.
      return _backings;
   }

   /**
    * Define backing datastores for the VM disks.
    * If this is null, the VM disks will be placed on their original
    * datastores.
    */
   public void setBackings(DetachableVmDisk[] backings) {
      // The array is kept by reference, not copied, so later changes the caller makes to it show
      // up in this spec. An empty array is stored as is and is not treated as null.
      this._backings = backings;
   }

   /**
    * Whether to also power on the VM or not.
    */
   public boolean isPowerOn() {
      return _powerOn;
   }

   /**
    * Whether to also power on the VM or not.
    */
   public void setPowerOn(boolean powerOn) {
      this._powerOn = powerOn;
   }

   @SuppressWarnings("unused")
   public boolean isSync() {
      return _sync;
   }

   public void setSync(boolean sync) {
      this._sync = sync;
   }

   @SuppressWarnings("unused")
   public boolean isForceConfigFileOverwrite() {
      return _forceConfigFileOverwrite;
   }

   public void setForceConfigFileOverwrite(boolean forceConfigFileOverwrite) {
      this._forceConfigFileOverwrite = forceConfigFileOverwrite;
   }

   @SuppressWarnings("unused")
   public URI getGroupUri() {
      return _groupUri;
   }

   public void setGroupUri(URI groupUri) {
      _groupUri = groupUri;
   }

   @SuppressWarnings("unused")
   public MoRefData getResourceTarget() {
      return _resourceTarget;
   }
   /**
    * Set independently of _resourcePool and _host. This class does not decide which one applies
    * when more than one is set.
    */
   public void setResourceTarget(MoRefData resourceTarget) {
      _resourceTarget = resourceTarget;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      // Each field goes on its own indented line, with a comma after every line but the last. A
      // new field needs its own line here to appear in the output.
      sb.append("RecoverVmSpec {")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_groupRef = ", _groupRef), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_folder = ", _folder), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_resourcePool = ", _resourcePool), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_host = ", _host), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_resourceTarget = ", _resourceTarget), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_intermittentError = ", _intermittentError), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_backings = ", _backings), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_powerOn = ", _powerOn), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_sync = ", _sync), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_forceConfigFileOverwrite = ", _forceConfigFileOverwrite), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_groupUri = ", _groupUri), false))
         .append("\n}");

      return sb.toString();
   }
}
