package com.vmware.vim.binding.vpx.profiler;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.Future;

@managed
@wsdlName("VpxProfilerQuery")
@versionClass(version1.class)
public interface Query extends ManagedObject {
   /**
    * This property returns object that contains information specific to the query type.
    * For example, a names query returns a list of names, a regex query returns regular expression etc.
    *
    * @param _result callback to receive {@link Info}
    */
   @readonly
   @name("info")
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   void getInfo(Future<Info> _result);

   /**
    * Compute results of this query.
    *
    * @param _result callback to receive an array of {@link QueryResult}
    */
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   @wsdlName("Execute")
   @list
   void execute(@optional @list Future<QueryResult[]> _result);

   /**
    * Destroy the query.
    *
    * @param _result callback to receive void
    */
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   @wsdlName("DestroyQuery")
   void destroy(Future<Void> _result);

   @data
   @propertyOrder({"names"})
   @wsdlName("VpxProfilerQueryNamesInfo")
   @versionClass(version1.class)
   public interface NamesInfo extends Info {
      /**
       * set of names encoding the query
       *
       * @return Array of {@link String}
       * @see com.vmware.vim.binding.vpx.profiler.Registry#createNamesQuery(String[], Future)
       */
      @optional
      @map
      @versionClass(version1.class)
      String[] getNames();

      /**
       * set of names encoding the query
       *
       * @param names Array of {@link String}
       * @see com.vmware.vim.binding.vpx.profiler.Registry#createNamesQuery(String[], Future)
       */
      @optional
      @map
      @versionClass(version1.class)
      void setNames(String names[]);

   }

   @data
   @propertyOrder({"regex", "caseSensitive"})
   @wsdlName("VpxProfilerQueryRegexInfo")
   @versionClass(version1.class)
   public interface RegexInfo extends Info {
      /**
       * regular expression defining the query
       *
       * @return {@link String}
       * @see com.vmware.vim.binding.vpx.profiler.Registry#createRegexQuery(String, boolean, Future)
       */
      @versionClass(version1.class)
      String getRegex();

      /**
       * regular expression defining the query
       *
       * @param regex {@link String}
       * @see com.vmware.vim.binding.vpx.profiler.Registry#createRegexQuery(String, boolean, Future)
       */
      @versionClass(version1.class)
      void setRegex(String regex);

      /**
       * Flag indicating whether the regular expression is case sensitive.
       *
       * @return boolean
       * @see com.vmware.vim.binding.vpx.profiler.Registry#createRegexQuery(String, boolean, Future)
       */
      @versionClass(version1.class)
      boolean isCaseSensitive();

      /**
       * Flag indicating whether the regular expression is case sensitive.
       *
       * @param caseSensitive boolean
       * @see com.vmware.vim.binding.vpx.profiler.Registry#createRegexQuery(String, boolean, Future)
       */
      @versionClass(version1.class)
      void setCaseSensitive(boolean caseSensitive);

   }

   /**
    * Base type of the query type specific information.
    */
   @data
   @wsdlName("VpxProfilerQueryInfo")
   @versionClass(version1.class)
   public interface Info extends DynamicData {
   }

}
