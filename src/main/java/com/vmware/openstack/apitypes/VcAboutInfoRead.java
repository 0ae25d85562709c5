package com.vmware.openstack.apitypes;

import com.vmware.vim.binding.vim.AboutInfo;

/**
 * What a management server tells about itself after a login: product name, version, build, API
 * version and instance UUID.
 */
public class VcAboutInfoRead {
   private String name;
   private String fullName;
   private String version;
   private String build;
   private String apiVersion;
   private String instanceUuid;

   public VcAboutInfoRead() {
   }

   public VcAboutInfoRead(AboutInfo about) {
      this.name = about.getName();
      this.fullName = about.getFullName();
      this.version = about.getVersion();
      this.build = about.getBuild();
      this.apiVersion = about.getApiVersion();
      this.instanceUuid = about.getInstanceUuid();
   }

   public String getName() {
      return name;
   }

   public String getFullName() {
      return fullName;
   }

   public String getVersion() {
      return version;
   }

   public String getBuild() {
      return build;
   }

   public String getApiVersion() {
      return apiVersion;
   }

   public String getInstanceUuid() {
      return instanceUuid;
   }
}
