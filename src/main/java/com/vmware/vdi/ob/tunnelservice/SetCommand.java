package com.vmware.vdi.ob.tunnelservice;

import com.vmware.vdi.tunnelpairing.CommandException;
import com.vmware.vdi.tunnelpairing.ErrorCode;

import java.io.UnsupportedEncodingException;

import org.jdom.Element;

/**
 * set security-server clientProtocol clientHost clientPort [clientIp clientTcpPort clientUdpPort]:
 * stores the security server's client addresses, reads the configuration back and logs out, in
 * one request. Nine or ten arguments, or more than eleven, are MISSING_ARGUMENTS.
 */
public class SetCommand extends BrokerCommand
{
   private static final String[] PCOIP = { "pcoip-client-ip-address", "pcoip-client-tcp-port",
         "pcoip-client-udp-port" };

   private boolean pcoip;

   @Override
   protected void addMessages(Element broker, String[] args)
         throws CommandException, UnsupportedEncodingException
   {
      String securityServer = argument(args, 4);
      Element set = new Element("set-security-server-configuration");
      set.addContent(textElement("security-server-name", securityServer));
      set.addContent(textElement("client-protocol", argument(args, 5)));
      set.addContent(textElement("client-host", argument(args, 6)));
      set.addContent(textElement("client-port", argument(args, 7)));
      if (args.length > 8) {
         if (args.length != 11) {
            throw new CommandException(ErrorCode.MISSING_ARGUMENTS);
         }
         pcoip = true;
         for (int i = 0; i < PCOIP.length; i++) {
            set.addContent(textElement(PCOIP[i], argument(args, 8 + i)));
         }
      }
      // The set must come first and the get second: the reply is read in that order.
      broker.addContent(set);
      broker.addContent(getConfigurationMessage(securityServer));
      broker.addContent(new Element("do-security-server-logout"));
   }

   @Override
   protected String[] handleReply(Element reply) throws CommandException
   {
      Element set = message(reply, 0);
      Element get = message(reply, 1);
      if (isOk(set) && isOk(get)) {
         return configuration(get, pcoip);
      }
      if ("NOT_AUTHENTICATED".equals(error(set)) || "NOT_AUTHENTICATED".equals(error(get))) {
         throw new CommandException(ErrorCode.NOT_AUTHENTICATED);
      }
      throw new CommandException(ErrorCode.UNKNOWN_ERROR);
   }
}
