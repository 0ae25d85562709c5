package com.vmware.vdi.vlsi.client.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.DataObjectChanges;

import java.util.Map;

/**
 * Client-side wrappers of the Application data objects: a wrapper copies what the server answered; the
 * InfoClient sends back, on update, the members changed since it was read (as update entries).
 */
public class ApplicationClient {

   private ApplicationClient() {
   }

   public static class ApplicationInfoClient extends Application.ApplicationInfo {
      private static final long serialVersionUID = 1L;
      private final transient Map<String, Object> read;

      public ApplicationInfoClient(Application.ApplicationInfo info) {
         DataObjectChanges.copy(info, this);
         read = DataObjectChanges.members(this);
      }

      @Override
      public ApplicationDataClient getData() {
         if (data != null && !(data instanceof ApplicationDataClient)) {
            data = new ApplicationDataClient(data);
         }
         return (ApplicationDataClient) data;
      }

      @Override
      public ApplicationExecutionDataClient getExecutionData() {
         if (executionData != null && !(executionData instanceof ApplicationExecutionDataClient)) {
            executionData = new ApplicationExecutionDataClient(executionData);
         }
         return (ApplicationExecutionDataClient) executionData;
      }

      /** Sends the members changed since this was read; nothing when none changed. */
      public void update(Application service) {
         MapEntry[] updates = DataObjectChanges.changes(read, this);
         if (updates.length > 0) {
            service.update(id, updates);
         }
      }
   }

   public static class ApplicationDataClient extends Application.ApplicationData {
      private static final long serialVersionUID = 1L;

      public ApplicationDataClient() {
      }

      public ApplicationDataClient(Application.ApplicationData data) {
         DataObjectChanges.copy(data, this);
      }
   }

   public static class ApplicationExecutionDataClient extends Application.ApplicationExecutionData {
      private static final long serialVersionUID = 1L;

      public ApplicationExecutionDataClient() {
      }

      public ApplicationExecutionDataClient(Application.ApplicationExecutionData data) {
         DataObjectChanges.copy(data, this);
      }
   }
}
