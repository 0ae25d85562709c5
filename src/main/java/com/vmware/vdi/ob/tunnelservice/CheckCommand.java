package com.vmware.vdi.ob.tunnelservice;

import org.jdom.Element;

/**
 * check: a logout, to see that a broker of a supported version answers; OK whatever the logout
 * says.
 */
public class CheckCommand extends BrokerCommand
{
   @Override
   protected void addMessages(Element broker, String[] args)
   {
      broker.addContent(new Element("do-security-server-logout"));
   }

   @Override
   protected String[] handleReply(Element reply)
   {
      return null;
   }
}
