package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.HostProductSpec;

/**
 * Two strings stored exactly as given. Either may be null, and toString prints a null one the same
 * as the literal text "null".
 */
public class HostProductSpecImpl extends HostProductSpec {

   /**
    * Keep this value fixed, or instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1;

   //Property fields
   private String productLineId;
   private String version;

   //Constructors
   /** Default constructor for HostProductSpecImpl. */
   public HostProductSpecImpl() {

   }

   /** Constructor with arguments for all n/c properties and no superclass properties. */
   public HostProductSpecImpl(final String productLineId,
                              final String version) {
      this.productLineId = productLineId;
      this.version = version;
   }

   //Property accessors
   public String getProductLineId() {
      return this.productLineId;
   }

   public void setProductLineId(final String productLineId) {
      this.productLineId = productLineId;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(final String version) {
      this.version = version;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostProductSpecImpl").append(":\n");
      sb.append("productLineId").append(" = ");
      sb.append(productLineId);
      sb.append(",\n");
      sb.append("version").append(" = ");
      sb.append(version);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
