package com.vmware.vdi.sessionclientapi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The desktop message manager turning an agent's reply into the result of the command sent.
 */
class SDMessageManagerTest {

   @Test
   void aCommandNameBuiltAtRunTimeGetsItsParsedReply() {
      SDMessageManager manager = new SDMessageManager("cn=desktop-1", 1000, "cn=pool-1");
      String command = new StringBuilder("GetAgent").append("Version").toString();
      Map<String, Object> results = manager.processMessage(command, "<AGENTRESPONSE><SERVERDN>cn=desktop-1</SERVERDN>"
               + "<SERVERDNSNAME>desktop-1.example</SERVERDNSNAME><Version>7.13.0</Version></AGENTRESPONSE>");
      assertEquals("7.13.0", results.get("anyname"));
   }
}
