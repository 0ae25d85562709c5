package com.vmware.vdi.vlsi.binding.vdi.health;

import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'FarmHealth' (Managed Object) of the desktop API. */
@managed
@wsdlName("FarmHealth")
@versionClass(version1.class)
public interface FarmHealth extends ManagedObject {

   @wsdlName("FarmHealth_Get")
   @versionClass(version1.class)
   FarmHealthInfo get(@name("id") FarmId id);

   @data
   @wsdlName("FarmHealthInfo")
   @versionClass(version1.class)
   class FarmHealthInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId id;
      public String name;
      public String health;
      public RDSServerHealthInfo[] rdsServerHealth;

      public FarmId getId() {
         return id;
      }

      public void setId(FarmId id) {
         this.id = id;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getHealth() {
         return health;
      }

      public void setHealth(String health) {
         this.health = health;
      }

      public RDSServerHealthInfo[] getRdsServerHealth() {
         return rdsServerHealth;
      }

      public void setRdsServerHealth(RDSServerHealthInfo[] rdsServerHealth) {
         this.rdsServerHealth = rdsServerHealth;
      }
   }

   @data
   @wsdlName("RDSServerHealthInfo")
   @versionClass(version1.class)
   class RDSServerHealthInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public RDSServerId id;
      public String name;
      public String health;
      public MissingApplicationInfo[] missingApplications;

      public RDSServerId getId() {
         return id;
      }

      public void setId(RDSServerId id) {
         this.id = id;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getHealth() {
         return health;
      }

      public void setHealth(String health) {
         this.health = health;
      }

      public MissingApplicationInfo[] getMissingApplications() {
         return missingApplications;
      }

      public void setMissingApplications(MissingApplicationInfo[] missingApplications) {
         this.missingApplications = missingApplications;
      }
   }

   @data
   @wsdlName("MissingApplicationInfo")
   @versionClass(version1.class)
   class MissingApplicationInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ApplicationId id;
      public String name;
      public String executablePath;

      public ApplicationId getId() {
         return id;
      }

      public void setId(ApplicationId id) {
         this.id = id;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getExecutablePath() {
         return executablePath;
      }

      public void setExecutablePath(String executablePath) {
         this.executablePath = executablePath;
      }
   }
}
