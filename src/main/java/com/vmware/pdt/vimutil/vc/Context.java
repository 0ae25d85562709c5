package com.vmware.pdt.vimutil.vc;

import com.vmware.pdt.vimutil.BaseContext;
import com.vmware.pdt.vimutil.MoRef;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Session state for one connection. Every MoRef setter also appends to _objects, which backs the
 * lookups by type and id.
 */
public class Context extends BaseContext {

   private String _sessionID;
   private String _username; 

   private MoRef _sessionMgrMoRef;
   private MoRef _pcMoRef;
   private MoRef _rootFolderMoRef;
   private MoRef _extensionMgrMoRef;
   private MoRef _authMgrMoRef;
   private MoRef _serviceMgrMoRef;
   private MoRef _serviceDirectoryMoRef;
   private String _virtualCenterId;
   private Node   _serviceContentResponse;

   /**
    * Append-only. Setting a reference twice keeps both entries, and lookups return the first
    * match, so the earlier value wins. Entries may be null.
    */
   private List<MoRef> _objects = new ArrayList<MoRef>();

   /**
    * @return the sessionID
    */
   public String getSessionID() {
      return _sessionID;
   }

   /**
    * @param sessionID the sessionID to set
    */
   public void setSessionID(String sessionID) {
      _sessionID = sessionID;
   }

   /**
    * @return the username
    */
   public String getUsername() {
      return _username;
   }

   /**
    * @param username the username to set
    */
   public void setUsername(String username) {
      _username = username;
   }

   /**
    * @return the sessionMgrMoRef
    */
   public MoRef getSessionMgrMoRef() {
      return _sessionMgrMoRef;
   }

   /**
    * @param sessionMgrMoRef the sessionMgrMoRef to set
    */
   public void setSessionMgrMoRef(MoRef sessionMgrMoRef) {
      _sessionMgrMoRef = sessionMgrMoRef;
      // The value is appended even when it is null.
      _objects.add(_sessionMgrMoRef);
   }

   /**
    * @return the pcMoRef
    */
   public MoRef getPcMoRef() {
      return _pcMoRef;
   }

   /**
    * @param pcMoRef the pcMoRef to set
    */
   public void setPcMoRef(MoRef pcMoRef) {
      _pcMoRef = pcMoRef;
      _objects.add(_pcMoRef);
   }

   /**
    * @return the rootFolderMoRef
    */
   public MoRef getRootFolderMoRef() {
      return _rootFolderMoRef;
   }

   /**
    * @param rootFolderMoRef the rootFolderMoRef to set
    */
   public void setRootFolderMoRef(MoRef rootFolderMoRef) {
      _rootFolderMoRef = rootFolderMoRef; 
      _objects.add(_rootFolderMoRef);
   }

   /**
    * @return the extensionMgrMoRef
    */
   public MoRef getExtensionMgrMoRef() {
      return _extensionMgrMoRef;
   }

   /**
    * @param extensionMgrMoRef the extensionMgrMoRef to set
    */
   public void setExtensionMgrMoRef(MoRef extensionMgrMoRef) {
      _extensionMgrMoRef = extensionMgrMoRef;
      _objects.add(_extensionMgrMoRef);
   }

   /**
    * @return the authMgrMoRef
    */
   public MoRef getAuthMgrMoRef() {
      return _authMgrMoRef;
   }

   /**
    * @param authMgrMoRef the authMgrMoRef to set
    */
   public void setAuthMgrMoRef(MoRef authMgrMoRef) {
      _authMgrMoRef = authMgrMoRef;
      _objects.add(_authMgrMoRef);
   }
   
   public MoRef getServiceMgrMoRef() {
      return _serviceMgrMoRef;
   }
   
   public void setServiceMgrMoRef(MoRef serviceMgrMoRef) {
      _serviceMgrMoRef = serviceMgrMoRef;
      _objects.add(_serviceMgrMoRef);
   }
   
   public MoRef getServiceDirectoryMoRef() {
      return _serviceDirectoryMoRef;
   }
   
   public void setServiceDirectoryMoRef(MoRef serviceDirectoryMoRef) {
      _serviceDirectoryMoRef = serviceDirectoryMoRef;
      _objects.add(_serviceDirectoryMoRef);
   }

   /**
    * @return the virtualCenterId
    */
   public String getVirtualCenterID() {
      return _virtualCenterId;
   }

   /**
    * @param virtualcenterId the virtualCenterId to set
    */
   public void setVirtualCenterID(String virtualcenterId) {
      _virtualCenterId = virtualcenterId;
   }

   /**
    * @return the serviceContentResponse
    */
   public Node getServiceContentResponse() {
      return _serviceContentResponse;
   }

   /**
    * @param res the serviceContentResponse to set
    */
   public void setServiceContentResponse(Node res) {
      _serviceContentResponse = res;
   }


   
   @Override
   public MoRef getObjectByType(String type) {
      // Linear scan that returns the first reference of the given type, or null when none matches.
      for (MoRef mr : _objects) {
         // entries may be null when a managed object was missing from the service content
         if (mr != null && mr.getType().compareTo(type) == 0) {
            return mr;
         }
      }

      return null;  
   }

   @Override
   public MoRef getObjectById(String id) {
      for (MoRef mr : _objects) {
         // Same scan as getObjectByType, but matched by id.
         if (mr != null && mr.getId().compareTo(id) == 0) {
            return mr;
         }
      }

      return null;
   }

}
