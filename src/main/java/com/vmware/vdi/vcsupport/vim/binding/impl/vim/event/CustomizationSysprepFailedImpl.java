package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationSysprepFailed;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds sysprepVersion and systemVersion to the inherited failure data; both stay null after the
 * no-arg constructor until set.
 */
public class CustomizationSysprepFailedImpl extends CustomizationSysprepFailed {
   /**
    * Fixed stream version; changing it makes instances serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String sysprepVersion;
   private String systemVersion;

   public CustomizationSysprepFailedImpl() {}

   public CustomizationSysprepFailedImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      boolean template,
      String reason,
      String sysprepVersion,
      String systemVersion
   ) {
      // Only the first fifteen arguments reach the superclass. reason, sysprepVersion and
      // systemVersion are adjacent Strings, so callers swapping them compile but store values in
      // the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, reason, sysprepVersion, systemVersion, null);
      this.sysprepVersion = sysprepVersion;
      this.systemVersion = systemVersion;
   }

   /**
    * Get the sysprep version.
    *
    * @return The value to be returned.
    */
   public String getSysprepVersion() {
      return this.sysprepVersion;
   }

   /**
    * Set the sysprep version.
    *
    * @param sysprepVersion The value to be assigned.
    */
   public void setSysprepVersion(String sysprepVersion) {
      // No check; null is kept and toString prints it as "null".
      this.sysprepVersion = sysprepVersion;
   }

   /**
    * Get the system version.
    *
    * @return The value to be returned.
    */
   public String getSystemVersion() {
      return this.systemVersion;
   }

   /**
    * Set the system version.
    *
    * @param systemVersion The value to be assigned.
    */
   public void setSystemVersion(String systemVersion) {
      // No check; null is accepted and printed as "null".
      this.systemVersion = systemVersion;
   }


   public String toString() {
   	// 80 is only an initial capacity; the builder grows as needed.
   	StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomizationSysprepFailedImpl:\n");
      // Example when both are unset: "sysprepVersion = null,\nsystemVersion = null" followed by
      // the inherited part.
      buf.append("sysprepVersion = "); buf.append(sysprepVersion); buf.append(",\n");
      buf.append("systemVersion = "); buf.append(systemVersion);
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
