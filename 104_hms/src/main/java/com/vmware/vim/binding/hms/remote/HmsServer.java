package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.remote.fault.SitePairingFault;
import com.vmware.vim.binding.hms.version.version12;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>HmsServer</code> managed object represents a remote HMS server.
*/
@fullyQualifiedEvdatixName("hms.remote.HmsServer")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteHmsServer")
public interface HmsServer extends RemoteSite {

   /**
    * Returns the server information.
    * 
    * @param _returnval_ receiver for a result of type <code>com.vmware.vim.binding.hms.remote.HmsServer.Info</code>.
    */
   @readonly
   @name("info")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @versionClass(version7.class)
   void getInfo(Future<Info> _returnval_);

   /**
    * Returns the server information.
    * 
    * @return The result value.
    */
   @name("info")
   Info getInfo();

   /**
    * Internal method to retrieve the server information.
    * 
    * @param _returnval_ receiver for a result of type <code>com.vmware.vim.binding.hms.remote.HmsServer.Info</code>.
    */
   @versionClass(version7.class)
   @wsdlName("HmsRemoteHmsServerGetInfoInternal")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @internal
   void getInfoInternal(Future<Info> _returnval_);

   /**
    * Internal method to retrieve the server information.
    * 
    * @return The result value.
    */
   @wsdlName("HmsRemoteHmsServerGetInfoInternal")
   Info getInfoInternal();

   /**
    * <i>Update</i>s this site information.
    * 
    * @param siteParams Parameters used to identify the site
    * @param _returnval_ The <code>com.vmware.vim.binding.vim.Task</code> created, 
    *                    representing this asynchronous operation.
    */
   @versionClass(version7.class)
   @wsdlName("HmsServerUpdateSite_Task")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
   @task
   @internal
   @faults("HmsRemoteFaultSitePairingFault")
   void updateSite(@name("siteParams") @versionClass(version7.class) ForeignSiteParams siteParams,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval_);

   /**
    * <i>Update</i>s this site information.
    * 
    * @param siteParams Parameters used to identify the site
    * @return The <code>com.vmware.vim.binding.vim.Task</code> created, 
    *         representing this asynchronous operation.
    * @throws SitePairingFault if site pairing fails.
    */
   @wsdlName("HmsServerUpdateSite_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateSite(ForeignSiteParams siteParams)
         throws
            SitePairingFault;

   /**
    * Summary information for HMS server on remote site.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteHmsServerInfo")
   @data
   @propertyOrder({ "pairedHms", "hmsThumbprint", "pairedVcSiteName" })
   public class Info extends RemoteServerInfo {
      // Left at 1. Changing it makes Info instances that were serialized earlier fail to
      // deserialize.
      private static final long serialVersionUID = 1L;

      // Only the three properties added at this level appear in @propertyOrder. The inherited ones
      // are ordered by the annotations on RemoteServerInfo and ServerInfo, so a new field here
      // must also be added to this list.
      public ManagedObjectReference pairedHms;
      public String hmsThumbprint;
      public String pairedVcSiteName;

      public Info() {
         // Default constructor
      }

      // Argument order follows the inheritance chain. The first six go to RemoteServerInfo, which
      // passes five of them on to ServerInfo, and the last three are stored here. connected is a
      // primitive and cannot be null, while enabled is a Boolean and may be null when not known.
      public Info(
            final String name,
            final String uuid,
            final ConnectionParams connectionParams,
            final boolean connected,
            final String configurationUrl,
            final Boolean enabled,
            final ManagedObjectReference pairedHms,
            final String hmsThumbprint,
            final String pairedVcSiteName) {
         super(name,
            uuid,
            connectionParams,
            connected,
            configurationUrl,
            enabled);
         this.pairedHms = pairedHms;
         this.hmsThumbprint = hmsThumbprint;
         this.pairedVcSiteName = pairedVcSiteName;
      }

      /**
       * Reference to the paired HMS server, if any.
       * 
       * @return The result value.
       */
      @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference getPairedHms() {
         return pairedHms;
      }

      /**
       * @param pairedHms The value to be assigned to pairedHms.
       */
      @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
      @optional
      @versionClass(version7.class)
      public void setPairedHms(final ManagedObjectReference pairedHms) {
         this.pairedHms = pairedHms;
      }

      /**
       * Thumbprint of the HMS server.
       * 
       * @return The result value.
       */
      @optional
      @versionClass(version7.class)
      public String getHmsThumbprint() {
         return hmsThumbprint;
      }

      /**
       * @param hmsThumbprint The value to be assigned to hmsThumbprint.
       */
      @optional
      @versionClass(version7.class)
      public void setHmsThumbprint(final String hmsThumbprint) {
         this.hmsThumbprint = hmsThumbprint;
      }

      /**
       * Name of the paired vCenter Server site.
       * 
       * @return The result value.
       */
      @optional
      @versionClass(version12.class)
      public String getPairedVcSiteName() {
         // Tagged with version12, while the other Info properties use version7. It is optional, so
         // callers must accept null.
         return pairedVcSiteName;
      }

      /**
       * @param pairedVcSiteName The value to be assigned to pairedVcSiteName.
       */
      @optional
      @versionClass(version12.class)
      public void setPairedVcSiteName(final String pairedVcSiteName) {
         this.pairedVcSiteName = pairedVcSiteName;
      }

      @Override
      public String toString() {
         // 440 is only an initial capacity. The builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(440);
         objString.append("(hms.remote.Info) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints as null. An empty one prints the opening line
         // followed directly by the closing bracket.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // A comma follows every element but the last, so a three-element list yields two
               // commas.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("connectionParams = ");
         if (this.getConnectionParams() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getConnectionParams(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("connected = ").append(this.isConnected()).append(",\n");
         objString.append("   ").append("configurationUrl = ").append(this.getConfigurationUrl()).append(",\n");
         // Uses the deprecated isEnabled(), which reads the same field as getEnabled(), so the
         // output is the same. null shows when the state is not known.
         objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
         objString.append("   ").append("pairedHms = ");
         // A null reference is written directly rather than passed through StringUtil.indent.
         if (this.getPairedHms() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getPairedHms(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hmsThumbprint = ").append(this.getHmsThumbprint()).append(",\n");
         // The final property ends with a bare newline, with no comma before the closing brace.
         objString.append("   ").append("pairedVcSiteName = ").append(this.getPairedVcSiteName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
