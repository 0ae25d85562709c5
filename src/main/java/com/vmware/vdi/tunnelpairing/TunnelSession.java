package com.vmware.vdi.tunnelpairing;

import com.vmware.vdi.ob.tunnelservice.AjpTunnelClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * One pairing run's link to the broker's XML API over AJP: each request goes to /broker/xml with
 * the cookies kept in the cookie directory, and the cookies of the reply are stored there for the
 * next run (auth, then get or set).
 */
public class TunnelSession
{
   private final AjpTunnelClient client;
   private final File cookieFile;

   public TunnelSession(String host, int port, File cookieDir)
   {
      client = new AjpTunnelClient(host, port, "/broker/xml");
      cookieFile = new File(cookieDir, TunnelSession.class.getName() + ".c.tmp");
   }

   /**
    * Sends the request and answers the root element of the broker's reply.
    */
   public Element send(Document request) throws IOException, JDOMException
   {
      Properties cookies = new Properties();
      if (cookieFile.exists()) {
         try (InputStream in = new FileInputStream(cookieFile)) {
            cookies.load(in);
         }
      }
      String xml = new XMLOutputter(Format.getRawFormat()).outputString(request);
      client.sendRequest(xml.getBytes("UTF-8"), cookies);
      Document reply = new SAXBuilder().build(client.getResponse());
      for (Object entry : client.getCookies().entrySet()) {
         Map.Entry<?, ?> cookie = (Map.Entry<?, ?>) entry;
         cookies.setProperty((String) cookie.getKey(), (String) cookie.getValue());
      }
      try (OutputStream out = new FileOutputStream(cookieFile)) {
         cookies.store(out, null);
      }
      return reply.getRootElement();
   }

   public void close()
   {
      client.close();
   }
}
