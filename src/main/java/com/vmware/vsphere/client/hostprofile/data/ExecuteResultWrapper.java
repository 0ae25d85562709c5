/*
 * Holds an ExecuteResult for Java serialization, together with a string map built from its
 * configSpec by AmfTypeRestorer. The constructor hands configSpec and a new map to the extract
 * step. writeExternal and readExternal move the result and the map as a pair. getExecuteResult
 * passes the map back to the restore step before it returns the result.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.vim.profile.host.ExecuteResult;
import com.vmware.vsphere.client.hostprofile.util.AmfTypeRestorer;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashMap;
import java.util.Map;

public class ExecuteResultWrapper implements Externalizable {
   private ExecuteResult _executeResult;

   private Map<String, String> _incompatibleConfigMetadata;

   /**
    * Externalizable needs a public no-argument constructor for deserialization; readExternal then
    * fills both fields.
    */
   public ExecuteResultWrapper() {
   }

   public ExecuteResultWrapper(ExecuteResult executeResult) {
      _executeResult = executeResult;
      // We only care for the compatibilityConfig data
      persistConfigIncompatibleProperties();
   }

   private void persistConfigIncompatibleProperties() {
      if (_executeResult != null) {
         _incompatibleConfigMetadata = new HashMap<String, String>();
         AmfTypeRestorer.extractIncompatibleFlexObjects(_executeResult.configSpec,
            _incompatibleConfigMetadata, /*breadCrumb*/ null);
      }
   }

   private void restoreConfigIncompatibleValues() {
      // With no result or no map, restoring is skipped and the stored result is returned
      // unchanged.
      if (_executeResult != null && _incompatibleConfigMetadata != null) {
         AmfTypeRestorer.restoreIncompatibleFlexObjects(_executeResult.configSpec,
            _incompatibleConfigMetadata);
      }
   }

   public ExecuteResult getExecuteResult() {
      // Restoring runs on every call, not just once after deserialization.
      restoreConfigIncompatibleValues();
      return _executeResult;
   }

   @Override
   public void writeExternal(ObjectOutput out) throws IOException {
      // The write order must match the read order in readExternal: the result first, then the map.
      out.writeObject(_executeResult);
      out.writeObject(_incompatibleConfigMetadata);
   }

   @Override
   @SuppressWarnings("unchecked")
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
      _executeResult = (ExecuteResult) in.readObject();
      _incompatibleConfigMetadata = (Map<String,String>) in.readObject();
   }
}
