package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanHostCapability;

/**
 * The Class VsanHostCapability
 */
public class VsanHostCapabilityImpl extends DynamicDataImpl
                                    implements VsanHostCapability  {

   /**
    * Capability result for a single host: its reference plus supported and licensed flags.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;


   /**
    * Both flags are primitives and default to false. An object built with the no-arg constructor
    * reports unsupported and unlicensed until set, and there is no separate unset state.
    */
   private boolean isSupported;


   private boolean isLicensed;


   /**
    * Instantiates a new instance.
    */
   public VsanHostCapabilityImpl() {
      super();
   }

   /**
    * Instantiates a new instance.
    *
    * @param host
    *           A new value for the <code>host</code> property.
    * @param isSupported
    *           A new value for the <code>isSupported</code> property.
    * @param isLicensed
    *           A new value for the <code>isLicensed</code> property.
    *
    */
   public VsanHostCapabilityImpl(
      ManagedObjectReference host,
      boolean isSupported,
      boolean isLicensed) {
      super();

      // The reference is stored as given, not copied.
      this.host = host;
      this.isSupported = isSupported;
      this.isLicensed = isLicensed;
   }


   /**
    * Gets the MoRef of host which is VSAN capable.
    *
    * @return Return the host property.
    */
   @Override
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * Sets the MoRef of host which is VSAN capable.
    *
    * @param host
    *           The host property to set.
    */
   @Override
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Gets whether the host is supported.
    *
    * @return Return the isSupported property.
    */
   @Override
   public boolean isIsSupported() {
      // The accessor keeps the "is" prefix of the property name, giving isIsSupported.
      return this.isSupported;
   }

   /**
    * Sets whether the host is supported.
    *
    * @param isSupported
    *           The isSupported property to set.
    */
   @Override
   public void setIsSupported(boolean isSupported) {
      this.isSupported = isSupported;
   }

   /**
    * Gets whether the host is licensed.
    *
    * @return Return the isLicensed property.
    */
   @Override
   public boolean isIsLicensed() {
      return this.isLicensed;
   }

   /**
    * Sets whether the host is licensed.
    *
    * @param isLicensed
    *           The isLicensed property to set.
    */
   @Override
   public void setIsLicensed(boolean isLicensed) {
      this.isLicensed = isLicensed;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.VsanHostCapability) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      // A missing host is printed directly as "null" instead of going through indent.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // A single nested value uses indent with false, unlike array entries, which pass true.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("isSupported = ");
      objString.append(this.isIsSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isLicensed = ");
      objString.append(this.isIsLicensed());
      objString.append("\n}");
      return objString.toString();
   }


}
