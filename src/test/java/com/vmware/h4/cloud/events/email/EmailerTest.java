package com.vmware.h4.cloud.events.email;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mail.MailSendException;

/**
 * The emailer against a GreenMail SMTP server on 127.0.0.1 and an ephemeral port.
 */
class EmailerTest {
   GreenMail smtp;

   @BeforeEach
   void start() {
      smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
      smtp.start();
      smtp.setUser("alerts@cloud.example", "alerts", "secret");
   }

   @AfterEach
   void stop() {
      smtp.stop();
   }

   static EmailParams params(int port) {
      EmailParams params = new EmailParams();
      params.setHostname("127.0.0.1");
      params.setPort(port);
      params.setUsername("alerts");
      params.setPassword("secret");
      params.setConnectionTimeoutMs(5000);
      params.setTimeoutMs(5000);
      params.setEmailFrom("alerts@cloud.example");
      params.setSubjectText("Recovery plan failed over");
      params.setBodyText("Plan A failed over at 10:00.");
      return params;
   }

   @Test
   void sendsOneMessageToEachRecipient() throws Exception {
      new Emailer().sendEmail(params(smtp.getSmtp().getPort()), Arrays.asList("ops@tenant.example", " ", "dr@tenant.example"),
            EnumEmailerExceptionHandling.ThrowAllExceptions);

      MimeMessage[] received = smtp.getReceivedMessages();
      assertEquals(2, received.length);
      for (MimeMessage message : received) {
         assertEquals(1, message.getAllRecipients().length);
         assertEquals("Recovery plan failed over", message.getSubject());
         assertTrue(String.valueOf(message.getContent()).contains("Plan A failed over"));
      }
      assertEquals(List.of("ops@tenant.example", "dr@tenant.example"),
            Arrays.asList(received[0].getAllRecipients()[0].toString(), received[1].getAllRecipients()[0].toString()));
   }

   @Test
   void reportsSendFailuresByHandlingMode() throws Exception {
      int closed;
      try (ServerSocket socket = new ServerSocket(0)) {
         closed = socket.getLocalPort();
      }
      EmailParams unreachable = params(closed);
      List<String> to = List.of("ops@tenant.example");
      Emailer emailer = new Emailer();
      assertThrows(MailSendException.class, () -> emailer.sendEmail(unreachable, to, EnumEmailerExceptionHandling.ThrowAllExceptions));
      // a connection failure is no address failure, so it is reported in this mode too
      assertThrows(MailSendException.class, () -> emailer.sendEmail(unreachable, to, EnumEmailerExceptionHandling.IgnoreOnlyAddressExceptions));
      assertDoesNotThrow(() -> emailer.sendEmail(unreachable, to, EnumEmailerExceptionHandling.IgnoreAllExceptions));
   }
}
