package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.cis.authorization.impl.SessionAuthDataImpl;
import com.vmware.cis.server.util.ServerUtil;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.session.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is a helper class used to fetch session from vmomi.
 */
public class TaggingVmomiSessionUtils
{
   private static final Log _log = LogFactory.getLog(TaggingVmomiSessionUtils.class);

   private static final String SESSION_EXTRACT_ERR_MSG =
         "Unable to extract session from future";

   /**
    * Fetch the session from the future and return if it is of the expected type
    *
    * @param f Future
    * @param isProduction
    * @return Session The session from vmomi
    */
   public static Session fetchSession(Future<?> f, boolean isProduction)
   {
      // Both rejection paths fail the future before returning null, so a null result means the
      // future already carries a SystemError.
      Session s = ServerUtil.getSessionSafe(f);
      if (s == null) {
         return returnNullSession(f);
      }
      // Outside production, any session is accepted whatever its auth data.
      if (!isProduction) { // DEV override
         return s;
      }

      // In production, only sessions whose auth data is a SessionAuthDataImpl are returned.
      if (s.getAuthData() != null && (s.getAuthData() instanceof SessionAuthDataImpl))
      {
         return s;
      }

      return returnNullSession(f);
   }

   private static Session returnNullSession(Future<?> f)
   {
      if (_log.isErrorEnabled())
         _log.error(SESSION_EXTRACT_ERR_MSG);
      // The error is logged and set on the future; nothing is thrown here.
      f.setException(new SystemError(SESSION_EXTRACT_ERR_MSG));
      return null;

   }

}
