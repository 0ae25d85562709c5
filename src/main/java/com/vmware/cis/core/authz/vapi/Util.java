/*
 * Adapts between the vAPI layer and the authorization service. callAuthz runs an authorization
 * call and turns its failures into vAPI standard errors. The other methods convert values between
 * the two sides: numeric role ids and their decimal string form, principals and permission
 * resource ids of the form prefix + name + ";doc=" + doc id, and DynamicIDs and document id
 * strings. getPermissionResourceId builds the strings that getDocId(String) and
 * getPrincipal(String) parse back. Every member is static and no state is shared.
 */
package com.vmware.cis.core.authz.vapi;

import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SecurityError;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;

public class Util {
   /**
    * Parsing looks for the first occurrence of this separator, so a principal name ends at the
    * first ";doc=" in a permission id.
    */
   public static final String PermissionIDDocSeparator = ";doc=";
   public static final String PermissionIDUserPrefix = "username=";
   public static final String PermissionIDGroupPrefix = "groupname=";
   public static final String DocIdPrefix = "urn:vmomi:";
   public static final String AnyType = "Any";
   public static final String GlobalPermissionType = "PermissionFolder";
   public static final String GlobalPermissionId = "global-permission";

   /**
    * InvalidArgument and URISyntaxException become vAPI InvalidArgument, and SecurityError becomes
    * Unauthorized, whether thrown directly or as the cause of an ExecutionException. Anything else
    * is logged with the operation name and becomes InternalServerError. Because the last catch
    * takes Exception, a vAPI error thrown from inside func is turned into InternalServerError too.
    */
   public static <T> T callAuthz(Log log, CallAuthz<T> func) {
      try {
         return func.callAuthzApi();
      } catch (InvalidArgument e) {
         throw new com.vmware.vapi.std.errors.InvalidArgument();
      } catch (SecurityError e) {
         throw new Unauthorized();
      } catch (URISyntaxException e) {
         throw new com.vmware.vapi.std.errors.InvalidArgument();
      } catch (ExecutionException e) {
         // Only the direct cause is inspected; a fault wrapped one level deeper falls through to
         // InternalServerError.
         Throwable t = e.getCause();
         if (t instanceof InvalidArgument) {
            throw new com.vmware.vapi.std.errors.InvalidArgument();
         } else if (t instanceof SecurityError) {
            throw new Unauthorized();
         } else if (t instanceof URISyntaxException) {
            throw new com.vmware.vapi.std.errors.InvalidArgument();
         }
         if (log.isErrorEnabled()) {
            log.error("Error on " + func.getOperationName() + ": ", e);
         }
         throw new InternalServerError();
      } catch (Exception e) {
         if (log.isErrorEnabled()) {
            log.error("Error on " + func.getOperationName() + ": ", e);
         }
         throw new InternalServerError();
      }
   }

   /**
    * Role resource ids are the decimal form of the role id, e.g. 42 becomes "42".
    */
   public static String getRoleResourceId(long id) {
      return Long.toString(id);
   }

   public static List<String> getRoleResourceIds(long[] ids) {
      List<String> result = new ArrayList<String>();
      for (long id : ids) {
         result.add(getRoleResourceId(id));
      }
      return result;
   }

   /**
    * Text that is non-numeric or outside the long range, such as "abc", is rejected as
    * InvalidArgument; "-1" parses.
    */
   public static long getRoleId(String roleId) {
      try {
         return Long.parseLong(roleId);
      } catch (NumberFormatException e) {
         throw new com.vmware.vapi.std.errors.InvalidArgument();
      }
   }

   /**
    * The first bad entry throws, so no partial array is returned; the output order matches the
    * list order.
    */
   public static long[] getRoleIds(List<String> roleResourceIds) {
      long[] roleIds = new long[roleResourceIds.size()];
      int i = 0;
      for (String roleResourceId : roleResourceIds) {
         roleIds[i++] = getRoleId(roleResourceId);
      }
      return roleIds;
   }

   /**
    * Everything after the first separator is returned, e.g. "username=u1;doc=urn:vmomi:Folder:f1"
    * gives "urn:vmomi:Folder:f1". An id without the separator is NotFound.
    */
   public static String getDocId(String permissionId) {
      // id is in form "username=" + user + ";doc=" + docId
      // or "groupname=" + group + ";doc=" + docId
      int idx = permissionId.indexOf(PermissionIDDocSeparator);
      if (idx == -1) {
         throw new NotFound();
      }
      return permissionId.substring(idx + PermissionIDDocSeparator.length());
   }

   /**
    * The name is the text between the prefix and the separator, e.g. "groupname=g1;doc=x" gives a
    * group principal named g1. An id with neither prefix, or with no separator, is NotFound.
    */
   public static Principal getPrincipal(String permissionId) {
      // id is in form "username=" + user + ";doc=" + docId
      // or "groupname=" + group + ";doc=" + docId
      int idx = permissionId.indexOf(PermissionIDDocSeparator);
      if (idx == -1) {
         throw new NotFound();
      }
      Principal principal = new PrincipalImpl();
      if (permissionId.startsWith(PermissionIDUserPrefix)) {
         principal.setGroup(false);
         principal
               .setName(permissionId.substring(
                     PermissionIDUserPrefix.length(), idx));
      } else if (permissionId.startsWith(PermissionIDGroupPrefix)) {
         principal.setGroup(true);
         principal.setName(permissionId.substring(
               PermissionIDGroupPrefix.length(), idx));
      } else {
         throw new NotFound();
      }
      return principal;
   }

   /**
    * Inverse of getDocId(String) and getPrincipal(String); any type other than USER takes the
    * group branch.
    */
   public static String
         getPermissionResourceId(String id, com.vmware.cis.authz.Principal principal) {
      if (principal.getType() == com.vmware.cis.authz.Principal.Type.USER) {
         return PermissionIDUserPrefix + principal.getUserName()
               + PermissionIDDocSeparator + id;
      } else {
         return PermissionIDGroupPrefix + principal.getGroupName()
               + PermissionIDDocSeparator + id;
      }
   }

   public static String getPermissionResourceId(String id,
         com.vmware.vim.binding.dataservice.accesscontrol.Principal principal) {
      if (!principal.isGroup()) {
         return PermissionIDUserPrefix + principal.getName()
               + PermissionIDDocSeparator + id;
      } else {
         return PermissionIDGroupPrefix + principal.getName()
               + PermissionIDDocSeparator + id;
      }
   }

   public static com.vmware.cis.authz.Principal
         getPrincipal(com.vmware.vim.binding.dataservice.accesscontrol.Principal principal) {
      com.vmware.cis.authz.Principal result = new com.vmware.cis.authz.Principal();
      if (principal.isGroup()) {
         result.setType(com.vmware.cis.authz.Principal.Type.GROUP);
         result.setGroupName(principal.getName());
      } else {
         result.setType(com.vmware.cis.authz.Principal.Type.USER);
         result.setUserName(principal.getName());
      }
      return result;
   }

   /**
    * The global-permission pair maps to a fixed URN, and type "Any" passes the id through
    * unchanged. Any other pair becomes "urn:vmomi:" + type + ":" + id, e.g. type Folder with id f1
    * gives "urn:vmomi:Folder:f1".
    */
   public static String getDocId(DynamicID id) {
      if (id.getType().equals(GlobalPermissionType)
            && id.getId().equals(GlobalPermissionId)) {
         return "urn:acl:global:permissions";
      }

      if (id.getType().equals(AnyType)) {
         return id.getId();
      }
      // Note: this is compatible with VMOMI IDs.
      return DocIdPrefix + id.getType() + ":" + id.getId();
   }

   /**
    * Inverse of getDocId(DynamicID). A VMOMI id is split at the first colon after the prefix, so
    * the type can hold no colon but the id can. "urn:vmomi:Folder:f1" yields type Folder with id
    * f1, while "urn:vmomi:Folder" has no second colon and becomes type Any.
    */
   public static DynamicID getDynamicId(String docId) {
      DynamicID id = new DynamicID();
      if (docId.equals("urn:acl:global:permissions")) {
         id.setType(GlobalPermissionType);
         id.setId(GlobalPermissionId);
         return id;
      }

      if (docId.startsWith(DocIdPrefix)) {
         int idx = docId.indexOf(':', DocIdPrefix.length());
         if (idx != -1) {
            id.setType(docId.substring(DocIdPrefix.length(), idx));
            id.setId(docId.substring(idx + 1));
            return id;
         }
      }

      // Not a VMOMI DocId, so return with type as Any.
      id.setType(AnyType);
      id.setId(docId);
      return id;
   }
}
