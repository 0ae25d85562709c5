/*
 * Declares the client-side interface of a managed object that describes a deployment, together
 * with the ServiceInfo data type its pscNodes property returns. Each of its two properties,
 * pscNodes and hostName, has two overloads. One is void and delivers the value through a Future;
 * the other takes no argument and returns the value directly. The name annotation binds both
 * overloads to the same property. Only the Future overloads carry the readonly, optional, version
 * and System.View privilege annotations. ServiceInfo is a plain holder of four optional strings
 * with a diagnostic toString.
 */
package com.vmware.vim.binding.vim.deployment;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DeploymentInfo</code> managed object describes a deployment.
 */
@fullyQualifiedEvdatixName(
    value = "vim.deployment.DeploymentInfo"
)
@managed
@internal
@versionClass(
    value = version11.class
)
@wsdlName(
    value = "DeploymentInfo"
)
public interface DeploymentInfo extends ManagedObject
{
   /**
    * The <code>ServiceInfo</code> data object describes a service instance
    * in a deployment.
    */
   @internal
   @versionClass(
       value = version11.class
   )
   @wsdlName(
       value = "DeploymentInfoServiceInfo"
   )
   @data
   @propertyOrder(
       value = {
           "serviceId",
           "hostId",
           "ownerId",
           "version"
       }
   )
   public static class ServiceInfo extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;
      
      // All four fields are free-form strings with no format check, and any of them may be null.
      public String serviceId;

      public String hostId;

      public String ownerId;

      // Kept as text only; nothing in this class parses or orders it.
      public String version;

      public ServiceInfo()
      { }

      // Arguments are stored in the order propertyOrder lists them. All four share the type
      // String, so swapping two arguments still compiles but mislabels the data; for example,
      // passing a host id first stores it as serviceId.
      public ServiceInfo(
          final String  serviceId,
          final String  hostId,
          final String  ownerId,
          final String  version) 
      { 
         this.serviceId = serviceId; 
         this.hostId = hostId; 
         this.ownerId = ownerId; 
         this.version = version; 
      }
      
      @optional
      @versionClass(
          value = version11.class
      )
      public String getServiceId()
      {
         return this.serviceId;
      }
         
      @optional
      @versionClass(
          value = version11.class
      )
      public void setServiceId(
          final String  serviceId) 
      { 
         // Like the other setters, it overwrites the field without validation and accepts null.
         this.serviceId = serviceId; 
      }
      
      @optional
      @versionClass(
          value = version11.class
      )
      public String getHostId()
      {
         return this.hostId;
      }
         
      @optional
      @versionClass(
          value = version11.class
      )
      public void setHostId(
          final String  hostId) 
      { 
         this.hostId = hostId; 
      }
      
      @optional
      @versionClass(
          value = version11.class
      )
      public String getOwnerId()
      {
         return this.ownerId;
      }
         
      @optional
      @versionClass(
          value = version11.class
      )
      public void setOwnerId(
          final String  ownerId) 
      { 
         this.ownerId = ownerId; 
      }
      
      @optional
      @versionClass(
          value = version11.class
      )
      public String getVersion()
      {
         return this.version;
      }
         
      @optional
      @versionClass(
          value = version11.class
      )
      public void setVersion(
          final String  version) 
      { 
         this.version = version; 
      }
      
      @Override
      public String toString()
      {
         // 240 is only an initial capacity, sized up from the 160 used by two-field types because
         // four strings are printed.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.deployment.ServiceInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property gets its own indented line, and commas appear only between
            // elements.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Each string is appended directly, so a null field prints as null rather than failing.
         objString.append("   ").append("serviceId = ").append(this.getServiceId()).append(",\n");
         objString.append("   ").append("hostId = ").append(this.getHostId()).append(",\n");
         objString.append("   ").append("ownerId = ").append(this.getOwnerId()).append(",\n");
         // version is the final property, so its line ends with a newline instead of a comma
         // before the closing brace.
         objString.append("   ").append("version = ").append(this.getVersion()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Reads the <code>pscNodes</code> property asynchronously; the result is
    * delivered through the given future.
    */
   @name(
       value = "pscNodes"
   )
   @readonly
   @privilege(
       value = "System.View"
   )
   @versionClass(
       value = version11.class
   )
   @optional
   @list
   abstract public void getPscNodes(
       @optional Future<ServiceInfo[]>  _returnValue);

   /**
    * @return The services listed in the <code>pscNodes</code> property.
    */
   @name(
       value = "pscNodes"
   )
   abstract public ServiceInfo[] getPscNodes();
   
   /**
    * Reads the <code>hostName</code> property asynchronously; the result is
    * delivered through the given future.
    */
   @name(
       value = "hostName"
   )
   @readonly
   @privilege(
       value = "System.View"
   )
   @versionClass(
       value = version11.class
   )
   @optional
   abstract public void getHostName(
       @optional Future<String>  _returnValue);

   /**
    * @return The value of the <code>hostName</code> property.
    */
   @name(
       value = "hostName"
   )
   abstract public String getHostName();
}
