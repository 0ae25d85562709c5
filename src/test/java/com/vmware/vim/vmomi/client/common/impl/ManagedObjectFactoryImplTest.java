package com.vmware.vim.vmomi.client.common.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import java.net.URI;
import org.junit.jupiter.api.Test;

/**
 * A managed object of the main API, made by the client's managed object factory over a binding
 * the test hands in: a call reaches the binding under the method's wire name with its
 * parameters' names and declared classes, and the caller gets what the binding returns or throws.
 */
class ManagedObjectFactoryImplTest {

   /** Records the call it gets, and answers it with the result or the fault it holds. */
   static class RecordingBinding implements ProtocolBinding {
      Object result;
      Exception fault;
      String wsdlName;
      String[] names;
      Class<?>[] types;
      Object[] args;
      Class<?> resultType;
      ManagedObjectReference moRef;
      RequestContext requestContext;

      @Override
      public Object invoke(ManagedObjectReference moRef, String wsdlName, String[] paramNames,
            Class<?>[] paramTypes, Object[] args, Class<?> resultType, RequestContext requestContext)
            throws Exception {
         this.moRef = moRef;
         this.wsdlName = wsdlName;
         this.names = paramNames;
         this.types = paramTypes;
         this.args = args;
         this.resultType = resultType;
         this.requestContext = requestContext;
         if (fault != null) {
            throw fault;
         }
         return result;
      }

      public URI getEndpointUri() { return null; }
      public Session getSession() { return null; }
      public void setSession(Session session) { }
      public Session createSession(String id) { return null; }
   }

   private static Datastore datastore(RecordingBinding binding, RequestContext requestContext) {
      EvdatixContext context = EvdatixContext.createContext(new String[] { "com.vmware.vim.binding.vim" }, true);
      return (Datastore) new ManagedObjectFactoryImpl(binding, requestContext).createManagedObject(context,
            context.getEvdatixTypeMap(),
            EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(v8_0_1_0.class),
            new ManagedObjectReference("Datastore", "datastore-12"));
   }

   @Test
   void callReachesTheBindingAndItsResultOrFaultReachesTheCaller() throws Exception {
      RecordingBinding binding = new RecordingBinding();
      RequestContext requestContext = new RequestContextImpl();
      requestContext.put("operationID", "op-7");
      Datastore ds = datastore(binding, requestContext);
      ManagedObjectReference task = new ManagedObjectReference("Task", "task-3");
      binding.result = task;
      Datastore.MountPathDatastorePair pair = new Datastore.MountPathDatastorePair();
      pair.setOldMountPath("/vmfs/volumes/old");
      Datastore.MountPathDatastorePair[] mapping = { pair };

      assertSame(task, ds.updateVirtualMachineFiles(mapping));
      assertEquals("UpdateVirtualMachineFiles_Task", binding.wsdlName);
      assertArrayEquals(new String[] { "mountPathDatastoreMapping" }, binding.names);
      assertArrayEquals(new Class<?>[] { Datastore.MountPathDatastorePair[].class }, binding.types);
      assertSame(mapping, binding.args[0]);
      assertEquals(ManagedObjectReference.class, binding.resultType);
      assertEquals("datastore-12", binding.moRef.getValue());
      assertEquals("op-7", binding.requestContext.get("operationID"));

      DuplicateName fault = new DuplicateName();
      binding.fault = fault;
      assertSame(fault, assertThrows(DuplicateName.class, () -> ds.renameDatastore("ds-b")));
      assertEquals("RenameDatastore", binding.wsdlName);
      assertArrayEquals(new String[] { "newName" }, binding.names);
      assertArrayEquals(new Object[] { "ds-b" }, binding.args);
   }
}
