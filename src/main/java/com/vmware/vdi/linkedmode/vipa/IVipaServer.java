/*
 * Defines the contract for a VIPA server. It covers its lifecycle (start, optionally with a
 * supplied connection manager, stop, and a started flag) and its setup with linked-mode utilities.
 * It exposes accessors for the utilities, connection manager and topology manager. It also has
 * factories that build a VipaHttpServletRequest from a user's DN, domain and SID, optionally with
 * extra SIDs, posture and user agent, or a trusted request.
 */
package com.vmware.vdi.linkedmode.vipa;

import com.vmware.vdi.linkedmode.ILinkedModeServerUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.data.ITopologyManager;

import java.util.Set;

public interface IVipaServer {

   public abstract VipaHttpServletRequest getServletRequest(String userDN, String userDomain,
         String userSid);

   public abstract void startup();

   public abstract void startup(IVipaConnectionManager connectionManager);

   public abstract void stop();

   public abstract ILinkedModeUtils getUtils();

   public abstract boolean isServerStarted();

   public abstract ILinkedModeServerUtils getServerUtils();

   public abstract IVipaConnectionManager getConnectionManager();

   /**
    * Initialize the server with ILinkedModeUtils and ILinkedModeServerUtils
    * 
    * @param linkedModeUtils
    * @param linkedModeServerUtils
    */
   public abstract void initialize(ILinkedModeUtils linkedModeUtils,
         ILinkedModeServerUtils linkedModeServerUtils);

   public abstract ITopologyManager getTopologyManager();

   public abstract VipaHttpServletRequest getServletRequest(String userDN, String userDomain,
         String userSid, Set<String> usersSIDs, String posture, String userAgent);

   public abstract VipaHttpServletRequest getTrustedRequest();
}
