package com.vmware.h4.cloud.events.email;

import com.vmware.vcloud.api.rest.schema_v1_5.SmtpSecureModeType;

import java.security.KeyStore;

/**
 * One mail to send and the SMTP server to send it through. A port or timeout of zero keeps the
 * mail library's default; without a username no SMTP authentication is used; without a trust store
 * a secured connection trusts the JVM's default certificates.
 */
public class EmailParams
{
  private String hostname;
  private int port;
  private String username;
  private String password;
  private long connectionTimeoutMs;
  private long timeoutMs;
  private SmtpSecureModeType secureMode = SmtpSecureModeType.NONE;
  private KeyStore sslTrustStore;
  private String emailFrom;
  private String subjectText;
  private String bodyText;
  private boolean textBody = true;

  public String getHostname() { return hostname; }
  public void setHostname(String hostname) { this.hostname = hostname; }

  public int getPort() { return port; }
  public void setPort(int port) { this.port = port; }

  public String getUsername() { return username; }
  public void setUsername(String username) { this.username = username; }

  public String getPassword() { return password; }
  public void setPassword(String password) { this.password = password; }

  public long getConnectionTimeoutMs() { return connectionTimeoutMs; }
  public void setConnectionTimeoutMs(long connectionTimeoutMs) { this.connectionTimeoutMs = connectionTimeoutMs; }

  public long getTimeoutMs() { return timeoutMs; }
  public void setTimeoutMs(long timeoutMs) { this.timeoutMs = timeoutMs; }

  public SmtpSecureModeType getSecureMode() { return secureMode; }
  public void setSecureMode(SmtpSecureModeType secureMode) { this.secureMode = secureMode; }

  public KeyStore getSslTrustStore() { return sslTrustStore; }
  public void setSslTrustStore(KeyStore sslTrustStore) { this.sslTrustStore = sslTrustStore; }

  public String getEmailFrom() { return emailFrom; }
  public void setEmailFrom(String emailFrom) { this.emailFrom = emailFrom; }

  public String getSubjectText() { return subjectText; }
  public void setSubjectText(String subjectText) { this.subjectText = subjectText; }

  public String getBodyText() { return bodyText; }
  public void setBodyText(String bodyText) { this.bodyText = bodyText; }

  /** True for a plain-text body, false for HTML. */
  public boolean isTextBody() { return textBody; }
  public void setTextBody(boolean textBody) { this.textBody = textBody; }
}
