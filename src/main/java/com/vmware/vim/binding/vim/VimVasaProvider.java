/*
 * Holds the description of one VASA provider as a data object, plus two nested data types:
 * per-array state (priority, array id, active flag) and a virtual host configuration (vhost name,
 * service host, port). Each type keeps public fields, a no-argument constructor, an all-fields
 * constructor, annotated getters and setters, and a toString that renders every field in an
 * indented, brace-and-bracket layout. The annotations bind each type and property to a wire name,
 * a property order, a version class and optionality, and the propertyOrder lists follow the same
 * order as the fields and constructor arguments. Instances share no state, and setters only
 * assign, so nothing needs to be called in any order.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The six names in propertyOrder match the declared field order and the full constructor's
 * argument order, so adding or reordering a property means changing all three together.
 */
@versionClass(version10.class)
@wsdlName("VimVasaProvider")
@data
@propertyOrder({"uid", "url", "name", "selfSignedCertificate", "vhostConfig", "versionId"})
public class VimVasaProvider extends DynamicDataImpl {

   // A fixed value of 1 that does not change when fields are added or removed.
   private static final long serialVersionUID = 1L;
   
   /**
    * @since version12
    */
   public String uid;
   
   /**
    * @since version10
    */
   public String url;
   
   /**
    * @since version10
    */
   public String name;
   
   /**
    * @since version10
    */
   public String selfSignedCertificate;
   
   /**
    * @since version.8.0.1.0
    */
   public VimVasaProvider.VirtualHostConfig vhostConfig;
   
   /**
    * @since version.8.0.1.0
    */
   public Integer versionId;
   
   // Leaves every field null, including the boxed versionId, so toString prints "null" for each
   // one until a setter or the other constructor fills it in.
   public VimVasaProvider() {
      
   }
   
   // Stores each argument as given with no checks; vhostConfig is kept by reference, so later
   // changes to the passed object show through this one.
   public VimVasaProvider(String uid, String url, String name, String selfSignedCertificate, VimVasaProvider.VirtualHostConfig vhostConfig, Integer versionId) {
      this.uid = uid;
      this.url = url;
      this.name = name;
      this.selfSignedCertificate = selfSignedCertificate;
      this.vhostConfig = vhostConfig;
      this.versionId = versionId;
   }
   
   /**
    * 
    * @since version12
    */
   @optional
   @versionClass(version12.class)
   public String getUid() {
      // May return null because the property is marked optional.
      return this.uid;
   }
   
   /**
    * 
    * @since version12
    */
   @optional
   @versionClass(version12.class)
   public void setUid(String uid) {
      this.uid = uid;
   }
   
   /**
    * 
    * @since version10
    */
   @versionClass(version10.class)
   public String getUrl() {
      // url carries no @optional, unlike the other string properties here.
      return this.url;
   }
   
   /**
    * 
    * @since version10
    */
   @versionClass(version10.class)
   public void setUrl(String url) {
      this.url = url;
   }
   
   /**
    * 
    * @since version10
    */
   @optional
   @versionClass(version10.class)
   public String getName() {
      return this.name;
   }
   
   /**
    * 
    * @since version10
    */
   @optional
   @versionClass(version10.class)
   public void setName(String name) {
      this.name = name;
   }
   
   /**
    * 
    * @since version10
    */
   @optional
   @versionClass(version10.class)
   public String getSelfSignedCertificate() {
      return this.selfSignedCertificate;
   }
   
   /**
    * 
    * @since version10
    */
   @optional
   @versionClass(version10.class)
   public void setSelfSignedCertificate(String selfSignedCertificate) {
      this.selfSignedCertificate = selfSignedCertificate;
   }
   
   /**
    * 
    * @since version.8.0.1.0
    */
   @optional
   @versionClass(v8_0_1_0.class)
   public VimVasaProvider.VirtualHostConfig getVhostConfig() {
      // Returns the nested configuration object itself, so changes made through it affect this
      // provider.
      return this.vhostConfig;
   }
   
   /**
    * 
    * @since version.8.0.1.0
    */
   @optional
   @versionClass(v8_0_1_0.class)
   public void setVhostConfig(VimVasaProvider.VirtualHostConfig vhostConfig) {
      this.vhostConfig = vhostConfig;
   }
   
   /**
    * 
    * @since version.8.0.1.0
    */
   @optional
   @versionClass(v8_0_1_0.class)
   public Integer getVersionId() {
      // Boxed, so an unset version id reads as null rather than 0; callers that unbox it must
      // check for null first.
      return this.versionId;
   }
   
   /**
    * 
    * @since version.8.0.1.0
    */
   @optional
   @versionClass(v8_0_1_0.class)
   public void setVersionId(Integer versionId) {
      this.versionId = versionId;
   }
   
   // Unlike the outer class, priority and active are primitives, so they can never be null and
   // default to 0 and false.
   @versionClass(version10.class)
   @wsdlName("VimVasaProviderStatePerArray")
   @data
   @propertyOrder({"priority", "arrayId", "active"})
   public static class StatePerArray extends DynamicDataImpl {
   
      private static final long serialVersionUID = 1L;
      
      /**
       * @since version10
       */
      public int priority;
      
      /**
       * @since version10
       */
      public String arrayId;
      
      /**
       * @since version10
       */
      public boolean active;
      
      // Gives priority 0, arrayId null and active false, which toString prints as they are.
      public StatePerArray() {
         
      }
      
      // Arguments follow the propertyOrder of priority, arrayId, active.
      public StatePerArray(int priority, String arrayId, boolean active) {
         this.priority = priority;
         this.arrayId = arrayId;
         this.active = active;
      }
      
      /**
       * 
       * @since version10
       */
      @versionClass(version10.class)
      public int getPriority() {
         return this.priority;
      }
      
      /**
       * 
       * @since version10
       */
      @versionClass(version10.class)
      public void setPriority(int priority) {
         this.priority = priority;
      }
      
      /**
       * 
       * @since version10
       */
      @versionClass(version10.class)
      public String getArrayId() {
         return this.arrayId;
      }
      
      /**
       * 
       * @since version10
       */
      @versionClass(version10.class)
      public void setArrayId(String arrayId) {
         this.arrayId = arrayId;
      }
      
      /**
       * 
       * @since version10
       */
      @versionClass(version10.class)
      public boolean isActive() {
         return this.active;
      }
      
      /**
       * 
       * @since version10
       */
      @versionClass(version10.class)
      public void setActive(boolean active) {
         this.active = active;
      }
      
      
      @Override
      public String toString() {
         // The 200 is only a starting capacity; the builder grows if the text runs longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.StatePerArray) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints as the word "null" rather than as an empty bracket
         // pair.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes through StringUtil.indent with true, and a comma follows every
            // element but the last; with two elements, the first line ends in "," and the second
            // does not.
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This separator runs in both branches, so the dynamic property entry always ends with a
         // comma before the class's own fields.
         objString.append(",\n");
         objString.append("   ").append("priority = ").append(getPriority()).append(",\n");
         objString.append("   ").append("arrayId = ").append(getArrayId()).append(",\n");
         // The last field ends in a bare newline with no comma, which closes the list before the
         // brace.
         objString.append("   ").append("active = ").append(isActive()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   
   // serviceHost is the only property here without @optional, while vhostName and servicePort may
   // be absent.
   @versionClass(v8_0_1_0.class)
   @wsdlName("VimVasaProviderVirtualHostConfig")
   @data
   @propertyOrder({"vhostName", "serviceHost", "servicePort"})
   public static class VirtualHostConfig extends DynamicDataImpl {
   
      private static final long serialVersionUID = 1L;
       
      /**
       * @since version.8.0.1.0
       */
      public String vhostName;
      
      /**
       * @since version.8.0.1.0
       */
      public String serviceHost;
      
      /**
       * @since version.8.0.1.0
       */
      public Integer servicePort;
      
      // All three fields start null, including the boxed servicePort.
      public VirtualHostConfig() {
         
      }
      
      public VirtualHostConfig(String vhostName, String serviceHost, Integer servicePort) {
         this.vhostName = vhostName;
         this.serviceHost = serviceHost;
         this.servicePort = servicePort;
      }
      
      /**
       * 
       * @since version.8.0.1.0
       */
      @optional
      @versionClass(v8_0_1_0.class)
      public String getVhostName() {
         return this.vhostName;
      }
      
      /**
       * 
       * @since version.8.0.1.0
       */
      @optional
      @versionClass(v8_0_1_0.class)
      public void setVhostName(String vhostName) {
         this.vhostName = vhostName;
      }
      
      /**
       * 
       * @since version.8.0.1.0
       */
      @versionClass(v8_0_1_0.class)
      public String getServiceHost() {
         return this.serviceHost;
      }
      
      /**
       * 
       * @since version.8.0.1.0
       */
      @versionClass(v8_0_1_0.class)
      public void setServiceHost(String serviceHost) {
         this.serviceHost = serviceHost;
      }
      
      /**
       * 
       * @since version.8.0.1.0
       */
      @optional
      @versionClass(v8_0_1_0.class)
      public Integer getServicePort() {
         // Boxed, so an absent port reads as null and must be checked before unboxing to int.
         return this.servicePort;
      }
      
      /**
       * 
       * @since version.8.0.1.0
       */
      @optional
      @versionClass(v8_0_1_0.class)
      public void setServicePort(Integer servicePort) {
         this.servicePort = servicePort;
      }
      
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         // The label printed is "(vim.VirtualHostConfig)", built from the simple class name, not
         // from the wsdlName on the class.
         objString.append("(vim.VirtualHostConfig) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Same pattern as the other toString methods: indented elements, with commas between
            // them but not after the last.
            for (int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vhostName = ").append(getVhostName()).append(",\n");
         objString.append("   ").append("serviceHost = ").append(getServiceHost()).append(",\n");
         // A null port prints as "null" because the boxed value is appended as an object.
         objString.append("   ").append("servicePort = ").append(getServicePort()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   
   @Override
   public String toString() {
      // Starts at 320 characters, larger than the nested types' 200, since six fields plus a
      // nested object are printed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.VimVasaProvider) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++ ) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // getUid may be null when unset, and StringBuilder.append then writes the text "null".
      objString.append("   ").append("uid = ").append(getUid()).append(",\n");
      objString.append("   ").append("url = ").append(getUrl()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("selfSignedCertificate = ").append(getSelfSignedCertificate()).append(",\n");
      objString.append("   ").append("vhostConfig = ");
      // A missing vhostConfig prints "null"; otherwise its own toString output is embedded, passed
      // to StringUtil.indent with false where the array elements above use true.
      if (getVhostConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVhostConfig(), false));
      }
      objString.append(",\n");
      // versionId is the last property, so it ends with a newline and no comma.
      objString.append("   ").append("versionId = ").append(getVersionId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
