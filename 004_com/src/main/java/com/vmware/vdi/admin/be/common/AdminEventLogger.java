package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.adamwrapper.adam.AdamPMManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.Map;

/**
 * Fills Event objects for admin actions. Every add helper returns without change when evt is null,
 * except addChangeInfo.
 */
public class AdminEventLogger extends EventLogger {

   public enum ChangeType {
      ADD,
      MODIFY,
      REMOVE
   }


   /**
    * A null involvedUser leaves the event without user attributes, as addUserContext skips it.
    */
   public Event create(final EventType eventType, final UserContext involvedUser) {
      Event event = setupEvent(eventType, null);
      addUserContext(event, involvedUser);
      return event;
   }

   public Event createAppMgmtEvent(final EventType eventType, final UserContext involvedUser,
         final String thinAppId) {
      Event event = setupEvent(eventType, null);
      addUserContext(event, involvedUser);
      event.put(EventAttribute.PROP_THINAPP_ID, thinAppId);
      return event;
   }

   public void createAndSend(final EventType eventType, final UserContext involvedUser,
         Map<EventAttribute, String> extraAttributes) {
      // The one-argument create is used here, so the involved user is added on the next line.
      Event evt = create(eventType);

      addUserContext(evt, involvedUser);

      // A null or empty map adds nothing. These puts run after addUserContext, so any user keys in
      // the map are written last.
      if (extraAttributes != null && extraAttributes.size() > 0) {
         for (Map.Entry<EventAttribute, String> entry : extraAttributes.entrySet()) {
            evt.put(entry.getKey(), entry.getValue());
         }
      }
      // The event is sent whether or not user details could be added.
      send(evt);
   }


   public void addUserContext(Event evt, UserContext user) {
      if (null != user && null != evt) {
         // Once a display name is present the event is left alone, so the first user added wins.
         // If getUserSID throws, nothing is added. If only getUserDisplayName throws, the SID
         // stays, and a later call may replace it.
         if (!evt.containsKey(EventAttribute.PROP_USER_DISPLAY)) {
            // adding user sid
            try {
               String uid = user.getUserSID();
               evt.put(EventAttribute.PROP_USER_SID, uid);
               // adding user display name
               evt.put(EventAttribute.PROP_USER_DISPLAY, user.getUserDisplayName());
            } catch (WinAuthException e) {
               // user information is left out of the event
            }
         }
      }
   }


   public void addDesktopInfo(Event evt, Desktop desktop) {
      if (null == desktop || null == evt) {
         return;
      }
      // adding desktop Id
      evt.put(EventAttribute.PROP_DESKTOP_ID, desktop.getId());
      // adding desktop name
      evt.put(EventAttribute.PROP_DESKTOP_DISPLAY, desktop.getDisplayName());
   }


   /**
    * Adds the VC info.
    * 
    * @param evt
    *           the evt
    * @param vc
    *           the vc
    */
   public void addVCInfo(Event evt, VC vc) {
      if (null == vc || null == evt) {
         return;
      }
      // adding vc Id
      evt.put(EventAttribute.PROP_VC_ID, vc.getId());
      // adding vc address
      evt.put(EventAttribute.PROP_VC_ADDRESS, vc.getUrl());
   }

   /**
    * Unlike the other helpers there is no null guard here. evt and changeType must be non-null, or
    * a NullPointerException is thrown.
    */
   public void addChangeInfo(Event evt, ChangeType changeType, String attrName, String attrValue) {
      // Adding the change type
      evt.put(EventAttribute.PROP_ATTR_CHANGE_TYPE, changeType.toString());
      // Adding the attribute name to be changed
      evt.put(EventAttribute.PROP_ATTR_NAME, attrName);
      // Adding the attribute new value
      evt.put(EventAttribute.PROP_ATTR_VALUE_NEW, attrValue);
   }

   public void addSVIDeploymentGroup(Event evt, String groupName, String baseImage, String snapShot) {
      if (null == evt) {
         return;
      }
      evt.put(EventAttribute.PROP_SVI_DEPLOYMENT_GROUP, groupName);
      evt.put(EventAttribute.PROP_SVI_PARENT_VM, baseImage);
      evt.put(EventAttribute.PROP_SVI_SNAPSHOT, snapShot);
   }

   /**
    * Adds the svi admin.
    * 
    * @param evt
    *           the evt
    * @param fqdn
    *           the fqdn
    * @param displayName
    *           the display name
    */
   public void addSVIAdmin(Event evt, String fqdn, String displayName) {
      if (null == evt) {
         return;
      }
      // adding SVI admin fqdn and name
      evt.put(EventAttribute.PROP_SVI_ADMIN_FQDN, fqdn);
      evt.put(EventAttribute.PROP_SVI_ADMIN_NAME, displayName);
   }

   /**
    * Adds the vm info.
    * 
    * @param evt
    *           the evt
    * @param poolId
    *           the pool id
    * @param vmId
    *           the vm id
    */
   public void addVMInfo(Event evt, String poolId, String vmId) {
      if (null == evt) {
         return;
      }
      // Adding desktop pool Id
      evt.put(EventAttribute.PROP_POOL_ID, poolId);
      // Adding VM id
      evt.put(EventAttribute.PROP_SVI_VM, vmId);
   }

   public void addMachineId(Event evt, String machineId) {
      if (null == evt) {
         return;
      }
      evt.put(EventAttribute.PROP_MACHINE_ID, machineId);
   }

   /**
    * ctx is used without a null check, and exceptions from the directory lookups reach the caller.
    */
   public void addSessionInfo(Event evt, VDIContext ctx, RemoteSession session) throws Exception {
      if (null == evt) {
         return;
      }
      if (null == session) {
         return;
      }
      {
         // Falls back to the session uid when no principal is found for the user DN.
         SecurityPrincipal user = (SecurityPrincipal) AdamUserManager.getInstance().getByDN(ctx, session.getUserDn());
         if (user != null) {
            evt.put(EventAttribute.PROP_USER_NAME, user.getDisplayName());
         } else {
            evt.put(EventAttribute.PROP_USER_NAME, session.getUid());
         }
      }
      {
         // the session's server is either a VM or a physical machine
         VM vm = (VM) AdamVMManager.getInstance().getByDN(ctx, session.getServerDn());
         if (vm != null) {
            evt.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
            evt.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
         } else {
            // The server DN is looked up as a physical machine only when it is not a VM. If
            // neither matches, no machine attributes are added.
            PM pm = (PM) AdamPMManager.getInstance().getByDN(ctx, session.getServerDn());
            if (pm != null) {
               evt.put(EventAttribute.PROP_MACHINE_ID, pm.getId());
               evt.put(EventAttribute.PROP_MACHINE_NAME, pm.getDisplayName());
            }
         }
      }
   }

   /**
    * Adds VM and deployment group info.
    * 
    * @param evt
    *           The evt
    * @param poolId
    *           The pool id
    * @param vmId
    *           The vm id
    * @param groupName
    *           The deployment group name
    */
   public void addVMDeploymentGroupInfo(Event evt, String poolId, String vmId, String groupName) {
      if (null == evt) {
         return;
      }
      // Adding desktop pool Id
      evt.put(EventAttribute.PROP_POOL_ID, poolId);
      // Adding VM id
      evt.put(EventAttribute.PROP_SVI_VM, vmId);
      evt.put(EventAttribute.PROP_SVI_DEPLOYMENT_GROUP, groupName);
   }

   /**
    * Adds Desktop pool and deployment group info.
    * 
    * @param evt
    *           The evt
    * @param poolId
    *           The pool id
    * @param groupName
    *           The deployment group name
    */
   public void addPoolDeploymentGroupInfo(Event evt, String poolId, String groupName) {
      if (null == evt) {
         return;
      }
      // Adding desktop pool Id
      evt.put(EventAttribute.PROP_POOL_ID, poolId);
      evt.put(EventAttribute.PROP_SVI_DEPLOYMENT_GROUP, groupName);
   }


   /**
    * Adds VM and user data disk info.
    * 
    * @param evt
    *           The evt
    * @param vmId
    *           The vm id
    * @param diskPathId
    *           The user data disk path id
    * @param diskPathName
    *           The user data disk path name
    */
   public void addVMUserDataDiskInfo(Event evt, String vmId, String diskPathId, String diskPathName) {
      if (null == evt) {
         return;
      }
      // Adding VM id
      evt.put(EventAttribute.PROP_SVI_VM, vmId);
      // Adding user data disk path
      evt.put(EventAttribute.PROP_USERDISKPATH_ID, diskPathId);
      evt.put(EventAttribute.PROP_USERDISKPATH_NAME, diskPathName);
   }

   /**
    * Adds user data disk info.
    * 
    * @param evt
    *           The evt
    * @param diskPathId
    *           The user data disk path id
    * @param diskPathName
    *           The user data disk path name
    */
   public void addUserDataDiskInfo(Event evt, String diskPathId, String diskPathName) {
      if (null == evt) {
         return;
      }
      // Adding user data disk path
      evt.put(EventAttribute.PROP_USERDISKPATH_ID, diskPathId);
      evt.put(EventAttribute.PROP_USERDISKPATH_NAME, diskPathName);
   }

   /**
    * Adds user data disk, desktop pool and user info for an edited user data disk.
    * 
    * @param evt
    *           The evt
    * @param diskPathId
    *           The user data disk path id
    * @param diskPathName
    *           The user data disk path name
    * @param desktopPoolId
    *           The desktop pool id
    * @param domainSid
    *           The user sid
    * @param userName
    *           The user name
    */
   public void addEditUserDataDiskInfo(Event evt, String diskPathId, String diskPathName,
         String desktopPoolId, String domainSid, String userName) {
      if (null == evt) {
         return;
      }
      // Adding user data disk path
      evt.put(EventAttribute.PROP_USERDISKPATH_ID, diskPathId);
      evt.put(EventAttribute.PROP_USERDISKPATH_NAME, diskPathName);
      evt.put(EventAttribute.PROP_POOL_ID, desktopPoolId);
      // The SID is set directly, without the PROP_USER_DISPLAY check that addUserContext applies.
      evt.put(EventAttribute.PROP_USER_SID, domainSid);
      evt.put(EventAttribute.PROP_USER_NAME, userName);
   }


}
