/*
 * Contract for the handler of one child message of a broker XML request. XmlRequestProcessor
 * creates each implementation by reflection through a no-argument constructor, then calls
 * setElement and setMessageName before any processing. Callers read back the result, the halted or
 * complete flags, and the attribute map.
 */
package com.vmware.vdi.broker.xml;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

public interface XmlMessageProcessor {

  public abstract void setElement(Element element);

  public abstract void processMessage(HttpServletRequest request);

  public abstract boolean isRequestProcessingHalted();

  public abstract boolean isBrokerSessionInvalidated();

  public abstract boolean isProcessingComplete();

  public abstract Result getResult();

  public abstract void setResult(Result result);

  /**
   * The map a processor fills for the response, for example "idleTimeout" or "userPreferences".
   */
  public abstract Map getServletRequestAttributes();

  public abstract String getMessageName();

  public abstract void setMessageName(String messageName);

    public boolean requiresAuthentication();

    public String getJspFolderPrefix();

}
