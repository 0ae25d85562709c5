/*
 * Sends one email per recipient through a mail sender built fresh on each call from EmailParams.
 * sendEmail builds the sender (host, port, credentials, timeouts, and TLS or SSL with a socket
 * factory from the optional trust store). It then builds one MimeMessage per non-blank address and
 * sends them all in one batch while the thread's context class loader points at the activation
 * framework. Per-message failures from the batch are counted and logged. The caller's
 * EnumEmailerExceptionHandling choice decides whether the batch failure is rethrown. No state is
 * kept between calls.
 */
package com.vmware.h4.cloud.events.email;

import com.vmware.vcloud.api.rest.schema_v1_5.SmtpSecureModeType;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.activation.CommandMap;
import javax.activation.MailcapCommandMap;
import javax.mail.MessagingException;
import javax.mail.SendFailedException;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.mail.MailSendException;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Service;

/**
 * Service to send emails
 */
@Service
public class Emailer
{

  private final static Logger log = LoggerFactory.getLogger(Emailer.class);


  public void sendEmail(final EmailParams emailParams, final Collection<String> emailTo, final EnumEmailerExceptionHandling exceptionHandling)
    throws Exception
  {
    JavaMailSender jms = null;
    MimeMessage messages[] = null;
    Exception emailException = null;
    Map<Object, Exception> failedMessages = null;

    jms = createJavaMailSender(emailParams);
    messages = createMimeMessages(jms, emailParams, emailTo, exceptionHandling);

    //load the activation framework's mail handlers through its own classloader
    ClassLoader ccl = Thread.currentThread().getContextClassLoader();
    try
    {
      Thread.currentThread().setContextClassLoader(MailcapCommandMap.class.getClassLoader());
      // The default command map is static, so replacing it affects every thread in the process,
      // not just this one.
      CommandMap.setDefaultCommandMap(new MailcapCommandMap());
      log.debug("Sending email: \"{}\" to {} from {}", emailParams.getSubjectText(), emailTo, emailParams.getEmailFrom());
      // Each message has one recipient, so a bad address fails only its own message, and Spring
      // gathers per-message failures into one MailSendException. Any other exception from send
      // propagates unchanged once the finally block has run.
      jms.send(messages);
    } catch (MailSendException e) { //address failures captured here
      failedMessages = e.getFailedMessages();
      // IgnoreAllExceptions has no branch, so under that mode a MailSendException is swallowed and
      // only the counts below are logged.
      if (exceptionHandling == EnumEmailerExceptionHandling.ThrowAllExceptions)
      {
        emailException = e; //always include this exception
      }
      else if (exceptionHandling == EnumEmailerExceptionHandling.IgnoreOnlyAddressExceptions)
      {
        if (e.getFailedMessages() != null)
        { // check if all failures are address failures
          // Example: failures {msgA: SendFailedException, msgB: MessagingException} clear the flag
          // at msgB, so the batch error is rethrown; if only msgA had failed, nothing is thrown.
          // An empty failure map also passes as all-address.
          boolean noNonAddressException = true;
          for (Exception ex : e.getFailedMessages().values())
          {
            if (!(ex instanceof SendFailedException))
            { //non address failure
              noNonAddressException = false;
              break;
            }
          }
          if (!noNonAddressException)
          {
            emailException = e; //report also exception
          }
        }
        else
        {//if not addressFailures, re-throw exception
          // A null failure map gives no per-message breakdown to inspect, so the error is kept.
          emailException = e;
        }
      }
    } finally {
      Thread.currentThread().setContextClassLoader(ccl);
    }

    // Message counts stand for recipient counts here. Example: 5 messages with 2 failures logs 3
    // sent and 2 failed.
    int successCount = messages.length - (failedMessages == null ? 0 : failedMessages.size());
    if (failedMessages == null || failedMessages.isEmpty())
    {
      log.info("Sent email to {} recipients. No failures", successCount);
    }
    else
    {
      log.info("Sent email to {} recipients, emails to {} recipients failed.", successCount, failedMessages.size());
    }

    // The error is thrown only after the counts are logged, so they are recorded even when the
    // call fails.
    if (emailException != null)
    {
      log.debug("Error when sending emails", emailException);
      throw emailException;
    }
  }

  /**
   * Port, timeouts and credentials are applied only when positive or non-empty; otherwise JavaMail
   * defaults hold. sendpartial is always on, so a message is still sent to its valid addresses
   * when some are rejected.
   */
  private static JavaMailSender createJavaMailSender(final EmailParams emailParams)
      throws IOException, GeneralSecurityException
  {
    JavaMailSenderImpl jms = new JavaMailSenderImpl();
    Properties jmsProperties = jms.getJavaMailProperties();
    jms.setHost(emailParams.getHostname());
    if (emailParams.getPort() > 0)
    {
      jms.setPort(emailParams.getPort());
    }

    if (!StringUtils.isEmpty(emailParams.getUsername()))
    {
      jmsProperties.setProperty("mail.smtp.auth", "true");
      jms.setUsername(emailParams.getUsername());
      jms.setPassword(emailParams.getPassword());
    }
    if (emailParams.getConnectionTimeoutMs() > 0)
    {
      jmsProperties.setProperty("mail.smtp.connectiontimeout", Long.toString(emailParams.getConnectionTimeoutMs()));
    }
    if (emailParams.getTimeoutMs() > 0)
    {
      jmsProperties.setProperty("mail.smtp.timeout", Long.toString(emailParams.getTimeoutMs()));
    }
    SmtpSecureModeType secureMode = emailParams.getSecureMode();
    // The mode must not be null, and this check runs only when JVM assertions are enabled.
    assert(secureMode != null);
    if (secureMode != SmtpSecureModeType.NONE)
    {
        if (secureMode.equals(SmtpSecureModeType.START_TLS)) {
            jmsProperties.setProperty("mail.smtp.starttls.enable", "true");
        }
        else if (secureMode.equals(SmtpSecureModeType.SSL)) {
            jmsProperties.setProperty("mail.smtp.ssl.enable", "true");
            // For SSL the socket factory port follows the configured port, so implicit-TLS servers
            // on non-default ports are reached.
            if (emailParams.getPort() > 0) { //if port set, override default
              jmsProperties.setProperty("mail.smtp.socketFactory.port", Integer.toString(emailParams.getPort()));
            }
        }

      // Fallback is disabled below so that a failed TLS setup does not silently retry over a plain
      // socket.
      SSLSocketFactory sockFactory = createSocketFactory(emailParams.getSslTrustStore());
      jmsProperties.put("mail.smtp.ssl.socketFactory", sockFactory);
      jmsProperties.setProperty("mail.smtp.ssl.socketFactory.fallback", "false");
    }
    jmsProperties.setProperty("mail.smtp.sendpartial", "true");
    return jms;
  }

  /**
   * A null trust store yields the JVM's default factory and its default trust. Otherwise a TLS
   * context trusts only the store's certificates and presents no client key. Algorithm or
   * context-init failures are wrapped as unchecked; KeyStoreException from tmf.init escapes as
   * GeneralSecurityException.
   */
  private static SSLSocketFactory createSocketFactory(final KeyStore trustStore)
      throws IOException, GeneralSecurityException
  {
    if (trustStore == null)
    {
      return (SSLSocketFactory)SSLSocketFactory.getDefault();
    }
    else
    {
      SSLContext sc = null;
      try
      {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
        tmf.init(trustStore);
        sc = SSLContext.getInstance("TLS");
        sc.init(null, tmf.getTrustManagers(), new SecureRandom());
      }
      catch (NoSuchAlgorithmException | KeyManagementException e) {
        throw new RuntimeException(e);
      }
      return sc.getSocketFactory();
    }
  }

  /**
   * Null, empty and whitespace-only addresses are skipped. An empty input yields an empty array. A
   * malformed address throws AddressException before anything is sent.
   */
  private static MimeMessage[] createMimeMessages(final JavaMailSender jms, final EmailParams emailParams, final Collection<String> emailTo, final EnumEmailerExceptionHandling exceptionHandling)
    throws AddressException, MessagingException
  {
    List<MimeMessage> messagesList = new ArrayList<MimeMessage>();
    MimeMessageHelper helper = null;
    MimeMessage message = null;

    for (String emailSingleUserTo : emailTo)
    {
      if (StringUtils.trimToEmpty(emailSingleUserTo).isEmpty())
        continue;

      message = jms.createMimeMessage();
      helper = new MimeMessageHelper(message);
      helper.setFrom(new InternetAddress(emailParams.getEmailFrom()));
      helper.addTo(new InternetAddress(emailSingleUserTo));

      helper.setSubject(emailParams.getSubjectText());
      // The second argument marks the body as HTML, so a non-text body is sent as HTML.
      helper.setText(emailParams.getBodyText(), !emailParams.isTextBody());

      messagesList.add(message);
    }
    return messagesList.toArray(new MimeMessage [messagesList.size()] );
  }
}
