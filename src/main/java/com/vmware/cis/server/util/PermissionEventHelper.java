/*
 * Builds VC events that describe permission changes and posts them through a pooled client. The
 * createPerm and createPermRemove builders make custom EventEx events whose data is a list of
 * key/value arguments. The createPermission builders make typed PermissionAdded, Removed and
 * Updated events that carry role and entity arguments. PostEvent and CustomPostEvent are
 * Callables: each borrows a client from a ConnectionManager, posts to the event manager it gets
 * under the key Authz and returns the client. A failure is logged and the call returns null. Every
 * event is timestamped in UTC.
 */
package com.vmware.cis.server.util;

import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.impl.vim.event.PermissionRemovedEventImpl;
import com.vmware.vim.binding.impl.vim.event.RoleEventArgumentImpl;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.PermissionAddedEvent;
import com.vmware.vim.binding.vim.event.PermissionEvent;
import com.vmware.vim.binding.vim.event.PermissionRemovedEvent;
import com.vmware.vim.binding.vim.event.PermissionUpdatedEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class PermissionEventHelper
{
   private static final Log _log =
         LogFactory.getLog(PermissionEventHelper.class);
   /**
    * Argument keys shared by the custom events, so a consumer finds a value under the same key
    * whatever the event type.
    */
   private static final String principalKey = "User";
   private static final String roleKey = "Role";
   private static final String propKey = "Propagation";
   private static final String docTypeKey = "DocType";
   
   /**
    * Global permission grant: records the principal name, the role name and the propagation flag;
    * ac, its principal and role must be non-null or a NullPointerException follows.
    */
   public static EventEx createPermEvent(AccessControl ac, Role role, String sessionUser){
      Principal acprincipal = ac.getPrincipal();
      String principalName = acprincipal.getName();
      boolean isPropagate = ac.isPropagate();
      EventEx event = new EventEx();
      event.setEventTypeId("com.vmware.cis.CreateGlobalPermission");
      KeyAnyValue userArg = new KeyAnyValueImpl();
      userArg.setKey(principalKey);
      userArg.setValue(principalName);
      KeyAnyValue roleArg = new KeyAnyValueImpl();
      roleArg.setKey(roleKey);
      roleArg.setValue(role.getName());
      KeyAnyValue propagateArg = new KeyAnyValueImpl();
      propagateArg.setKey(propKey);
      propagateArg.setValue(isPropagate);
      // The creation time is the current instant in UTC, whatever the server's default time zone.
      event.setCreatedTime(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      event.setUserName(sessionUser);
      event.setArguments(new KeyAnyValue []{userArg, roleArg, propagateArg});
      
      return event;
   }
   
   /**
    * Grant on a document type: same as the global form, except that the third argument is DocType
    * instead of Propagation and the type id is CreatePermission.
    */
   public static EventEx createPermEvent(AccessControl ac, String docType, Role role, String sessionUser){
      Principal acprincipal = ac.getPrincipal();
      String principalName = acprincipal.getName();
      EventEx event = new EventEx();
      event.setEventTypeId("com.vmware.cis.CreatePermission");
      KeyAnyValue userArg = new KeyAnyValueImpl();
      userArg.setKey(principalKey);
      userArg.setValue(principalName);
      KeyAnyValue roleArg = new KeyAnyValueImpl();
      roleArg.setKey(roleKey);
      roleArg.setValue(role.getName());
      KeyAnyValue docTypeArg = new KeyAnyValueImpl();
      docTypeArg.setKey(docTypeKey);
      docTypeArg.setValue(docType);
      event.setCreatedTime(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      event.setUserName(sessionUser);
      event.setArguments(new KeyAnyValue []{userArg, roleArg, docTypeArg});
      
      return event;
   }
   
   /**
    * Removal events carry only the principal name, plus the doc type in the overload below; no
    * role is recorded.
    */
   public static EventEx createPermRemoveEvent(String principal, String sessionUser){
      EventEx event = new EventEx();
      event.setEventTypeId("com.vmware.cis.RemoveGlobalPermission");
      KeyAnyValue userArg = new KeyAnyValueImpl();
      userArg.setKey(principalKey);
      userArg.setValue(principal);
      event.setCreatedTime(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      event.setUserName(sessionUser);
      event.setArguments(new KeyAnyValue []{userArg});
      
      return event;
   }
   
   public static EventEx createPermRemoveEvent(String principal, String docType, String sessionUser){
      EventEx event = new EventEx();
      event.setEventTypeId("com.vmware.cis.RemovePermission");
      KeyAnyValue userArg = new KeyAnyValueImpl();
      userArg.setKey(principalKey);
      userArg.setValue(principal);
      KeyAnyValue docTypeArg = new KeyAnyValueImpl();
      docTypeArg.setKey(docTypeKey);
      docTypeArg.setValue(docType);
      event.setCreatedTime(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      event.setUserName(sessionUser);
      event.setArguments(new KeyAnyValue []{userArg, docTypeArg});
      
      return event;
   }
   
   /**
    * Typed event for a grant on a managed object: role id and name, the entity reference, the
    * acting user, the principal, and the principal's group and propagate flags.
    */
   public static PermissionAddedEvent createPermissionEvent(Role newRole,
                                                      String userName,
                                                      AccessControl ac,
                                                      ManagedObjectReference moRef){
      Principal acprincipal = ac.getPrincipal();
      String principalName = acprincipal.getName();
      boolean isPropagate = ac.isPropagate();
      boolean isGroup = acprincipal.isGroup();
      PermissionAddedEvent addEvent = new PermissionAddedEvent();
      
      //Create new role mapping
      RoleEventArgument eventArg = new RoleEventArgumentImpl();
      // The id is cast to int; a long outside int range keeps only its low 32 bits, e.g.
      // 2147483648 becomes -2147483648.
      eventArg.setRoleId((int)newRole.getId());
      eventArg.setName(newRole.getName());
      
      // Create mo mapping
      ManagedEntityEventArgument entityArg = new ManagedEntityEventArgument();
      entityArg.setEntity(moRef);
      // The entity argument is named after the reference's type.
      entityArg.setName(moRef.getType());
      
      addEvent.setRole(eventArg);
      addEvent.setEntity(entityArg);
      addEvent.setUserName(userName);
      addEvent.setPrincipal(principalName);
      addEvent.setGroup(isGroup);
      addEvent.setPropagate(isPropagate);
      addEvent.setCreatedTime(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      
      return addEvent;
   }
   
   /**
    * Unlike the add and update builders, this one takes the principal name and group flag directly
    * from the caller and sets no role or propagate flag.
    */
   public static PermissionRemovedEvent createPermissionRemovedEvent(String userName,
                                                               String principal,
                                                               boolean group,
                                                               ManagedObjectReference moRef){
      
      PermissionRemovedEvent removeEvent = new PermissionRemovedEventImpl();

      // Create mo mapping
      ManagedEntityEventArgument entityArg = new ManagedEntityEventArgument();
      entityArg.setEntity(moRef);
      entityArg.setName(moRef.getType());
         
      removeEvent.setEntity(entityArg);
      removeEvent.setUserName(userName);
      removeEvent.setPrincipal(principal);
      removeEvent.setGroup(group);
      removeEvent.setCreatedTime(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      
      return removeEvent;
   }
   
   /**
    * Fills the same fields as createPermissionEvent, but into a PermissionUpdatedEvent.
    */
   public static PermissionUpdatedEvent createPermissionUpdatedEvent(Role newRole,
                                                               String userName,
                                                               ManagedObjectReference moRef,
                                                               AccessControl ac){
      Principal acprincipal = ac.getPrincipal();
      String principalName = acprincipal.getName();
      boolean isPropagate = ac.isPropagate();
      boolean isGroup = acprincipal.isGroup();
      PermissionUpdatedEvent updateEvent = new PermissionUpdatedEvent();
      // New Role Mapping
      RoleEventArgument newArg = new RoleEventArgumentImpl();
      newArg.setRoleId((int)newRole.getId());
      newArg.setName(newRole.getName());
      updateEvent.setRole(newArg);
      if(userName != null){
         updateEvent.setUserName(userName);
      }
      // Create mo mapping
      ManagedEntityEventArgument entityArg = new ManagedEntityEventArgument();
      entityArg.setEntity(moRef);
      entityArg.setName(moRef.getType());
      
      updateEvent.setEntity(entityArg);
      updateEvent.setUserName(userName);
      updateEvent.setPrincipal(principalName);
      updateEvent.setGroup(isGroup);
      updateEvent.setPropagate(isPropagate);
      updateEvent.setCreatedTime(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      
      return updateEvent;
   }
   
   /**
    * Posts a typed PermissionEvent; as a Callable it can run on an executor, off the caller's
    * thread.
    */
   public static class PostEvent implements Callable<Void>{
      PermissionEvent _event;
      ConnectionManager _connMgr;
      
      public PostEvent(PermissionEvent event, ConnectionManager connMgr){
         _event = event;
         _connMgr = connMgr;
      }
      
      @Override
      public Void call() throws Exception{
         // Declared outside the try so that finally returns the client only when the borrow
         // succeeded.
         VpxdClient vpxdClient = null;
         try{
            // With no manager the event is dropped with a warning instead of raising an error.
            if(_connMgr == null){
               _log.warn("ConnectionManager is null! PermissionEvent is not posted");
               return null;
            }
            vpxdClient = _connMgr.getClient();
            // The event manager is looked up under the key Authz on the borrowed client; the
            // second postEvent argument is passed as null.
            EventManager eventMgr = vpxdClient.getEventManager("Authz");
            eventMgr.postEvent(_event, null);
         }
         catch(Exception e){
            // Any Exception, including an exhausted pool or a failed post, is logged and turned
            // into a null result, so a Future for this task does not complete with that exception.
            _log.error("Error posting to VPXD:", e);
            return null;
         }
         finally{
            // Returning the client in finally keeps the pool's active count from growing after a
            // failed post; if the borrow threw, vpxdClient stays null and nothing is returned.
            if(vpxdClient != null){
               _connMgr.returnClient(vpxdClient);
            } 
         }
         return null;
      }

   }
   
   /**
    * Same borrow, post and return flow as PostEvent, for the EventEx events built by
    * createPermEvent and createPermRemoveEvent.
    */
   public static class CustomPostEvent implements Callable<Void>{
      EventEx _event;
      ConnectionManager _connMgr;
      
      public CustomPostEvent(EventEx event, ConnectionManager connMgr){
         _event = event;
         _connMgr = connMgr;
      }
      
      @Override
      public Void call() throws Exception{
         VpxdClient vpxdClient = null;
         try{
            if(_connMgr == null){
               _log.warn("ConnectionManager is null! PermissionEvent is not posted");
               return null;
            }
            vpxdClient = _connMgr.getClient();
            EventManager eventMgr = vpxdClient.getEventManager("Authz");
            eventMgr.postEvent(_event, null);
         }
         catch(Exception e){
            _log.error("Error posting to VPXD:", e);
            return null;
         }
         finally{
            // The client goes back to the pool whether or not the post succeeded.
            if(vpxdClient != null){
               _connMgr.returnClient(vpxdClient);
            } 
         }
         return null;
      }

   }
}
