package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Capability;
import com.vmware.vim.binding.vim.EVCMode;

/**
 * The <code>Capability</code> data object type provides capability information.
 */
public class CapabilityImpl extends Capability {
   /**
    * Kept at 1 so serialized instances stay readable across compatible changes.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public CapabilityImpl() {
   }

   /**
    * Constructor taking all the values of the (inherited and local)
    * fields as arguments.
    *
    * @param provisioningSupported <code>boolean</code>.
    *
    * @param multiHostSupported <code>boolean</code>.
    *
    * @param userShellAccessSupported <code>boolean</code>.
    *
    * @param supportedEVCMode <code>EVCMode[]</code>.
    *
    */
   public CapabilityImpl(
         boolean provisioningSupported,
         boolean multiHostSupported,
         boolean userShellAccessSupported,
         EVCMode[] supportedEVCMode) {
      super(
            );
      // The three flags are primitives. The default constructor leaves all of them false, so such
      // an object reports every capability as unsupported.
      this.provisioningSupported = provisioningSupported;
      this.multiHostSupported = multiHostSupported;
      this.userShellAccessSupported = userShellAccessSupported;
      // The array is stored by reference, so the caller's later changes show through
      // getSupportedEVCMode.
      this.supportedEVCMode = supportedEVCMode;
   }

   /**
    * Gets the value of the <code>provisioningSupported</code> property.
    *
    * <p>Indicates if this entity supports disk provisioning.
    *
    * @return the <code>provisioningSupported</code> property.
    */
   public boolean isProvisioningSupported() {
      return this.provisioningSupported;
   }

   /**
    * Sets the value of the <code>provisioningSupported</code> property.
    *
    * <p>Indicates if this entity supports disk provisioning.
    *
    * @param provisioningSupported <code>boolean</code> value for provisioningSupported.
    */
   public void setProvisioningSupported(boolean provisioningSupported) {
      this.provisioningSupported = provisioningSupported;
   }
   private boolean provisioningSupported;

   /**
    * Gets the value of the <code>multiHostSupported</code> property.
    *
    * <p>Indicates if the entity supports more than one host.
    *
    * @return the <code>multiHostSupported</code> property.
    */
   public boolean isMultiHostSupported() {
      return this.multiHostSupported;
   }

   /**
    * Sets the value of the <code>multiHostSupported</code> property.
    *
    * <p>Indicates if the entity supports more than one host.
    *
    * @param multiHostSupported <code>boolean</code> value for multiHostSupported.
    */
   public void setMultiHostSupported(boolean multiHostSupported) {
      this.multiHostSupported = multiHostSupported;
   }
   private boolean multiHostSupported;

   /**
    * Gets the value of the <code>userShellAccessSupported</code> property.
    *
    * <p>Whether the entity supports shell access for users.
    *
    * @return the <code>userShellAccessSupported</code> property.
    */
   public boolean isUserShellAccessSupported() {
      return this.userShellAccessSupported;
   }

   /**
    * Sets the value of the <code>userShellAccessSupported</code> property.
    *
    * <p>Whether the entity supports shell access for users.
    *
    * @param userShellAccessSupported <code>boolean</code> value for userShellAccessSupported.
    */
   public void setUserShellAccessSupported(boolean userShellAccessSupported) {
      this.userShellAccessSupported = userShellAccessSupported;
   }
   private boolean userShellAccessSupported;

   /**
    * Gets the value of the <code>supportedEVCMode</code> property.
    *
    * <p>Supported EVC modes.
    *
    * @return the <code>supportedEVCMode</code> property.
    */
   public EVCMode[] getSupportedEVCMode() {
      // Returns the internal array itself. Writes into it change this object.
      return this.supportedEVCMode;
   }

   /**
    * Sets the value of the <code>supportedEVCMode</code> property.
    *
    * <p>Supported EVC modes.
    *
    * @param supportedEVCMode <code>EVCMode[]</code> value for supportedEVCMode.
    */
   public void setSupportedEVCMode(EVCMode[] supportedEVCMode) {
      this.supportedEVCMode = supportedEVCMode;
   }
   private EVCMode[] supportedEVCMode;

   /**
    * Output <code>CapabilityImpl</code> as <code>String</code>.
    */
   @Override
   public String toString() {
      // 160 is a starting capacity only. The builder grows as needed.
      StringBuilder buffer = new StringBuilder(160);
      buffer.append(CapabilityImpl.class.getName());
      buffer.append(":\n");
      buffer.append("provisioningSupported");
      buffer.append(" = ");
      // Primitive booleans append as "true" or "false", never "null".
      buffer.append(this.provisioningSupported);
      buffer.append(",\n");
      buffer.append("multiHostSupported");
      buffer.append(" = ");
      buffer.append(this.multiHostSupported);
      buffer.append(",\n");
      buffer.append("userShellAccessSupported");
      buffer.append(" = ");
      buffer.append(this.userShellAccessSupported);
      buffer.append(",\n");
      buffer.append("supportedEVCMode");
      buffer.append(" = ");
      // The array prints as type and identity hash, not the modes it holds. A null array prints
      // "null".
      buffer.append(this.supportedEVCMode);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
