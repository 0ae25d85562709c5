/*
 * Write access to an application session's remote application, window maximization,
 * remotable-content flag and named multi-valued parameters.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.commonobjects.RemoteApplication;

import java.util.List;
import java.util.Map;

interface ModifiableApplicationSession extends ModifiableSession
{
   void setApplication(RemoteApplication application);

   void setMaximized(boolean maximized);

   void setRemotableContent(boolean remotableContent);

   void setParams(Map<String, List<String>> params);
}
