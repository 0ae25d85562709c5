package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Asynchronous implementation contract of the permission service.
 */
public interface PermissionProvider extends Service, PermissionTypes {

   void create(PermissionTypes.CreateSpec createSpec, AsyncContext<String> asyncContext);

   void delete(String permissionId, AsyncContext<Void> asyncContext);

   void get(String permissionId, AsyncContext<PermissionTypes.Info> asyncContext);

   void list(AsyncContext<List<String>> asyncContext);

   void listDetail(AsyncContext<List<PermissionTypes.Info>> asyncContext);

   void query(PermissionTypes.QuerySpec querySpec, AsyncContext<List<String>> asyncContext);

   void queryDetail(PermissionTypes.QuerySpec querySpec, AsyncContext<List<PermissionTypes.Info>> asyncContext);

   void update(String permissionId, PermissionTypes.UpdateSpec updateSpec, AsyncContext<Void> asyncContext);
}
