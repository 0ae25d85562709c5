package com.vmware.vdi.admin.ui.bean;

import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.config.InstantCloneDomainWrapper;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityInUse;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;
import com.vmware.vdi.vlsi.binding.vdi.utils.ADDomain;
import com.vmware.vdi.vlsi.binding.vdi.utils.ADDomain.ADDomainInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorSpec;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.InstantCloneEngineDomainAdministratorIdImpl;
import com.vmware.vdi.vlsi.client.vdi.utils.InstantCloneEngineDomainAdministratorClient;
import com.vmware.vdi.vlsi.cname.vdi.utils.InstantCloneEngineDomainAdministratorCName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

public class InstantCloneDomainBean implements IInstantCloneDomainBean, Serializable {
   
   private static final Logger logger = Logger.getLogger(InstantCloneDomainBean.class);

   private static final InstantCloneEngineDomainAdministratorCName.InstantCloneEngineDomainAdministratorInfoCName infoCName = 
      new InstantCloneEngineDomainAdministratorCName.InstantCloneEngineDomainAdministratorInfoCName();
   
   public InstantCloneDomainBean() {
   }
   
   public Collection getDomains() {
      Collection result = Util.getDomains(Util.getVDIContext());
      
      result.remove(Util.getString("EntireDirectory"));

      return result;
   }

   public List listDomainAdmins() {
      List list = new ArrayList();
      Connection connection = ConnectionUtil.getConnection();
      
      InstantCloneEngineDomainAdministrator administrator = connection
            .get(InstantCloneEngineDomainAdministrator.class);
      InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo[] infos = administrator.list();
      if (infos != null) {
         for (InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo info : infos) {
            InstantCloneDomainWrapper wrapper = new InstantCloneDomainWrapper(info);
            // placeholder password; the real one is never sent to the client
            wrapper.setPassword("\u0001\u0001\u0001\u0001\u0001\u0001\u0001");   
            list.add(wrapper);
         }
      }
      return list;
   }

   public void addDomainAdmin(String domainName, String username, String password) {
      Connection connection = ConnectionUtil.getConnection();
      
      InstantCloneEngineDomainAdministrator administrator = connection
            .get(InstantCloneEngineDomainAdministrator.class);
      InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorSpec spec = InstantCloneEngineDomainAdministratorClient.InstantCloneEngineDomainAdministratorSpecClient
            .create();
      spec.base.setUserName(username);
      spec.base.setPassword(Util.toSecureString(password));

      ADDomain adDomain = connection.get(ADDomain.class);
      ADDomain.ADDomainInfo[] domainInfos = adDomain.list();
      if ((domainInfos == null) || (domainInfos.length == 0)) {
         throw new FlexRemoteException("Add Domain Failed. No Domain Available.");
      }

      for (ADDomain.ADDomainInfo domainInfo : domainInfos) {
         if (domainInfo.getDnsName().equalsIgnoreCase(domainName)) {
            spec.base.setDomain(domainInfo.getId());
            break;
         }
      }

      try {
         administrator.create(spec);
      }
      catch (InvalidArgument e) {
         String msg = Util.getString("AddInstantCloneDomainAdminFailed");
         if (e.getParameterName().equals(infoCName.base.password.cname())) {
            msg += " ";
            msg += Util.getString("InstantCloneDomainAdminWrongPassword");
         } else if (e.getParameterName().equals(infoCName.base.userName.cname())) {
            msg += " ";
            msg += Util.getString("InstantCloneDomainAdminAlreadyExists", new String[] {username, domainName});
         }
         logger.error(msg, e);
         throw new FlexRemoteException(msg);
      } catch (Exception e) {
         String msg = Util.getString("AddInstantCloneDomainAdminFailed");
         logger.error(msg, e);
         throw new FlexRemoteException(msg);
      }
         
      
   }

   public void editDomainAdmin(String id, String username, String password) {
      // unchanged placeholder password means nothing to update
      if ("\u0001\u0001\u0001\u0001\u0001\u0001\u0001".equals(password)) {
         return;
      }
      
      Connection connection = ConnectionUtil.getConnection();
      
      InstantCloneEngineDomainAdministrator administrator = connection
            .get(InstantCloneEngineDomainAdministrator.class);
      
      InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo info = administrator.get(new InstantCloneEngineDomainAdministratorIdImpl(id));
      
      InstantCloneEngineDomainAdministratorClient.InstantCloneEngineDomainAdministratorInfoClient infoClient = new InstantCloneEngineDomainAdministratorClient.InstantCloneEngineDomainAdministratorInfoClient(info);
      infoClient.getBase().setPassword(Util.toSecureString(password));
      
      try {
         infoClient.update(administrator);
      }
      catch (Exception e) {
         String msg = Util.getString("EditInstantCloneDomainAdminFailed");
         if ((e instanceof InvalidArgument) && ((InvalidArgument)e).getParameterName().equals(infoCName.base.password.cname())) {
            msg += " ";
            msg += Util.getString("InstantCloneDomainAdminWrongPassword");
         }
         logger.error(msg, e);
         throw new FlexRemoteException(msg);
      }
      
   }

   public void removeDomainAdmin(String id) {
      Connection connection = ConnectionUtil.getConnection();
      
      InstantCloneEngineDomainAdministrator administrator = connection
            .get(InstantCloneEngineDomainAdministrator.class);
      try {
         administrator.delete(new InstantCloneEngineDomainAdministratorIdImpl(id));
      }
      catch (EntityInUse e) {
         String message;
         int x = -1;
         if ((x = e.getMessage().indexOf('[')) >= 0) {
            message = Util.getString("InstantCloneDomainAdminIsInUse", e.getMessage().substring(x));
         } else {
            message = Util.getString("RemoveInstantCloneDomainAdminFailed");
         }
         
         logger.error(message, e);
         throw new FlexRemoteException(message);
      }
      catch (Exception e) {
         String msg = Util.getString("RemoveInstantCloneDomainAdminFailed");
         logger.error(msg, e);
         throw new FlexRemoteException(msg);
      }
   }

}
