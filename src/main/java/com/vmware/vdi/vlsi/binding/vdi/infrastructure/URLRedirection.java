/*
 * Defines the remote URL Redirection managed object together with the data objects it exchanges. A
 * caller passes a URLRedirectionSpec wrapping a URLRedirectionData to create and gets back a
 * URLRedirectionId. That id is then passed to get, which returns a URLRedirectionInfo pairing the
 * id with its data, to update along with an array of MapEntry changes, and to delete. list returns
 * an array of URLRedirectionInfo. URLRedirectionData holds the rule's text settings, an enabled
 * flag, two pattern arrays, and two arrays of handler records: URLSchemeAndHandler points at an
 * ApplicationId or DesktopId, while GlobalURLSchemeAndHandler points at global entitlement ids.
 * Every data class is a mutable bean over DynamicDataImpl whose public fields and accessors share
 * the same storage, and whose annotations give wire names, property order and a version class per
 * member.
 */
package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.version.version4;
import com.vmware.vdi.vlsi.binding.vdi.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.set;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * create, get, update and delete are tagged version4 and list is tagged version5, and each
 * operation's wire name comes from its wsdlName annotation rather than from the Java method name.
 */
@managed
@versionClass (version4.class)
@wsdlName("URLRedirection")
public interface URLRedirection extends com.vmware.vim.binding.evdatix.ManagedObject {
   /*
    * Method definitions
    */
   /**
    * @param urlRedirectionSpec
    * [in]: Specification defining the URL Redirection rule
    * @return 
    * URL Redirection ID
    */
	@wsdlName("URLRedirection_Create")
	@versionClass(version4.class)
	com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId create(
			@name("urlRedirectionSpec") @versionClass(version4.class) 
			com.vmware.vdi.vlsi.binding.vdi.infrastructure.URLRedirection.URLRedirectionSpec 
			urlRedirectionSpec);   
   /**
    * Retrieves a URL Redirection.
    *
    * @param  id
    *         - [IN] URL Redirection id.
    * @return 
    *         - URL Redirection information for the given id.
    */
   @wsdlName("URLRedirection_Get")
   @versionClass(version4.class)
   com.vmware.vdi.vlsi.binding.vdi.infrastructure.URLRedirection.URLRedirectionInfo get(
      @name("id") @versionClass(version4.class)
      com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId id
   );

   /**
    * Updates a URL Redirection object.
    *
    * @param id 
    * [in]:  id of URL Redirection to be updated.
    * @param updates
    * [in]: MapEntry array of updates to be done on the URL Redirection.
    */
   @wsdlName("URLRedirection_Update")
   @versionClass(version4.class)
   void update(
      @name("id") @versionClass(version4.class)
      com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId id, 
      @name("updates") @versionClass(version4.class)
      @map
      MapEntry[] updates
   );    

   /**
    *  Deletes a URLRedirection Entity.
	*
    * @param  id  -[IN] id of URLRedirection to be deleted.
    */
   @wsdlName("URLRedirection_Delete")
   @versionClass(version4.class)
   void delete(
      @name("id") @versionClass(version4.class)
      com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId id
   );    
   
  /**
    * Retrieves information about all URL Redirections.
    * @return 
    * Array of dtos 
    * 
    */
   @wsdlName("URLRedirection_List")
   @versionClass(version5.class)
   @list
   @optional
   URLRedirection.URLRedirectionInfo[] list();

   /*
    * DTO definitions
    */

   /**
   * Container class for the information about a URL Redirection. 
   */
   @data
   @wsdlName("URLRedirectionInfo")
   @versionClass(version4.class)
   @propertyOrder({ 
      "id",     
      "urlRedirectionData"
   })
   public static class URLRedirectionInfo extends DynamicDataImpl {

      // Fixed at 1L for Java serialization, so changing it makes previously serialized instances
      // of this class fail to deserialize.
      private static final long serialVersionUID = 1L;

      // Leaves id and urlRedirectionData null until they are filled through the setters or by
      // writing the public fields.
      public URLRedirectionInfo() {
      }
      
      // Stores both references as given, with no copying and no null checks, so a caller that
      // later mutates the passed data object also changes this info.
      public URLRedirectionInfo(
            URLRedirectionId id,
            URLRedirectionData urlRedirectionData
            ) {
         this.id = id;
         this.urlRedirectionData = urlRedirectionData;
      }

      /**
      * <pre>
      * Id of the URL Redirection
      * </pre> 
      */
      public com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId id;

      /**
      * <pre>
      * data of the URL Redirection
      * </pre> 
      */
      public URLRedirection.URLRedirectionData urlRedirectionData;

      // Each accessor reads or writes the public field directly, so a direct field write and a
      // setter call have the same effect and a getter always reflects whichever came last.
      @versionClass(version4.class)
      public com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId getId() {
         return id;
      }

      @versionClass(version4.class)
      public void setId(com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId id) {
         this.id = id;
      }

      @versionClass(version4.class)
      public URLRedirection.URLRedirectionData getUrlRedirectionData() {
         return urlRedirectionData;
      }

      @versionClass(version4.class)
      public void setUrlRedirectionData(
         URLRedirection.URLRedirectionData urlRedirectionData) {
         this.urlRedirectionData = urlRedirectionData;
      }

      @Override
      public String toString() {
         // 80 is only an initial capacity hint, and the builder grows as needed for longer output.
         final StringBuilder buf = new StringBuilder(80);
         // Builds a header from the outer interface's canonical name and the nested simple name,
         // giving
         // "com.vmware.vdi.vlsi.binding.vdi.infrastructure.URLRedirection.URLRedirectionInfo:".
         buf.append(URLRedirection.class.getCanonicalName()).append('.').append(URLRedirectionInfo.class.getSimpleName());
         buf.append(":\n");
       
         buf.append("id = ");
         // Nested objects are printed as class name, '@' and hex hash instead of through their own
         // toString, which keeps the output to one line per field. For example, a hashCode of 255
         // prints as "@ff", and a hashCode of -1 prints as "@ffffffff" because toHexString treats
         // the value as unsigned.
         if (id == null) {
            buf.append("null");
         } else {
            buf.append(id.getClass().getName()).append('@').append(Integer.toHexString(id.hashCode()));
         }
         buf.append(",\n");
         buf.append("urlRedirectionData = ");
         if (urlRedirectionData == null) {
            buf.append("null");
         } else {
            buf.append(urlRedirectionData.getClass().getName()).append('@').append(Integer.toHexString(urlRedirectionData.hashCode()));
         }
         buf.append('\n');
         // The inherited DynamicDataImpl text always comes last, after a newline, so any subclass
         // output stays ahead of it.
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
  
   /**
   * Defines a URL Redirection 
   */
   @data
   @wsdlName("URLRedirectionSpec")
   @versionClass(version4.class)
   @propertyOrder({ 
      "urlRedirectionData"
   })
   public static class URLRedirectionSpec extends DynamicDataImpl {

      // Same fixed serialization id as the other data classes in this interface.
      private static final long serialVersionUID = 1L;

      // Leaves urlRedirectionData null, and a spec built this way carries no rule data until the
      // setter is called.
      public URLRedirectionSpec() {
      }

      // Wraps the data by reference only. This is the only content create receives, since an id
      // does not exist yet.
      public URLRedirectionSpec(URLRedirectionData urlRedirectionData) {
         this.urlRedirectionData = urlRedirectionData;
      
      }

      /**
      * <pre>
      * data of the URLRedirection
      * </pre>
      */
      public URLRedirection.URLRedirectionData urlRedirectionData;

      @versionClass(version4.class)
      public URLRedirection.URLRedirectionData getUrlRedirectionData() {
         return urlRedirectionData;
      }

      @versionClass(version4.class)
      public void setUrlRedirectionData(
         URLRedirection.URLRedirectionData urlRedirectionData) {
         this.urlRedirectionData = urlRedirectionData;
      }

      @Override
      public String toString() {
         // The smaller capacity of 40 fits the single field printed here, and the builder still
         // grows if the text is longer.
         final StringBuilder buf = new StringBuilder(40);
         buf.append(URLRedirection.class.getCanonicalName()).append('.').append(URLRedirectionSpec.class.getSimpleName());
         buf.append(":\n");
      
         buf.append("urlRedirectionData = ");
         // Same null-or-class@hash rendering as in URLRedirectionInfo, so a spec and an info
         // holding the same data object print the same reference.
         if (urlRedirectionData == null) {
            buf.append("null");
         } else {
            buf.append(urlRedirectionData.getClass().getName()).append('@').append(Integer.toHexString(urlRedirectionData.hashCode()));
         }
         buf.append('\n');
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   @data
   @wsdlName("URLRedirectionData")
   @versionClass(version4.class)
   @propertyOrder({ 
      "displayName",        
      "description",
      "enabled",
      "scope",
      "urlSchemeAndHandlers",
      "globalURLSchemeAndHandlers",
      "urlAgentPatterns",
      "urlClientPatterns"      
   })
   public static class URLRedirectionData extends DynamicDataImpl {
      // Same fixed serialization id as the sibling data classes.
      private static final long serialVersionUID = 1L;
      // The primitive enabled field defaults to false here, while every other field starts null.
      public URLRedirectionData() { }
  
      // Arrays are stored by reference. Editing an element of a passed array after construction
      // changes this object, and passing null simply leaves that list absent.
      public URLRedirectionData(
         String displayName,
         String description,
         boolean enabled,
         String scope,
         URLSchemeAndHandler[] urlSchemeAndHandlers,
		 GlobalURLSchemeAndHandler[] globalURLSchemeAndHandlers,
         String[] urlAgentPatterns,
         String[] urlClientPatterns) {
         this.displayName = displayName;
         this.description = description;
         // enabled is a primitive, so unlike the other fields it can never be null and isEnabled
         // always returns a value.
         this.enabled = enabled;
         this.scope = scope;
         this.urlSchemeAndHandlers = urlSchemeAndHandlers;
		 this.globalURLSchemeAndHandlers = globalURLSchemeAndHandlers;
         this.urlAgentPatterns = urlAgentPatterns;
         this.urlClientPatterns = urlClientPatterns;
      }

      /**
      * <pre>
      * URL Redirection displayName
      * </pre>
      */
      public String displayName;

      /**
      * <pre>
      * URL Redirection description
      * </pre>
      */
      public String description;

      /**
      * <pre>
      * Whether URL Redirection is enabled or not
      * </pre>
      */
      public boolean enabled;

      /**
      * <pre>
      * URL Redirection scope
      * </pre>
      */        
      public String scope;
  
      /**
      * <pre>
      * URL Redirection URL Scheme Handlers
      * </pre>
      */
      public URLRedirection.URLSchemeAndHandler[] urlSchemeAndHandlers;

      /**
      * <pre>
      * URL Redirection Global URL Scheme Handlers
      * </pre>
      */
      public URLRedirection.GlobalURLSchemeAndHandler[] globalURLSchemeAndHandlers;      

      /**
      * <pre>
      * URL Redirection URL patterns for agent
      * </pre>
      */
      public String[] urlAgentPatterns;

      /**
      * <pre>
      * URL Redirection URL patterns for client
      * </pre>
      */
      public String[] urlClientPatterns;

      @versionClass(version4.class)
      public String getDisplayName() {
         return displayName;
      }

      @versionClass(version4.class)
      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      // description is marked optional while displayName is not. A null description is therefore
      // expected, and code reading it must handle that case.
      @versionClass(version4.class)
      @optional
      public String getDescription() {
         return description;
      }

      @versionClass(version4.class)
      @optional
      public void setDescription(String description) {
         this.description = description;
      }

      @versionClass(version4.class)
      public boolean isEnabled() {
         return enabled;
      }

      @versionClass(version4.class)
      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

       // The scope accessors are tagged version5 and optional, although the field is set by the
       // same constructor as the version4 fields.
       @versionClass(version5.class)
       @optional
       public String getScope() {
          return scope;
       }
       @versionClass(version5.class)
       @optional
       public void setScope(String Scope) {
          this.scope = Scope;
       }   

      // The getter returns the stored array itself rather than a copy, so writing into the
      // returned array alters this object.
      @set
      @versionClass(version4.class)
      @optional
      public URLRedirection.URLSchemeAndHandler[] getUrlSchemeAndHandlers() {
         return urlSchemeAndHandlers;
      }

      @set
      @versionClass(version4.class)
      @optional
      public void setUrlSchemeAndHandlers(
         URLRedirection.URLSchemeAndHandler[] urlSchemeAndHandlers) {
         this.urlSchemeAndHandlers = urlSchemeAndHandlers;
      }
   
      // Global handlers are tagged version5, unlike the version4 per-application handler array
      // above.
      @set
      @versionClass(version5.class)
      @optional
      public URLRedirection.GlobalURLSchemeAndHandler[] getGlobalURLSchemeAndHandlers() {
        return globalURLSchemeAndHandlers;
      }

	  @set
      @versionClass(version5.class)
      @optional
      public void setGlobalURLSchemeAndHandlers(
         URLRedirection.GlobalURLSchemeAndHandler[] globalURLSchemeAndHandlers) {
         this.globalURLSchemeAndHandlers = globalURLSchemeAndHandlers;
      }
	   
      // Agent and client pattern arrays are independent: setting one does not touch the other, and
      // either may be null.
      @set
      @versionClass(version4.class)
      @optional
      public String[] getUrlAgentPatterns() {
         return urlAgentPatterns;
      }

      @set
      @versionClass(version4.class)
      @optional
      public void setUrlAgentPatterns(String[] urlAgentPatterns) {
         this.urlAgentPatterns = urlAgentPatterns;
      }
      
     @set
     @versionClass(version4.class)
     @optional
     public String[] getUrlClientPatterns(){         
        return urlClientPatterns;        
     }
     
     @set
     @versionClass(version4.class)
     @optional
     public void setUrlClientPatterns(String[] urlClientPatterns){
        this.urlClientPatterns = urlClientPatterns;
     }
     
     @Override
     public String toString() {
        // 320 is a sizing hint for eight fields, and the builder grows past it when needed.
        final StringBuilder buf = new StringBuilder(320);
        buf.append(URLRedirection.class.getCanonicalName()).append('.').append(URLRedirectionData.class.getSimpleName());
        buf.append(":\n");
       
        buf.append("displayName = ").append(displayName);
        buf.append(",\n");
        buf.append("description = ").append(description);
        buf.append(",\n");
        // The boolean appends as "true" or "false", and null strings such as an unset scope append
        // as the text "null".
        buf.append("enabled = ").append(enabled);
        buf.append(",\n");
        buf.append("scope = ").append(scope);
        buf.append(",\n");
        // Arrays go through StringBuilder.append(Object), so they print as a JVM type tag plus
        // hash, for example "[Ljava.lang.String;@" followed by hex, never as their elements. A
        // null array prints "null".
        buf.append("urlSchemeAndHandlers = ").append(urlSchemeAndHandlers);
        buf.append(",\n");
        buf.append("globalURLSchemeAndHandlers = ").append(globalURLSchemeAndHandlers);		
        buf.append(",\n");
        buf.append("urlAgentPatterns = ").append(urlAgentPatterns);
        buf.append(",\n");
        buf.append("urlClientPatterns = ").append(urlClientPatterns);
        buf.append('\n');
        buf.append("inherited from ").append(super.toString());
        return buf.toString();
     }
  }


  
   // The wire name URLRedirectionSchemeHandler differs from the Java class name, so the wire name
   // must be kept when renaming the class.
   @data
   @wsdlName("URLRedirectionSchemeHandler")
   @versionClass(version4.class)
   @propertyOrder({
      "urlScheme",
      "type",      
      "urlSchemeHandler",
      "desktopSchemeHandler"
   })
   public static class URLSchemeAndHandler extends DynamicDataImpl {
      // Same fixed serialization id as the sibling data classes.
      private static final long serialVersionUID = 1L;
      public URLSchemeAndHandler() { }

      // Accepts both an application and a desktop handler id and stores each as given. Nothing
      // here checks which one type refers to or that only one is set.
      public URLSchemeAndHandler(
                  String urlScheme,
                  String type,
                  com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId urlSchemeHandler,
                  com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId desktopSchemeHandler) {
         this.urlScheme = urlScheme;
         this.type = type;
         this.urlSchemeHandler = urlSchemeHandler;
         this.desktopSchemeHandler = desktopSchemeHandler;
      }

      /**
       * <pre>
       * URL Redirection scheme
       * </pre>
       */
      public String urlScheme;

      // type has no accessor-level validation here. It is stored and returned as whatever string
      // was supplied.
      public String type;
      
      /**
       * <pre>
       * ID of the URL Redirection Application Scheme Handler
       * </pre>
       */
      public com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId urlSchemeHandler;

      /**
       * <pre>
       * ID of the URL Redirection Desktop Scheme Handler
       * </pre>
       */
      public com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId desktopSchemeHandler;

      // urlScheme is the one field of this record tagged version4 without optional. The type and
      // handler accessors below are all version5 and optional.
      @versionClass(version4.class)
      public String getUrlScheme() {
         return urlScheme;
      }

      @versionClass(version4.class)
      public void setUrlScheme(String urlScheme) {
         this.urlScheme = urlScheme;
      }
   
      // Because type is optional, records created before it was set read back with a null type.
      @versionClass(version5.class)
      @optional
      public String getType() {
         return type;
      }
   
      @versionClass(version5.class)
      @optional
      public void setType(String type) {
         this.type = type;
      }
      
      @versionClass(version5.class)
      @optional
      public com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId getUrlSchemeHandler() {
         return urlSchemeHandler;
      }

      @versionClass(version5.class)
      @optional
      public void setUrlSchemeHandler(
         com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId urlSchemeHandler) {
         this.urlSchemeHandler = urlSchemeHandler;
      }

      @versionClass(version5.class)
      @optional
      public com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId getDesktopSchemeHandler() {
         return desktopSchemeHandler;
      }

      @versionClass(version5.class)
      @optional
      public void setDesktopSchemeHandler(
         com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId desktopSchemeHandler) {
         this.desktopSchemeHandler = desktopSchemeHandler;
      }
      
      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(160);
         buf.append(URLRedirection.class.getCanonicalName()).append('.').append(URLSchemeAndHandler.class.getSimpleName());
         buf.append(":\n");
         
         // Plain strings are appended directly, so a null urlScheme or type prints as "null".
         buf.append("urlScheme = ").append(urlScheme);
         buf.append(",\n");
         buf.append("type = ").append(type);
         buf.append(",\n");
         buf.append("urlSchemeHandler = ");
         // Ids use the same class@hex-hash rendering as in URLRedirectionInfo, and a null id
         // prints "null".
         if (urlSchemeHandler == null) {
            buf.append("null");
         } else {
            buf.append(urlSchemeHandler.getClass().getName()).append('@').append(Integer.toHexString(urlSchemeHandler.hashCode()));
         }
         buf.append(",\n");
         buf.append("desktopSchemeHandler = ");
         if (desktopSchemeHandler == null) {
            buf.append("null");
         } else {
            buf.append(desktopSchemeHandler.getClass().getName()).append('@').append(Integer.toHexString(desktopSchemeHandler.hashCode()));
         }
         buf.append('\n');
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
   
    // The whole record is tagged version5, and its wire name GlobalURLRedirectionSchemeHandler
    // again differs from the class name.
    @data
   @versionClass(version5.class)
   @wsdlName("GlobalURLRedirectionSchemeHandler")
   @propertyOrder({
      "urlScheme",
      "type",      
      "gaeSchemeHandler",
      "geSchemeHandler"
   })
  public static class GlobalURLSchemeAndHandler extends DynamicDataImpl {
      // Same fixed serialization id as the sibling data classes.
      private static final long serialVersionUID = 1L;
      public GlobalURLSchemeAndHandler() { }

      // Stores the global application entitlement id and the global entitlement id by reference,
      // and either may be null.
      public GlobalURLSchemeAndHandler(
                  String urlScheme,
                  String type,
                  com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId gaeSchemeHandler,
                  com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId geSchemeHandler) {
         this.urlScheme = urlScheme;
         this.type = type;
         this.gaeSchemeHandler = gaeSchemeHandler;
         this.geSchemeHandler  = geSchemeHandler;
      }

      /**
       * <pre>
       * URL Redirection scheme
       * </pre>
       */
      public String urlScheme;

      public String type;
      
      /**
       * <pre>
       * ID of the URL Redirection Global Application Scheme Handler
       * </pre>
       */
      public com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId gaeSchemeHandler;

      /**
       * <pre>
       * ID of the URL Redirection Global Entitlement (Global Desktop pool) Scheme Handler
       * </pre>
       */
      public com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId geSchemeHandler;

      @versionClass(version5.class)
      public String getUrlScheme() {
         return urlScheme;
      }

      @versionClass(version5.class)
      public void setUrlScheme(String urlScheme) {
         this.urlScheme = urlScheme;
      }
   
      // Unlike URLSchemeAndHandler, type here carries no optional marker, and only the two handler
      // ids are optional.
      @versionClass(version5.class)
      public String getType() {
         return type;
      }
   
      @versionClass(version5.class)
      public void setType(String type) {
         this.type = type;
      }
      
      @versionClass(version5.class)
      @optional
      public com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId getGaeSchemeHandler() {
         return this.gaeSchemeHandler;
      }

      @versionClass(version5.class)
      @optional
      public void setGaeSchemeHandler(
         com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId gaeSchemeHandler) {
         this.gaeSchemeHandler = gaeSchemeHandler;
      }

      @versionClass(version5.class)
      @optional
      public com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId getGeSchemeHandler() {
         return this.geSchemeHandler;
      }

      @versionClass(version5.class)
      @optional
      public void setGeSchemeHandler(
         com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId geSchemeHandler) {
         this.geSchemeHandler = geSchemeHandler;
      }
      
      @Override
      public String toString() {
         // Uses the same 160 capacity hint as URLSchemeAndHandler for the same four-field layout.
         final StringBuilder buf = new StringBuilder(160);
         buf.append(URLRedirection.class.getCanonicalName()).append('.').append(GlobalURLSchemeAndHandler.class.getSimpleName());
         buf.append(":\n");
         
         buf.append("urlScheme = ").append(urlScheme);
         buf.append(",\n");
         buf.append("type = ").append(type);
         buf.append(",\n");
         // Handler ids print as class name plus hex hash, so two distinct id objects with equal
         // content can still show different suffixes.
         buf.append("gaeSchemeHandler = ");
         if (gaeSchemeHandler == null) {
            buf.append("null");
         } else {
            buf.append(gaeSchemeHandler.getClass().getName()).append('@').append(Integer.toHexString(gaeSchemeHandler.hashCode()));
         }
         buf.append(",\n");
         buf.append("geSchemeHandler = ");
         if (geSchemeHandler == null) {
            buf.append("null");
         } else {
            buf.append(geSchemeHandler.getClass().getName()).append('@').append(Integer.toHexString(geSchemeHandler.hashCode()));
         }
         buf.append('\n');
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   
}
