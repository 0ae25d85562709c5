/*
 * Holds a set of capability flags and a list of supported EVC modes as a plain mutable data object
 * layered on DynamicDataImpl. Values arrive either all at once through the full constructor or one
 * at a time through the setters. toString renders each field and then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Capability;
import com.vmware.vim.binding.vim.EVCMode;

public class CapabilityImpl
   extends DynamicDataImpl
   implements Capability
{
   private static final long serialVersionUID = 1L;

   /**
    * Leaves both primitive flags false and the three reference fields null; callers fill them in
    * afterwards through the setters.
    */
   public CapabilityImpl()
   {
   }

   /**
    * Stores the array reference as passed, so later changes to the caller's array show through
    * this object.
    */
   public CapabilityImpl(
      final boolean provisioningSupported,
      final boolean multiHostSupported,
      final Boolean userShellAccessSupported,
      final EVCMode[] supportedEVCMode,
      final Boolean networkBackupAndRestoreSupported)
   {
      this.provisioningSupported = provisioningSupported;
      this.multiHostSupported = multiHostSupported;
      this.userShellAccessSupported = userShellAccessSupported;
      this.supportedEVCMode = supportedEVCMode;
      this.networkBackupAndRestoreSupported = networkBackupAndRestoreSupported;
   }

//
// Properties
//
   private boolean provisioningSupported;

   public boolean isProvisioningSupported()
   {
      return this.provisioningSupported;
   }

   public void setProvisioningSupported(boolean provisioningSupported)
   {
      this.provisioningSupported = provisioningSupported;
   }

   private boolean multiHostSupported;

   public boolean isMultiHostSupported()
   {
      return this.multiHostSupported;
   }

   public void setMultiHostSupported(boolean multiHostSupported)
   {
      this.multiHostSupported = multiHostSupported;
   }

   /**
    * Unlike the two primitive flags above, this is a wrapper type where null means the value was
    * never set, so a caller unboxing it must check for null first.
    */
   private Boolean userShellAccessSupported;

   public Boolean isUserShellAccessSupported()
   {
      return this.userShellAccessSupported;
   }

   /**
    * Reads the same field as isUserShellAccessSupported.
    */
   public Boolean getUserShellAccessSupported()
   {
      return this.userShellAccessSupported;
   }

   public void setUserShellAccessSupported(Boolean userShellAccessSupported)
   {
      this.userShellAccessSupported = userShellAccessSupported;
   }

   /**
    * May be null or empty; neither the getter nor the setter copies it, so the array is shared
    * with whoever set or read it.
    */
   private EVCMode[] supportedEVCMode;

   public EVCMode[] getSupportedEVCMode()
   {
      return this.supportedEVCMode;
   }

   public void setSupportedEVCMode(EVCMode[] supportedEVCMode)
   {
      this.supportedEVCMode = supportedEVCMode;
   }

   private Boolean networkBackupAndRestoreSupported;

   public Boolean isNetworkBackupAndRestoreSupported()
   {
      return this.networkBackupAndRestoreSupported;
   }

   public Boolean getNetworkBackupAndRestoreSupported()
   {
      return this.networkBackupAndRestoreSupported;
   }

   public void setNetworkBackupAndRestoreSupported(Boolean networkBackupAndRestoreSupported)
   {
      this.networkBackupAndRestoreSupported = networkBackupAndRestoreSupported;
   }

   /**
    * Each field goes on its own line, ending in a comma except the last. A null wrapper prints as
    * null, and the array is appended through String.valueOf, which gives its type and identity
    * hash rather than its elements.
    */
   public String toString()
   {
      // 200 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.CapabilityImpl");
      objString.append(":\n");
      objString.append("provisioningSupported = ");
      objString.append(this.provisioningSupported);
      objString.append(",\n");
      objString.append("multiHostSupported = ");
      objString.append(this.multiHostSupported);
      objString.append(",\n");
      objString.append("userShellAccessSupported = ");
      objString.append(this.userShellAccessSupported);
      objString.append(",\n");
      objString.append("supportedEVCMode = ");
      objString.append(this.supportedEVCMode);
      objString.append(",\n");
      objString.append("networkBackupAndRestoreSupported = ");
      objString.append(this.networkBackupAndRestoreSupported);
      // The superclass text comes last, so its fields appear after this class's own.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
