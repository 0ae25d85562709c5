/*
 * Declares the remote interface of a debug managed object. It has tag and tag-category calls
 * marked for version1, and log-level, dump and certificate-listing calls marked for SpsDebugAPIs.
 * No method returns a value: each hands its outcome to the caller through a trailing Future, typed
 * Void where only completion is reported and String where text comes back. The interface holds no
 * shared state, and its signatures impose no order among the calls.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.SpsDebugAPIs;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("pbm.PbmDebugManager")
@managed
@internal
@versionClass(version1.class)
@wsdlName("PbmDebugManager")
public interface PbmDebugManager extends ManagedObject
{
   // version1 APIs
   @versionClass(version1.class)
   @wsdlName("PbmAddTag")
   @privilege({ "StorageProfile.View" })
   @internal
   @faults({ "PbmFault" })
   @Deprecated
   void addTag(@name("tag") @versionClass(version1.class) String tag,
               @name("tagCategory") @versionClass(version1.class) String tagCategory,
               Future<Void> _done);

   /**
    * The datastore is passed as a plain datastoreMoId string rather than a managed object
    * reference. The tag is named by tagName together with tagCategory.
    */
   @versionClass(version1.class)
   @wsdlName("PbmAttachTagToDatastore")
   @privilege({ "StorageProfile.View" })
   @internal
   @faults({ "PbmFault" })
   @Deprecated
   void attachTagToDatastore(@name("tagName") @versionClass(version1.class) String tagName,
                             @name("tagCategory") @versionClass(version1.class) String tagCategory,
                             @name("datastoreMoId") @versionClass(version1.class) String datastoreMoId,
                             Future<Void> _done);

   /**
    * Takes the same three strings in the same order as attachTagToDatastore, so one argument set
    * can drive both calls.
    */
   @versionClass(version1.class)
   @wsdlName("PbmDetachTagFromDatastore")
   @privilege({ "StorageProfile.View" })
   @internal
   @faults({ "PbmFault" })
   @Deprecated
   void detachTagFromDatastore(@name("tagName") @versionClass(version1.class) String tagName,
                               @name("tagCategory") @versionClass(version1.class) String tagCategory,
                               @name("datastoreMoId") @versionClass(version1.class) String datastoreMoId,
                               Future<Void> _done);

   @versionClass(version1.class)
   @wsdlName("PbmAddTagCategory")
   @privilege({ "StorageProfile.View" })
   @internal
   @faults({ "PbmFault" })
   @Deprecated
   void addTagCategory(@name("categoryName") @versionClass(version1.class) String categoryName,
                       Future<Void> _done);

   /**
    * Unlike the other tag calls, tagName here is a String array, so several tags in one
    * tagCategory can go in a single call.
    */
   @versionClass(version1.class)
   @wsdlName("PbmDeleteTag")
   @privilege({ "StorageProfile.View" })
   @internal
   @faults({ "PbmFault" })
   @Deprecated
   void deleteTag(@name("tagName") @versionClass(version1.class) @map String[] tagName,
                  @name("tagCategory") @versionClass(version1.class) String tagCategory,
                  Future<Void> _done);

   @versionClass(version1.class)
   @wsdlName("PbmDeleteCategory")
   @privilege({ "StorageProfile.View" })
   @internal
   @faults({ "PbmFault" })
   @Deprecated
   void deleteCategory(@name("category") @versionClass(version1.class) String category,
                       Future<Void> _done);

   // SpsDebugAPIs APIs
   @versionClass(SpsDebugAPIs.class)
   @wsdlName("SpsUpdateLogLevel")
   @privilege({ "StorageProfile.Update" })
   @internal
   @faults({ "InvalidArgument" })
   void updateLogLevels(@name("loggingConfiguration") @versionClass(SpsDebugAPIs.class) @optional @list LoggingConfiguration[] loggingConfiguration,
                        @name("maxFileSize") @versionClass(SpsDebugAPIs.class) @optional Integer maxFileSize,
                        @name("maxBackupIndex") @versionClass(SpsDebugAPIs.class) @optional Integer maxBackupIndex,
                        Future<Void> _done);

   /**
    * Takes no arguments and is the only dump call whose Future carries a String.
    * generateKeyValueStoreDump and generateHprofDump report completion only.
    */
   @versionClass(SpsDebugAPIs.class)
   @wsdlName("SpsGenerateThreadDump")
   @privilege({ "StorageProfile.View" })
   @internal
   void generateSPSThreadDump(
      @optional
      final Future<String>
      _returnval);

   /**
    * Future<Void> brings no dump content back, and no faults are declared for this call.
    */
   @versionClass(SpsDebugAPIs.class)
   @wsdlName("SpsGenerateKeyValueStoreDump")
   @privilege({ "StorageProfile.View" })
   @internal
   void generateKeyValueStoreDump(Future<Void> _done);

   /**
    * Needs the Certificate.Manage privilege instead of a StorageProfile one. keyStoreNames is an
    * optional String array, and the whole listing returns as one String through _returnval.
    */
   @versionClass(SpsDebugAPIs.class)
   @wsdlName("SpsListCertificates")
   @privilege({ "Certificate.Manage" })
   @internal
   @faults({ "InvalidArgument" })
   void listCertificates(
      @name("keyStoreNames") @versionClass(SpsDebugAPIs.class)@optional @map String[] keyStoreNames,
      @optional
      final Future<String>
      _returnval);

   @versionClass(SpsDebugAPIs.class)
   @wsdlName("SpsGenerateHprofDump")
   @privilege({ "StorageProfile.View" })
   @internal
   void generateHprofDump(Future<Void> _done);

   /**
    * keyStoreNames in listCertificates is typed as plain strings, so nothing in that signature
    * limits it to these two constants.
    */
   @versionClass(SpsDebugAPIs.class)
   @wsdlName("PbmDebugManagerKeystoreName")
   enum KeystoreName {
      SMS, TRUSTED_ROOTS
   }
}
