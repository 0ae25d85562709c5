package com.vmware.vdi.ob.tunnelservice;

import com.vmware.vdi.tunnelpairing.CommandException;
import com.vmware.vdi.tunnelpairing.ErrorCode;

import java.io.UnsupportedEncodingException;

import org.jdom.Element;

/**
 * auth security-server password: logs the security server in; its session cookie is kept for the
 * get and set that follow. An already authenticated session counts as success.
 */
public class AuthCommand extends BrokerCommand
{
   @Override
   protected void addMessages(Element broker, String[] args)
         throws CommandException, UnsupportedEncodingException
   {
      Element auth = new Element("do-submit-security-server-authentication");
      auth.addContent(textElement("security-server-name", argument(args, 4)));
      auth.addContent(textElement("password", argument(args, 5)));
      broker.addContent(auth);
   }

   @Override
   protected String[] handleReply(Element reply) throws CommandException
   {
      Element message = message(reply, 0);
      String error = error(message);
      if (isOk(message) || "ALREADY_AUTHENTICATED".equals(error)) {
         return null;
      }
      if ("AUTHENTICATION_FAILED".equals(error)) {
         throw new CommandException(ErrorCode.PASSWORD_BAD);
      }
      if ("AUTHENTICATION_FAILED_EXPIRED".equals(error)) {
         throw new CommandException(ErrorCode.PASSWORD_EXPIRED);
      }
      throw new CommandException(ErrorCode.UNKNOWN_ERROR);
   }
}
