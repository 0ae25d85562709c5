/*
 * Extra setters, on top of ModifiableSession, for application sessions: the remote application,
 * window maximization, remotable content, launch parameters and app history.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.commonobjects.RemoteApplication;

import java.util.List;
import java.util.Map;

public interface ModifiableApplicationSession extends ModifiableSession {

   public void setApplication(RemoteApplication application);

   public void setMaximized(boolean maximized);

   public void setRemotableContent(boolean remotableContent);

   public void setParams(Map<String, List<String>> params);

   public void setAppHistory(List<String> appHistory);
}
