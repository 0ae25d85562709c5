package com.vmware.vise.vim.cm;

/**
 * Gives plug-ins the component manager of the platform at the URL it is made with: a service of
 * the calling user's own, kept in that user's session.
 */
public class UserSpecificCmFactory {
   private static final String SESSION_KEY = UserSpecificCmFactory.class.getName();

   private final String _url;

   public UserSpecificCmFactory(String url) {
      _url = url;
   }

   public ComponentManagerService getComponentManagerService() {
      Object service = com.vmware.vise.util.session.SessionUtil.getData(SESSION_KEY);
      if (service == null) {
         service = com.vmware.vise.util.session.SessionUtil.setDataIfAbsent(SESSION_KEY,
               new ComponentManagerServiceImpl(_url));
      }
      return (ComponentManagerService) service;
   }
}
