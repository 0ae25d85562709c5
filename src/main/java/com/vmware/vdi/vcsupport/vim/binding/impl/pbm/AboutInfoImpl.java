/*
 * Holds three strings, a name, a version and an instance UUID, as a data object built on
 * DynamicDataImpl that implements the AboutInfo binding. Values come from the three-argument
 * constructor or the setters, and each getter returns its field as last set; nothing checks them,
 * so any may be null. toString lists the three values one per line and then appends the
 * superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.AboutInfo;

public class AboutInfoImpl extends DynamicDataImpl implements AboutInfo {
   /**
    * Serialized forms are tied to this fixed value, so changing it makes earlier serialized
    * instances unreadable.
    */
   private static final long serialVersionUID = 1;

   /**
    * Leaves all three fields null until the setters fill them.
    */
   public AboutInfoImpl() {
   }

   public AboutInfoImpl(String name, String version, String instanceUuid) {
      this.name = name;
      this.version = version;
      this.instanceUuid = instanceUuid;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   private String name;

   private String version;

   private String instanceUuid;

   public String toString() {
      // The capacity of 120 is only a starting size; the builder grows if the text is longer.
      StringBuilder builder = new StringBuilder(120);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.AboutInfoImpl");
      builder.append(":\n");
      builder.append("name = ");
      builder.append(this.name);
      builder.append(",\n");
      builder.append("version = ");
      builder.append(this.version);
      builder.append(",\n");
      builder.append("instanceUuid = ");
      builder.append(this.instanceUuid);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
