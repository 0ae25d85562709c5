/*
 * Represents a user principal whose group checks are answered by a Windows user context. Every
 * method synchronizes on the principal because they share that context: group lookups read it,
 * refresh rebuilds it from the name, and close releases it and sets it to null.
 */
package com.vmware.vim.vcauthenticate.servlets;

import com.vmware.cis.core.AbstractPrincipal;
import com.vmware.cis.core.Principal;
import com.vmware.vim.jwinauth.UserAuthContext;
import com.vmware.vim.jwinauth.UserContext;
import com.vmware.vim.jwinauth.UserNotFoundException;
import com.vmware.vim.jwinauth.WinException;

public class PrincipalContextImpl extends AbstractPrincipal
{
   private UserContext _context;

   public PrincipalContextImpl(String name, UserContext context)
   {
      super(name, false);
      this._context = context;
   }

   @Override
   public synchronized boolean isMemberOfGroup(Principal group)
   {
      try {
         // A closed or unset context answers false, and a WinException during the lookup also
         // yields false instead of propagating.
         return _context != null && _context.isGroupMember(group.getName());
      } catch (WinException ex) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to get group memembership", ex);
         }
         return false;
      }
   }

   @Override
   public synchronized boolean refresh()
   {
      // Only a UserAuthContext is rebuilt; any other context, or null after close, is left
      // unchanged and reported as success.
      if (!(_context instanceof UserAuthContext)) {
         return true;
      }
      if (_log.isInfoEnabled()) {
         _log.info("Refreshing user auth context for " + _name);
      }
      // The old context is released before the new one is built, so if construction fails the
      // context stays null and later group checks return false.
      close();

      try {
         _context = new UserAuthContext(_name);
         return true;
      } catch (UserNotFoundException ex) {
         if (_log.isErrorEnabled()) {
            _log.error("Unable to refresh context - User not found:" + _name);
         }
         return false;
      } catch (WinException ex) {
         if (_log.isErrorEnabled()) {
            _log.error("Unable to refresh context ", ex);
         }
      }
      return false;
   }

   @Override
   public synchronized void close()
   {
      if (_context != null) {
         _context.close();
         _context = null;
      }
   }
}
