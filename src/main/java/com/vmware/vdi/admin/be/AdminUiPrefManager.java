package com.vmware.vdi.admin.be;

import com.vmware.vdi.common.winauth.WinAuthException;


import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.adam.AdamAdminUiPrefManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdminUiPref;
import com.vmware.vdi.admin.ui.common.Util;

import java.util.Map;

public class AdminUiPrefManager
{

   //Singleton class! Prevents others from constructing
   private AdminUiPrefManager()
   {

   }

   public static AdminUiPrefManager getInstance()
   {
      // The instance is created once, when the class is loaded, so every caller shares it and no
      // lazy creation or locking is needed.
      return instance;
   }
   private static AdminUiPrefManager instance = new AdminUiPrefManager();

   /**
    * Updates the preference for the logged in user.
    *
    * @param vmdhcontext The Context
    * @param mode The UI Preference mode
    *
    */
   public void updatePreference(VDIContext vmdhcontext, String mode) throws ADAMServerException, WinAuthException
   {
      VDIContext vdiContext = Util.getVDIContext();
      String localAdminSID = vmdhcontext.getUserContext().getUserSID();
      // The user SID comes from the context passed in, but the write itself goes through the
      // context returned by Util.getVDIContext().
      AdamAdminUiPrefManager.getInstance().updateAdminPrefSetting(vdiContext, localAdminSID, mode);
   }

   /**
    * Gets the user preference for the logged in user
    *
    * @param vmdhcontext The Context
    * @return Returns the UI preference of the logged in user, or null if none is set.
    */
   public String getPreference(VDIContext vmdhcontext) throws ADAMServerException, WinAuthException
   {
      String diffText = null;
      String localAdminSID = vmdhcontext.getUserContext().getUserSID();
      AdminUiPref adminUiPref = AdamAdminUiPrefManager.getInstance().getAdminPrefSetting(vmdhcontext, localAdminSID);
      if ( adminUiPref != null)
      {
         Map<String, String> nameValuePairs = adminUiPref.getNameValuePairs();
         if ((nameValuePairs != null) && (nameValuePairs.containsKey("AdminUiPref")))
         {
            diffText = nameValuePairs.get("AdminUiPref");
         }
      }
      // Returns null when there is no preference object, no name/value map, or no "AdminUiPref"
      // key in the map.
      return diffText;
   }
}
