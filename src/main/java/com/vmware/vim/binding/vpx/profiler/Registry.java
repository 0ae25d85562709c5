package com.vmware.vim.binding.vpx.profiler;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.Future;

/**
 * Creates and lists Query objects. The create methods deliver a reference through the Future, not
 * a Query instance.
 */
@managed
@wsdlName("VpxProfilerRegistry")
@versionClass(version1.class)
public interface Registry extends ManagedObject {
   /**
    * "query" property provides a list of all queries currently "active", i.e. existing within the system.
    *
    * @param _result callback to receive an array of references to {@link Query}
    */
   @readonly
   @name("query")
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   @map
   @managedObjectType("com.vmware.vim.binding.vpx.profiler.Query")
   void getQuery(@managedObjectType("com.vmware.vim.binding.vpx.profiler.Query") Future<ManagedObjectReference[]> _result);

   /**
    * EnumeratePath method takes a path, interprets it and returns a list of the next components to add.
    *
    * @param path {@link String}
    * @param _result callback to receive an array of {@link String} of potential hits
    */
   @versionClass(version1.class)
   @wsdlName("EnumeratePath")
   @privilege("Global.VCServer")
   @map
   void enumeratePath(@name(value = "path") @versionClass(version1.class) String path,
      @optional @map Future<String[]> _result);

   @versionClass(version1.class)
   @wsdlName("CreateNamesQuery")
   @privilege("Global.VCServer")
   void createNamesQuery(@name(value = "names") @versionClass(version1.class) @optional @map String names[],
      @managedObjectType("com.vmware.vim.binding.vpx.profiler.Query") Future<ManagedObjectReference> _result);

   /**
    * The resulting query's info is a RegexInfo carrying this regex and caseSensitive flag.
    */
   @versionClass(version1.class)
   @wsdlName("CreateRegexQuery")
   @privilege("Global.VCServer")
   void createRegexQuery(@name(value = "regex") @versionClass(version1.class) String regex,
      @name(value = "caseSensitive") @versionClass(version1.class) boolean caseSensitive,
      @managedObjectType("com.vmware.vim.binding.vpx.profiler.Query") Future<ManagedObjectReference> _result);

   @versionClass(version1.class)
   @wsdlName("ClearAll")
   @privilege("Global.VCServer")
   void clearAll(Future<Void> _result);

}
