package com.vmware.vdi.admin.ui.bean;

import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.config.InstantCloneDomainWrapper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityInUse;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;
import com.vmware.vdi.vlsi.binding.vdi.utils.ADDomain;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.vdi.utils.InstantCloneEngineDomainAdministratorClient;
import com.vmware.vdi.vlsi.client.vdi.utils.InstantCloneEngineDomainAdministratorClient.InstantCloneEngineDomainAdministratorInfoClient;
import com.vmware.vdi.vlsi.cname.vdi.utils.InstantCloneEngineDomainAdministratorCName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * InstantCloneDomainBean provides server side implementation for flex functions used for
 * managing instant clone domain administrators.
 *
 */
public class InstantCloneDomainBean implements IInstantCloneDomainBean, Serializable {
   private static final Logger logger = Logger.getLogger(InstantCloneDomainBean.class);
   private static final InstantCloneEngineDomainAdministratorCName.InstantCloneEngineDomainAdministratorInfoCName
           infoCName = new InstantCloneEngineDomainAdministratorCName.InstantCloneEngineDomainAdministratorInfoCName();
   
   /**
    * Returns the known domains, without the entire directory entry.
    */
   @Override
   public Collection getDomains() {
      Collection strings = Util.getDomains(Util.getVDIContext());
      strings.remove(Util.getString("EntireDirectory"));
      return strings;
   }

// InstantClone Domain Administrator
   
   /**
    * List the instant clone domain administrator information
    */
   @Override
   public List listDomainAdmins() {
      List results = new ArrayList();
      Connection conn = ConnectionUtil.getConnection();
      InstantCloneEngineDomainAdministrator domainAdmin = (InstantCloneEngineDomainAdministrator)conn.get(InstantCloneEngineDomainAdministrator.class);
      InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo[] _list = domainAdmin.list();
      if (_list != null) {
         for (InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo _var:_list) {
            InstantCloneDomainWrapper ic = new InstantCloneDomainWrapper(_var);
            // placeholder instead of the real password
            ic.setPassword("\u0001\u0001\u0001\u0001\u0001\u0001\u0001");
            results.add(ic);
         }
      }
      
      return results;
   }
   
   /**
    * Add an instant clone domain administrator
    */
   @Override
   public void addDomainAdmin(String domainName, String userName, String password) {

      Connection conn = ConnectionUtil.getConnection();
      InstantCloneEngineDomainAdministrator domainAdmin = (InstantCloneEngineDomainAdministrator)conn.get(InstantCloneEngineDomainAdministrator.class);
      InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorSpec spec = InstantCloneEngineDomainAdministratorClient.InstantCloneEngineDomainAdministratorSpecClient.create();
      spec.base.setUserName(userName);
      spec.base.setPassword(Util.toSecureString(password));
      ADDomain adDomain = (ADDomain)conn.get(ADDomain.class);
      ADDomain.ADDomainInfo[] domains = adDomain.list();
      if (domains == null || domains.length == 0) {
         String AppErrorString = "Add Domain Failed. No Domain Available.";
         throw new FlexRemoteException(AppErrorString);
      }

      for (ADDomain.ADDomainInfo var:domains) {
         if (var.getDnsName().equalsIgnoreCase(domainName)) {
            spec.base.setDomain(var.getId());
            break;
         }
      }

      try {
         domainAdmin.create(spec);
      } catch (InvalidArgument ie) {
         String AppErrorString = Util.getString("AddInstantCloneDomainAdminFailed");
         // Prepare detailed error message.
         if (ie.getParameterName().equals(infoCName.base.password.cname())) {
            AppErrorString += " " + Util.getString("InstantCloneDomainAdminWrongPassword");
         } else if (ie.getParameterName().equals(infoCName.base.userName.cname())) {
            AppErrorString += " " + Util.getString("InstantCloneDomainAdminAlreadyExists",
                                                   new String[]{userName, domainName});
         }
         logger.error(AppErrorString, ie);
         throw new FlexRemoteException(AppErrorString);
      } catch (Exception e) {
         String appErrorString = Util.getString("AddInstantCloneDomainAdminFailed");
         logger.error(appErrorString, e);
         throw new FlexRemoteException(appErrorString);
      }
   }
   
   /**
    * edit the instant clone domain administrator information
    */
   @Override
   public void editDomainAdmin(String instantCloneEngineDomainAdministratorId, String userName, String password) {
      // the placeholder means the password was not changed
      if ("\u0001\u0001\u0001\u0001\u0001\u0001\u0001".equals(password)) {
         return;
      }

      Connection conn = ConnectionUtil.getConnection();
      InstantCloneEngineDomainAdministrator domainAdmin = (InstantCloneEngineDomainAdministrator)conn.get(InstantCloneEngineDomainAdministrator.class);
      InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo _info = domainAdmin.get(new InstantCloneEngineDomainAdministratorId(instantCloneEngineDomainAdministratorId));
      InstantCloneEngineDomainAdministratorInfoClient info = new InstantCloneEngineDomainAdministratorInfoClient(_info);
      info.getBase().setPassword(Util.toSecureString(password));
      try {
         info.update(domainAdmin);
      } catch (Exception e) {
         String AppErrorString = Util.getString("EditInstantCloneDomainAdminFailed");
         if (e instanceof InvalidArgument) {
            InvalidArgument ie = (InvalidArgument) e;
            if (ie.getParameterName().equals(infoCName.base.password.cname())) {
               AppErrorString += " " + Util.getString("InstantCloneDomainAdminWrongPassword");
            }
         }
         logger.error(AppErrorString, e);
         throw new FlexRemoteException(AppErrorString);
      }
   }
   
   /**
    * delete the instant clone domain administrator
    */
    @Override
    public void removeDomainAdmin(String instantCloneEngineDomainAdministratorId) {
      Connection conn = ConnectionUtil.getConnection();
      InstantCloneEngineDomainAdministrator domainAdmin = (InstantCloneEngineDomainAdministrator)conn.get(InstantCloneEngineDomainAdministrator.class);
      try {
         domainAdmin.delete(new InstantCloneEngineDomainAdministratorId(instantCloneEngineDomainAdministratorId));
      } catch (EntityInUse ei) {
         String msg= null;
         int pos= ei.getMessage().indexOf('[');
         if (pos < 0) {
            msg= Util.getString("RemoveInstantCloneDomainAdminFailed");
         }
         else {
            msg= Util.getString("InstantCloneDomainAdminIsInUse", ei.getMessage().substring(pos));
         }
         logger.error(msg, ei);
         throw new FlexRemoteException(msg);
      } catch (Exception e) {
         String appErrorString= Util.getString("RemoveInstantCloneDomainAdminFailed");
         logger.error(appErrorString, e);
         throw new FlexRemoteException(appErrorString);
      }
   }
}
