package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmCloneFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event for a failed clone. Adds the destination folder, name and host and the failure cause to
 * the fields inherited from the clone event. Nothing is validated, so any of the four may be null.
 */
public class VmCloneFailedEventImpl extends VmCloneFailedEvent {
   /**
    * Fixed explicitly so the serialized form does not depend on a computed UID. It must change if
    * the field layout changes incompatibly.
    */
   private static final long serialVersionUID = 1L;

   private FolderEventArgument destFolder;

   private String              destName;

   private HostEventArgument   destHost;

   private Exception           reason;

   /**
    * The four added fields stay null until their setters are called.
    */
   public VmCloneFailedEventImpl() {
      super();
   }

   public VmCloneFailedEventImpl(final int                       key,
                                 final int                       chainId,
                                 final Calendar                  createdTime,
                                 final String                    userName,
                                 final DatacenterEventArgument   datacenter,
                                 final ComputeResourceEventArgument computeResource,
                                 final HostEventArgument         host,
                                 final VmEventArgument           vm,
                                 final DatastoreEventArgument    datastore,
                                 final NetworkEventArgument      network,
                                 final DvsEventArgument          dvs,
                                 final String                    fullFormattedMessage,
                                 final String                    changeTag,
                                 final boolean                   transportedVm,
                                 final FolderEventArgument       destFolder,
                                 final String                    destName,
                                 final HostEventArgument         destHost,
                                 final Exception                 reason) {
      // Arguments are positional. host and destHost share a type, as do key and chainId, so
      // swapping them still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, transportedVm, destFolder, destName, destHost, reason);

      // References are stored as given, not copied, so later changes by the caller show through.
      this.destFolder = destFolder;
      this.destName = destName;
      this.destHost = destHost;
      this.reason = reason;
   }

   @Override
   public String getDestName() {
      return destName;
   }

   @Override
   public void setDestName(String destName) {
      this.destName = destName;
   }

   @Override
   public FolderEventArgument getDestFolder() {
      return destFolder;
   }

   @Override
   public void setDestFolder(FolderEventArgument destFolder) {
      this.destFolder = destFolder;
   }

   @Override
   public Exception getReason() {
      return reason;
   }

   @Override
   public void setReason(Exception reason) {
      this.reason = reason;
   }

   @Override
   public HostEventArgument getDestHost() {
      return destHost;
   }

   @Override
   public void setDestHost(HostEventArgument destHost) {
      this.destHost = destHost;
   }

   @Override
   public String toString() {
      // 160 is only the initial capacity. The builder grows if the text is longer.
      StringBuilder builder = new StringBuilder(160);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmCloneFailedEventImpl");
      builder.append(":\n");
      builder.append("destFolder = ");
      // Object fields print as class name, '@' and hex hash instead of their own toString, so
      // output never recurses into nested arguments. For example, a hash of 255 prints as "@ff".
      if (null == destFolder) {
         builder.append("null");
      } else {
         builder.append(destFolder.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(destFolder.hashCode()));
      }
      builder.append(",\n");
      builder.append("destName = ");
      // A null name prints as "null" through StringBuilder.
      builder.append(destName);
      builder.append(",\n");
      builder.append("destHost = ");
      if (null == destHost) {
         builder.append("null");
      } else {
         builder.append(destHost.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(destHost.hashCode()));
      }
      builder.append(",\n");
      builder.append("reason = ");
      if (null == reason) {
         builder.append("null");
      } else {
         builder.append(reason.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(reason.hashCode()));
      }
      // This class's fields come first, then the parent's description is appended after them.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
