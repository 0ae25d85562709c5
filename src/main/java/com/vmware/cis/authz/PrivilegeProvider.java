package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Asynchronous implementation contract of the privilege service.
 */
public interface PrivilegeProvider extends Service, PrivilegeTypes {

   void create(String id, PrivilegeTypes.CreateSpec createSpec, AsyncContext<Void> asyncContext);

   void delete(String privilegeId, AsyncContext<Void> asyncContext);

   void get(String privilegeId, AsyncContext<PrivilegeTypes.Info> asyncContext);

   void list(AsyncContext<List<String>> asyncContext);

   void update(String privilegeId, PrivilegeTypes.UpdateSpec updateSpec, AsyncContext<Void> asyncContext);

   void query(PrivilegeTypes.QuerySpec querySpec, AsyncContext<List<String>> asyncContext);

   void batchQuery(PrivilegeTypes.BatchQuerySpec querySpec, AsyncContext<List<List<String>>> asyncContext);

   void hasPrivileges(PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds, AsyncContext<Boolean> asyncContext);

   void batchHasPrivileges(PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds, AsyncContext<List<Boolean>> asyncContext);
}
