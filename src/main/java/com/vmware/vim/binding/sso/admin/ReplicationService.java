package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The replication service of the admin server: the full state, exported and imported.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminReplicationService")
public interface ReplicationService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("ExportFullState")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   com.vmware.vim.binding.evdatix.Binary exportFullState();

   @versionClass(version1.class)
   @wsdlName("ImportFullState")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void importFullState(@name("fullState") @versionClass(version1.class) com.vmware.vim.binding.evdatix.Binary fullState);
}
