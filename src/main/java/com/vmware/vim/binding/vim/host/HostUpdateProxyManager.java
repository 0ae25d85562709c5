/*
 * Declares the binding for a host update-proxy managed object. A nested data class carries four
 * optional settings: repository location, cache location, cache size and cache pruning limits.
 * Each remote operation comes in two forms. One is asynchronous and reports through a Future; the
 * other blocks, returning the result or throwing HostConfigFault. Reconfiguring sends a
 * ConfigInfo, retrieving returns one, and annotations fix the wire names and required privilege.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(dev.class)
@wsdlName(value = "HostHostUpdateProxyManager")
public interface HostUpdateProxyManager extends ManagedObject {

   /**
    * The propertyOrder list names the four fields in their serialized order, so adding or renaming
    * a field means updating this list to match.
    */
   @versionClass(dev.class)
   @data
   @propertyOrder({"repoLocation", "cacheLocation", "cacheSize", "cachePruningLimits"})
   @wsdlName(value = "HostUpdateProxyConfigInfo")
   class ConfigInfo extends DynamicDataImpl {

      // A fixed serialVersionUID keeps Java-serialized instances readable as long as the field
      // layout stays compatible.
      private static final long serialVersionUID = 1L;

      public String repoLocation;

      public String cacheLocation;

      // The boxed Long lets null mean "not set", which is distinct from zero; cachePruningLimits
      // follows the same rule.
      public Long cacheSize;

      public Long cachePruningLimits;

      // Leaves every field null, so the object is later filled through the setters.
      public ConfigInfo() {
      }

      // Stores each argument exactly as given with no validation, so null or negative values pass
      // through unchanged.
      public ConfigInfo(String repoLocation,
                        String cacheLocation,
                        Long cacheSize,
                        Long cachePruningLimits) {
         this.repoLocation = repoLocation;
         this.cacheLocation = cacheLocation;
         this.cacheSize = cacheSize;
         this.cachePruningLimits = cachePruningLimits;
      }

      // Every getter and setter pair is marked optional, matching the nullable fields; the
      // accessors only read or write the public field and do no copying or checking.
      @optional
      @versionClass(dev.class)
      public String getRepoLocation() {
         return this.repoLocation;
      }

      @optional
      @versionClass(dev.class)
      public void setRepoLocation(String repoLocation) {
         this.repoLocation = repoLocation;
      }

      @optional
      @versionClass(dev.class)
      public String getCacheLocation() {
         return this.cacheLocation;
      }

      @optional
      @versionClass(dev.class)
      public void setCacheLocation(String cacheLocation) {
         this.cacheLocation = cacheLocation;
      }

      @optional
      @versionClass(dev.class)
      public Long getCacheSize() {
         return this.cacheSize;
      }

      @optional
      @versionClass(dev.class)
      public void setCacheSize(Long cacheSize) {
         this.cacheSize = cacheSize;
      }

      @optional
      @versionClass(dev.class)
      public Long getCachePruningLimits() {
         return this.cachePruningLimits;
      }

      @optional
      @versionClass(dev.class)
      public void setCachePruningLimits(Long cachePruningLimits) {
         this.cachePruningLimits = cachePruningLimits;
      }

      @Override
      public String toString() {
            // The capacity of 160 is only an initial size hint, and the builder grows if the
            // values are longer.
            StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.vim.host.HostUpdateProxyManager.ConfigInfo");
            objString.append(":\n");
            objString.append("repoLocation = ");
            // StringBuilder appends a null field as the text "null", so unset values stay visible.
            // For example, with only repoLocation set to "r", the output starts
            // "...ConfigInfo:\nrepoLocation = r,\ncacheLocation = null,".
            objString.append(this.repoLocation);
            objString.append(",\n");
            objString.append("cacheLocation = ");
            objString.append(this.cacheLocation);
            objString.append(",\n");
            objString.append("cacheSize = ");
            objString.append(this.cacheSize);
            objString.append(",\n");
            objString.append("cachePruningLimits = ");
            objString.append(this.cachePruningLimits);
            // The superclass text is appended last, so the output also includes whatever state the
            // base class reports.
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
      }

   }

   /**
    * Reconfigure the UpdateProxyConfig with the given parameters.
    *
    * @param configInfo Object consisting of the fields of UpdateProxyConfigInfo.
    *
    * @throws HostConfigFault
    */
   @versionClass(dev.class)
   @wsdlName(value = "ReconfigureHostUpdateProxy")
   @privilege(value = "Host.Config.Settings")
   @faults("HostConfigFault")
   void reconfigureHostUpdateProxy(
      @name(value = "configInfo") @versionClass(dev.class) ConfigInfo configInfo,
      Future<Void> _completion);

   /**
    * Reconfigure the UpdateProxyConfig with the given parameters.
    *
    * @param configInfo Object consisting of the fields of UpdateProxyConfigInfo.
    *
    * @throws HostConfigFault
    */
   @wsdlName(value = "ReconfigureHostUpdateProxy")
   void reconfigureHostUpdateProxy(
      ConfigInfo configInfo
   )   throws HostConfigFault
   ;
   /**
    * Retrieve the current UpdateProxyConfig state.
    *
    * @return the current config object
    */
   @versionClass(dev.class)
   @wsdlName(value = "RetrieveHostUpdateProxyConfig")
   @privilege(value = "Host.Config.Settings")
   void retrieveHostUpdateProxyConfig(Future<ConfigInfo> _completion);

   /**
    * Retrieve the current UpdateProxyConfig state.
    *
    * @return the current config object
    */
   @wsdlName(value = "RetrieveHostUpdateProxyConfig")
   ConfigInfo retrieveHostUpdateProxyConfig();

}
