package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes the recovery solution on the other site and whether reaching it failed. The two
 * factory methods each set exactly one flag and leave _name null.
 */
public class RecoverySolutionData implements DrData {
   /**
    * 'SRM' or 'VR' or whatever
    */
   @SuppressWarnings("unused")
   private String _name;
   /**
    * Set this to true if you're not authorized to communicate with
    * the other site
    */
   @SuppressWarnings("unused")
   private boolean _loginRequired;
   /**
    * Set this to true if you couldn't establish a connection to
    * the other site for another (unknown) reason
    */
   @SuppressWarnings("unused")
   private boolean _hasError;

   /**
    * Call this when there's some kind of other error
    */
   public static RecoverySolutionData withError() {
      RecoverySolutionData result = new RecoverySolutionData();
      // _loginRequired stays false, so callers can tell a general failure apart from a failed
      // login.
      result._hasError = true;

      return result;
   }

   /**
    * Call this when the login failed
    */

   public static RecoverySolutionData notAuthenticated() {
      RecoverySolutionData result = new RecoverySolutionData();
      // _hasError stays false here, so a login problem is not also reported as a generic error.
      result._loginRequired = true;

      return result;
   }

   /**
    * @return 'SRM' or 'VR' or whatever
    */
   public String getName() {
      return _name;
   }

   @SuppressWarnings("unused")
   public void setName(String name) {
      this._name = name;
   }

   /**
    * @return true if you're not authorized to communicate with
    *             the other site
    */
   public boolean isLoginRequired() {
      return _loginRequired;
   }

   @SuppressWarnings("unused")
   public void setLoginRequired(boolean loginRequired) {
      this._loginRequired = loginRequired;
   }

   /**
    * @return true if connection to the other site failed for another
    *         (unknown) reason
    */
   public boolean getHasError() {
      return _hasError;
   }

   @SuppressWarnings("unused")
   public void setHasError(boolean value) {
      this._hasError = value;
   }

   public RecoverySolutionData() {
      super();
   }

   /**
    * Both flags start false, so a named instance reports a reachable site.
    */
   public RecoverySolutionData(String name) {
      super();
      this._name = name;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      // Fields are printed in reverse declaration order.
      sb.append("RecoverySolutionData {")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_hasError = ", _hasError), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_loginRequired = ", _loginRequired), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_name = ", _name), false))
         .append("\n}");

      return sb.toString();
   }
}
