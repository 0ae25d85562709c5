package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.ldapcontextpool.RemoteApplicationUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Creates remote session instances of the right type.
 */
public class SessionFactory {

   /**
    * Creates a new actual modifiable session instance of the right type.<br>
    *    Use this method when calling for launchSession,shadowSession,...
    * @param theCreatingFarm The creating farm
    * @param sessionType - RDS Desktop or RDS Application
    * @param clientLaunchTimer the client launch timer, may be null
    * @return An instance of the requested session type
    */
   static ModifiableSession newModifiableInstance(final FarmImp theCreatingFarm,
            SessionType sessionType,
            final ClientLaunchTimer clientLaunchTimer)
   {
      // A null sessionType throws NullPointerException here. The default branch rejects any value
      // not handled above.
      switch (sessionType)
      {
         case DESKTOP:
            return new DesktopSessionImp(theCreatingFarm, clientLaunchTimer);
         case APPLICATION:
            return new ApplicationSessionImp(theCreatingFarm, clientLaunchTimer);
         default:
            throw new IllegalArgumentException("Invalid session type requested");
      }
   }

   /**
    * Same as the three-argument form, with no client launch timer.
    */
   static ModifiableSession newModifiableInstance(final FarmImp theCreatingFarm,
            SessionType sessionType)
   {
      return newModifiableInstance(theCreatingFarm, sessionType, null);
   }

   /**
    * Creates the implementation instance given the Farm and the session type.
    * @param theCreatingFarm
    * @param sessionType
    * @return a new instance of the session.
    */
   public static RemoteSession newInstance(final FarmImp theCreatingFarm,
            SessionType sessionType)
   {
      // Hands back the modifiable instance typed only as RemoteSession.
      return newModifiableInstance(theCreatingFarm, sessionType);
   }

   /**
    * DESKTOP unless some objectClass entry is an application class. A missing objectClass entry
    * also gives DESKTOP.
    */
   public static SessionType launchMapToSessionType(final Map <String,?> appMap)
   {
      // Unchecked cast. A value that is not a List throws ClassCastException.
      @SuppressWarnings("unchecked")
      List<String> objectClasses = (List<String>)appMap.get("objectClass");
      SessionType sessionType = SessionType.DESKTOP;
      if (null != objectClasses)
      {
         for (String oc : objectClasses)
         {
            if (RemoteApplicationUtil.isApplicationClass(oc)) {
               sessionType = SessionType.APPLICATION;
               break;
            }
         }
      }
      return sessionType;
   }
}
