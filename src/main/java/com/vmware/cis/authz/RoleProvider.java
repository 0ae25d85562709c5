package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Asynchronous implementation contract of the role service.
 */
public interface RoleProvider extends Service, RoleTypes {

   void create(RoleTypes.CreateSpec createSpec, AsyncContext<String> asyncContext);

   void delete(String roleId, AsyncContext<Void> asyncContext);

   void get(String roleId, AsyncContext<RoleTypes.Info> asyncContext);

   void list(AsyncContext<List<String>> asyncContext);

   void update(String roleId, RoleTypes.UpdateSpec updateSpec, AsyncContext<Void> asyncContext);
}
