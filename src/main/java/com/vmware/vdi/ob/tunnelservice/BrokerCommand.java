package com.vmware.vdi.ob.tunnelservice;

import com.vmware.vdi.tunnelpairing.CommandException;
import com.vmware.vdi.tunnelpairing.ErrorCode;
import com.vmware.vdi.tunnelpairing.TunnelSession;
import com.vmware.vdi.tunnelpairing.XmlAjpClientNew;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * One security-server pairing command of the broker's XML API: it builds its messages from the
 * command line (host port confDir command [arguments]), sends them in one request and turns the
 * reply into the fields printed after OK, or into a CommandException carrying another status.
 */
public abstract class BrokerCommand
{
   /** Minimum supported broker version, sent as the request's version too. */
   private static final String BROKER_VERSION = "4.6";

   public String[] execute(TunnelSession session, String[] args)
         throws JDOMException, CommandException, UnsupportedEncodingException
   {
      Element broker = new Element("broker");
      broker.setAttribute("version", BROKER_VERSION);
      addMessages(broker, args);
      Element reply;
      try {
         reply = session.send(new Document(broker));
      } catch (IOException e) {
         throw new CommandException(ErrorCode.IO_ERROR, e);
      }
      if (Float.parseFloat(reply.getAttributeValue("version")) < Float.parseFloat(BROKER_VERSION)) {
         throw new CommandException(ErrorCode.OLD_BROKER);
      }
      return handleReply(reply);
   }

   protected abstract void addMessages(Element broker, String[] args)
         throws CommandException, UnsupportedEncodingException;

   /** Null prints the status alone. */
   protected abstract String[] handleReply(Element reply) throws CommandException;

   /** The decoded argument at the index; MISSING_ARGUMENTS when the command line is shorter. */
   protected static String argument(String[] args, int index)
         throws CommandException, UnsupportedEncodingException
   {
      if (args.length <= index) {
         throw new CommandException(ErrorCode.MISSING_ARGUMENTS);
      }
      return XmlAjpClientNew.decodeArgument(args[index]);
   }

   protected static Element textElement(String name, String text)
   {
      Element element = new Element(name);
      element.setText(text);
      return element;
   }

   /** The message of the reply at the index (0 is the first). */
   protected static Element message(Element reply, int index)
   {
      return (Element) reply.getChildren().get(index);
   }

   protected static boolean isOk(Element message)
   {
      return "ok".equals(message.getChildText("result"));
   }

   protected static String error(Element message)
   {
      return message.getChildText("error-code");
   }

   protected static Element getConfigurationMessage(String securityServer)
   {
      Element get = new Element("get-security-server-configuration");
      get.addContent(textElement("security-server-name", securityServer));
      return get;
   }

   /**
    * The fields of a get-security-server-configuration reply: the broker's message security mode
    * and public key, then, once the security server is paired (msg-sec-identity present), its
    * identity, keys and addresses, and the PCoIP addresses when asked for. An unpaired server is
    * NOT_FOUND with the first two fields.
    */
   protected static String[] configuration(Element message, boolean pcoip) throws CommandException
   {
      Element conf = message.getChild("broker-msg-sec-configuration");
      String msgSecMode = conf.getChildText("msg-sec-mode");
      String brokerPublicKey = conf.getChildText("msg-sec-public-key");
      if (message.getChildText("msg-sec-identity") == null) {
         throw new CommandException(ErrorCode.NOT_FOUND, msgSecMode, brokerPublicKey);
      }
      String[] names = { "msg-sec-identity", "msg-sec-public-key", "msg-sec-private-key", "client-protocol",
            "client-host", "client-port", "server-protocol", "server-host", "server-port", "cert-auth",
            "pairing-mechanism", "pcoip-client-ip-address", "pcoip-client-tcp-port", "pcoip-client-udp-port" };
      int count = pcoip ? names.length : names.length - 3;
      String[] fields = new String[count + 2];
      fields[0] = msgSecMode;
      fields[1] = brokerPublicKey;
      for (int i = 0; i < count; i++) {
         fields[i + 2] = message.getChildText(names[i]);
      }
      return fields;
   }
}
