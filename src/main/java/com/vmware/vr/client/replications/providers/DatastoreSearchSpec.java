package com.vmware.vr.client.replications.providers;

import com.vmware.srm.client.infrastructure.commonData.MoRefData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A search of one folder of a datastore for files by name. Two specs of the same datastore,
 * folder and kind are the same search (the names looked for are added to it).
 */
public class DatastoreSearchSpec {
   private MoRefData _datastoreRef;
   private String _parentFolder;
   private boolean _useWildcard;
   private boolean _vmxSearchSpec;
   private final List<String> _fileNameHint = new ArrayList<>();

   public MoRefData getDatastoreRef() {
      return _datastoreRef;
   }

   public void setDatastoreRef(MoRefData datastoreRef) {
      _datastoreRef = datastoreRef;
   }

   public String getParentFolder() {
      return _parentFolder;
   }

   public void setParentFolder(String parentFolder) {
      _parentFolder = parentFolder;
   }

   public boolean isUseWildcard() {
      return _useWildcard;
   }

   public void setUseWildcard(boolean useWildcard) {
      _useWildcard = useWildcard;
   }

   /** The search looks for a VM's configuration file. */
   public boolean isVmxSearchSpec() {
      return _vmxSearchSpec;
   }

   public void setVmxSearchSpec(boolean vmxSearchSpec) {
      _vmxSearchSpec = vmxSearchSpec;
   }

   /** The file names (patterns) looked for. */
   public List<String> getFileNameHint() {
      return _fileNameHint;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof DatastoreSearchSpec)) {
         return false;
      }
      DatastoreSearchSpec other = (DatastoreSearchSpec) obj;
      return Objects.equals(_datastoreRef, other._datastoreRef)
            && Objects.equals(_parentFolder, other._parentFolder)
            && _useWildcard == other._useWildcard && _vmxSearchSpec == other._vmxSearchSpec;
   }

   @Override
   public int hashCode() {
      return Objects.hash(_datastoreRef, _parentFolder, _useWildcard, _vmxSearchSpec);
   }
}
