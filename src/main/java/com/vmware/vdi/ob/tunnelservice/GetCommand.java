package com.vmware.vdi.ob.tunnelservice;

import com.vmware.vdi.tunnelpairing.CommandException;
import com.vmware.vdi.tunnelpairing.ErrorCode;

import java.io.UnsupportedEncodingException;

import org.jdom.Element;

/**
 * get security-server: the pairing configuration the broker holds for the security server.
 */
public class GetCommand extends BrokerCommand
{
   @Override
   protected void addMessages(Element broker, String[] args)
         throws CommandException, UnsupportedEncodingException
   {
      broker.addContent(getConfigurationMessage(argument(args, 4)));
   }

   @Override
   protected String[] handleReply(Element reply) throws CommandException
   {
      Element message = message(reply, 0);
      if (isOk(message)) {
         return configuration(message, false);
      }
      String error = error(message);
      if ("NOT_AUTHENTICATED".equals(error)) {
         throw new CommandException(ErrorCode.NOT_AUTHENTICATED);
      }
      if ("NOT_UNIQUE".equals(error)) {
         throw new CommandException(ErrorCode.CLASH_FOUND);
      }
      throw new CommandException(ErrorCode.UNKNOWN_ERROR);
   }
}
