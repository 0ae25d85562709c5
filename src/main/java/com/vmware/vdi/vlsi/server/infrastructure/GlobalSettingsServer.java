package com.vmware.vdi.vlsi.server.infrastructure;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.util.PermissionUtil;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

/**
 * The GlobalSettings object of the vlsi API: the pod's message security mode and level, read from
 * and written to the global configuration entry (CN=Common) of the directory, for callers holding
 * GLOBAL_CONFIG_VIEW (reads) or GLOBAL_CONFIG_MANAGEMENT (writes). The other settings groups are
 * not served by this server.
 */
public class GlobalSettingsServer extends ManagedObjectBase implements GlobalSettings {
   private static final String MODE = SecurityConfigurations.MSG_SEC_MODE.ldapField;
   private static final String LEVEL = SecurityConfigurations.MSG_SEC_LEVEL.ldapField;

   public GlobalSettingsServer(String moId, AdapterServer server) {
      super(moId, server);
   }

   @Override
   public GlobalSettingsInfo get() {
      ViewAPIContext ctx = ViewAPIContext.get();
      PermissionUtil.enforcePrivilege(ctx, AdminPrivilege.GLOBAL_CONFIG_VIEW,
            "Reading the global settings needs GLOBAL_CONFIG_VIEW");
      try {
         Attributes attributes = ctx.getVDIContext().getLdapContext().getAttributes(commonDn(ctx.getVDIContext()),
               new String[] { MODE, LEVEL });
         GlobalSettingsInfo info = new GlobalSettingsInfo();
         info.setSecurityData(new SecurityData());
         info.getSecurityData().setMessageSecurityMode(Util.processStringAttr(attributes, MODE));
         info.getSecurityData().setMessageSecurityStatus(Util.processStringAttr(attributes, LEVEL));
         return info;
      } catch (NamingException e) {
         throw FaultUtil.createUnexpectedFault(e, "Unable to read the global settings");
      }
   }

   /** Sets the message security mode ("securityData.messageSecurityMode"); other members are refused. */
   @Override
   public void update(MapEntry[] updateSettings) {
      ViewAPIContext ctx = ViewAPIContext.get();
      PermissionUtil.enforcePrivilege(ctx, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT,
            "Changing the global settings needs GLOBAL_CONFIG_MANAGEMENT");
      if (updateSettings == null) {
         return;
      }
      for (MapEntry entry : updateSettings) {
         if (!"securityData.messageSecurityMode".equals(entry.getKey())) {
            throw FaultUtil.createInvalidArgument("updates", "%s cannot be updated here", entry.getKey());
         }
      }
      try {
         for (MapEntry entry : updateSettings) {
            ctx.getVDIContext().getLdapContext().modifyAttributes(commonDn(ctx.getVDIContext()),
                  new ModificationItem[] { new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                        new BasicAttribute(MODE, String.valueOf(entry.getValue()))) });
         }
      } catch (NamingException e) {
         throw FaultUtil.createUnexpectedFault(e, "Unable to write the global settings");
      }
   }

   @Override
   public PreLogonSettings getPreLogonSettings() {
      throw FaultUtil.createInvalidRequest("The pre-logon settings are not served by this server");
   }

   @Override
   public FeatureSettings getFeatureSettings() {
      throw FaultUtil.createInvalidRequest("The feature settings are not served by this server");
   }

   @Override
   public EnvironmentSettings getEnvironmentSettings() {
      throw FaultUtil.createInvalidRequest("The environment settings are not served by this server");
   }

   private static String commonDn(VDIContext vdi) {
      return "CN=Common," + vdi.getGlobalConfigurationBaseDN();
   }
}
