/*
 * Holds the thumbprint strings tied to one principal string, with an optional owner tag, as a
 * plain data object whose fields are public and also reachable through paired getters and setters.
 * The propertyOrder annotation lists the three properties in the order principal, ownerTag,
 * sslThumbprints, and toString prints them in that same order before appending the superclass
 * text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Provides information about the SSL thumbprints.
 */
@versionClass(version5.class)
@wsdlName("HostSslThumbprintInfo")
@data
@propertyOrder({ "principal", "ownerTag", "sslThumbprints" })
public class SslThumbprintInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String principal;
   public String ownerTag;
   public String[] sslThumbprints;
   
   // The no-argument form leaves every field null; callers fill them later through the setters or
   // the public fields.
   public SslThumbprintInfo() {
   }
   
   public SslThumbprintInfo(
      String principal,
      String ownerTag,
      String[] sslThumbprints) {
      this.principal =
         principal;
      this.ownerTag =
         ownerTag;
      // The array reference is kept as passed, not copied, so later changes the caller makes to
      // that array show up in this object too.
      this.sslThumbprints =
         sslThumbprints;
   }
   
   /**
    * The principal the thumbprints belong to.
    */
   @versionClass(version5.class)
   public String getPrincipal() {
      return this.principal;
   }
   
   /**
    * The principal the thumbprints belong to.
    */
   @versionClass(version5.class)
   public void setPrincipal(String principal) {
      this.principal = principal;
   }
   
   /**
    * The owner tag of the thumbprints.
    */
   @versionClass(version7.class)
   @optional
   public String getOwnerTag() {
      return this.ownerTag;
   }
   
   /**
    * The owner tag of the thumbprints.
    */
   @versionClass(version7.class)
   @optional
   public void setOwnerTag(String ownerTag) {
      this.ownerTag = ownerTag;
   }
   
   /**
    * The available SSL thumbprints.
    */
   @versionClass(version5.class)
   @map
   @optional
   public String[] getSslThumbprints() {
      return this.sslThumbprints;
   }
   
   /**
    * The available SSL thumbprints.
    */
   @versionClass(version5.class)
   @map
   @optional
   public void setSslThumbprints(String[] sslThumbprints) {
      // Only the reference is replaced; passing null clears the thumbprints, and the getter then
      // returns null.
      this.sslThumbprints = sslThumbprints;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.host.SslThumbprintInfo");
      objString.append(":\n");
      objString.append("principal");
      objString.append(" = ");
      objString.append(this.principal);
      objString.append(",\n");
      objString.append("ownerTag");
      objString.append(" = ");
      objString.append(this.ownerTag);
      objString.append(",\n");
      objString.append("sslThumbprints");
      objString.append(" = ");
      // Appending an array goes through String.valueOf, so this prints the array's type name and
      // identity hash rather than the thumbprint strings themselves.
      objString.append(this.sslThumbprints);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
