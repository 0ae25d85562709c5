package com.vmware.vdi.vlsi.cname.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.entity.ADDomainId;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the InstantCloneEngineDomainAdministrator binding types, as queries and updates name them. */
public class InstantCloneEngineDomainAdministratorCName {

   public static class InstantCloneEngineDomainAdministratorInfoCName extends CName<InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo> {
      public final CName<InstantCloneEngineDomainAdministratorId> id;
      public final DomainAdministratorBaseCName base;
      public final InstantCloneEngineDomainAdministratorNamesDataCName namesData;

      public InstantCloneEngineDomainAdministratorInfoCName() {
         this(null);
      }

      public InstantCloneEngineDomainAdministratorInfoCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         id = new CName<>(prefix + "id");
         base = new DomainAdministratorBaseCName(prefix + "base");
         namesData = new InstantCloneEngineDomainAdministratorNamesDataCName(prefix + "namesData");
      }

      public static final InstantCloneEngineDomainAdministratorInfoCName INSTANT_CLONE_ENGINE_DOMAIN_ADMINISTRATOR_INFO_CNAME = new InstantCloneEngineDomainAdministratorInfoCName();
   }

   public static class DomainAdministratorBaseCName extends CName<InstantCloneEngineDomainAdministrator.DomainAdministratorBase> {
      public final CName<String> userName;
      public final CName<SecureString> password;
      public final CName<ADDomainId> domain;

      public DomainAdministratorBaseCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         userName = new CName<>(prefix + "userName");
         password = new CName<>(prefix + "password");
         domain = new CName<>(prefix + "domain");
      }
   }

   public static class InstantCloneEngineDomainAdministratorNamesDataCName extends CName<InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorNamesData> {
      public final CName<String> dnsName;

      public InstantCloneEngineDomainAdministratorNamesDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         dnsName = new CName<>(prefix + "dnsName");
      }
   }
}
