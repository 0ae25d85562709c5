/*
 * Declares the remote operations of a cloud datacenter site on top of RemoteSite, plus the Info
 * data object describing such a site. No method returns a value directly. setConnectionParams and
 * setNetworkMappings are task calls that take a Future receiving a Task reference, and
 * getNetworkMappings delivers its NetworkMapping array through its Future argument. Annotations
 * name each WSDL operation and the privilege it requires (View for reading mappings, Manage for
 * both setters) and, for setConnectionParams, the faults it may report. Info extends
 * RemoteServerInfo with a datacenter name and a primary-site flag.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VdcSite represents remote cloud instance.
 */
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteVdcSite")
public interface VdcSite extends RemoteSite {

   /**
    * Creates/Updates remote cloud connection.
    *
    * @param _params    cloud remote connection parameters
    * @param _task
    *
    * @throws HmsRemoteFaultWrongCloudFault
    * @throws HmsRemoteFaultSitePairingFault
    */
   @versionClass(version7.class)
   @wsdlName("HmsRemoteVdcSiteSetConnectionParams_Task")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
   @task
   @internal
   @faults({"HmsRemoteFaultWrongCloudFault", "HmsRemoteFaultSitePairingFault"})
   void setConnectionParams(@name("params") @versionClass(version7.class) CloudConnectionParams _params, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _task);

   /**
    *
    * Retrieve the network mapping information.
    *
    * @param _trueReturnVal Future to NetworkMapping array
    */
   @versionClass(version7.class)
   @wsdlName("GetNetworkMappings")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @internal
   @list
   void getNetworkMappings(@optional @list Future<NetworkMapping[]> _trueReturnVal);

   /**
    * Set the network mapping information.
    *
    * @param _mappings    NetworkMapping array, may be null.
    * @param _task
    */
   @versionClass(version7.class)
   @wsdlName("SetNetworkMappings_Task")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
   @task
   @internal
   void setNetworkMappings(@name("mappings") @versionClass(version7.class) @optional @list NetworkMapping[] _mappings, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _task);

   /**
    * The VdcSite Info data object.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteVdcSiteInfo")
   @data
   @propertyOrder({"virtualDatacenterName", "isPrimarySite"})
   public static class Info extends RemoteServerInfo {
      /**
       * Serial version UID.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The Virtual Datacenter name configured at the VdcSite.
       */
      public String virtualDatacenterName;
      
      /**
       * Is this the primary site.
       */
      public Boolean isPrimarySite;
   
      /**
       * Empty constructor.
       */
      public Info() {
      }
      
      /**
       * Constructors which requires all properties.
       */
      public Info(String name, String uuid, ConnectionParams connectionParams, boolean connected, String configurationUrl, Boolean enabled, String virtualDatacenterName, Boolean isPrimarySite) {
         // The six shared fields are passed to RemoteServerInfo in its order; connected is a
         // primitive boolean, while enabled and isPrimarySite are Boolean objects that may be
         // null.
         super(name, uuid, connectionParams, connected, configurationUrl, enabled);
         // Both added values are stored without checks, and both are optional according to their
         // getters' annotations.
         this.virtualDatacenterName = virtualDatacenterName;
         this.isPrimarySite = isPrimarySite;
      }
      
      /**
       * Getter for virtualDatacenterName
       */
      @optional
      @versionClass(version7.class)
      public String getVirtualDatacenterName() {
         // This may return null, as the optional annotation allows.
         return this.virtualDatacenterName;
      }
      
      /**
       * Setter for virtualDatacenterName
       */
      @optional
      @versionClass(version7.class)
      public void setVirtualDatacenterName(String virtualDatacenterName) {
         this.virtualDatacenterName = virtualDatacenterName;
      }
      
      /**
       * Getter for isPrimarySite
       */
      @Deprecated
      @optional
      @versionClass(version7.class)
      public Boolean isIsPrimarySite() {
         // This returns the same field as getIsPrimarySite; toString reads through this deprecated
         // accessor, so the two getters must stay identical.
         return this.isPrimarySite;
      }
      
      /**
       * Getter for isPrimarySite
       */
      @optional
      @versionClass(version7.class)
      public Boolean getIsPrimarySite() {
         // The return type is Boolean, so null means the flag was never set rather than false.
         return this.isPrimarySite;
      }

      /**
       * Setter for isPrimarySite
       */
      @optional
      @versionClass(version7.class)
      public void setIsPrimarySite(Boolean isPrimarySite) {
         // Null is allowed and returns the flag to unset.
         this.isPrimarySite = isPrimarySite;
      }
      
      @Override
      public String toString() {
         // This is only a starting capacity for the ten printed fields; the builder grows if the
         // output is longer.
         StringBuilder objString = new StringBuilder(400);
         
         objString.append("(hms.remote.Info) {\n");
         
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
        	  // Dynamic properties print one per indented line with commas between them; an empty
        	  // array leaves just the brackets.
        	  for (int i = 0; i < this.getDynamicProperty().length; i++) {
            	 objString.append("      ");
            	 objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
            	 objString.append("\n");
             }
        	 objString.append("   ");
        	 objString.append("]");
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("name = ");
         objString.append(this.getName());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("uuid = ");
         objString.append(this.getUuid());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("connectionParams = ");
         // Nested connection parameters are printed through their own toString and indented; for
         // CloudConnectionParams carrying CloudLoginCredentials, the password stays masked in that
         // output.
         if (this.getConnectionParams() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getConnectionParams(), false));
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("connected = ");
         // connected and enabled come from the inherited getters and are appended exactly as those
         // getters return them.
         objString.append(this.isConnected());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("configurationUrl = ");
         objString.append(this.getConfigurationUrl());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("enabled = ");
         objString.append(this.isEnabled());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("virtualDatacenterName = ");
         objString.append(this.getVirtualDatacenterName());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("isPrimarySite = ");
         // A null flag prints as null, and this final field has no trailing comma.
         objString.append(this.isIsPrimarySite());
         objString.append("\n");
         
         // The closing brace sits on its own line because the last field ended with a newline.
         objString.append('}');
         return objString.toString();
      }
   }
}
