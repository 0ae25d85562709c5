package com.vmware.vdi.agentautoupgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import org.junit.jupiter.api.Test;

/** An agent upgrade task as read from its directory entry and its installer package's entry. */
class AgentAutoUpgradeTaskLdapEntityTest {

   @Test
   void taskWhoseInstallerMetadataHasNoVersionLoadsWithAnEmptyBuild() {
      BasicAttributes task = new BasicAttributes(true);
      task.put("pae-AAUStartTime", "20261218230000.0Z");
      task.put("pae-AAUEndTime", "20261219050000.0Z");
      task.put("pae-AAUMemberDN", "CN=desktop1,OU=Servers,DC=vdi,DC=vmware,DC=int");
      task.put("pae-AAUInstallerDN", "CN=installer1,OU=Installers,DC=vdi,DC=vmware,DC=int");
      BasicAttributes installer = new BasicAttributes(true);
      installer.put("pae-Metadata", "<ROOT><OPTIONS/></ROOT>");
      installer.put(new BasicAttribute("objectGUID", new byte[16]));

      AgentAutoUpgradeTaskLdapEntity entity =
            AgentAutoUpgradeTaskLdapEntity.prepareTaskEntityFromLdapAttributes("task1", task, installer);

      assertEquals("", entity.getAgentBuild());
   }
}
