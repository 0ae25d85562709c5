/*
 * Looks up the entitlement groups of one SID, either as SID strings or as GUIDs, and stores them
 * for getResults. DomainAuthManager.retryWinAuthOperation can run it once per attempt. Each run
 * reads the context's secondary tokens again, so a secondary context created after a failure is
 * used on the retry.
 */
package com.vmware.vdi.domainauth.winauthutils;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.domainauth.DomainAuthOperation;

import java.util.List;

public class GetEntitlementGroups extends DomainAuthOperation<WinAuthException> {
   private String sid;
   private String[] results;
   private boolean includeSid;
   private boolean allowGroups;
   private boolean fetchGuids;

   public GetEntitlementGroups(VDIContext ctx, String sid, boolean includeSid, boolean allowGroups, boolean fetchGuids) {
      super(ctx);
      this.sid = sid;
      this.includeSid = includeSid;
      this.allowGroups = allowGroups;
      this.fetchGuids = fetchGuids;
   }

   @Override
   public void doOperation(boolean finalAttempt) throws WinAuthException {
      // includeSid and allowGroups are used only by the SID lookup.
      if (fetchGuids) {
         fetchGuids(finalAttempt);
      } else {
         fetchSids(finalAttempt);
      }
   }

   private void fetchSids(boolean finalAttempt) throws WinAuthException {
      // The last argument is true on every attempt except the final one, and on the final one too
      // when logAllErrorsAsInfo is set.
      results = WinAuthUtils.getEntitlementGroups(
            sid, includeSid, ctx.getUserContextToken(), ctx.getSecondaryContextTokens(), allowGroups, (logAllErrorsAsInfo || !finalAttempt));
   }

   private void fetchGuids(boolean finalAttempt) throws WinAuthException {
      List<String> guids = WinAuthUtils.getEntitlementGroupsGuid(
            sid, ctx.getUserContextToken(), ctx.getSecondaryContextTokens(), (logAllErrorsAsInfo || !finalAttempt));
      results = new String[guids.size()];
      for (int i = 0; i < guids.size(); i++) {
         results[i] = formattedGuid(guids.get(i));
      }
   }

   // In some APIs, the returned GUID is enclosed in {}. Here we take such a GUID and remove the braces.
   private String formattedGuid(String guid) {
	   // Only a value with both braces is stripped and upper-cased, so "{ab-1}" becomes "AB-1".
	   // "ab-1" and null come back unchanged.
	   return ( ( guid != null && guid.startsWith("{") && guid.endsWith("}") ) ?
                guid.substring(1, guid.length() - 1).toUpperCase() : guid );
   }

   /**
    * Null until doOperation has succeeded.
    */
   public String[] getResults() {
      return results;
   }
}
