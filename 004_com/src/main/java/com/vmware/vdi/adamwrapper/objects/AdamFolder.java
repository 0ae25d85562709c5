package com.vmware.vdi.adamwrapper.objects;

import java.util.List;

/**
 * The Class AdamFolder.
 */
public class AdamFolder {
   
   /**
    * The Enum ContentType.
    */
   public enum ContentType {
      
      /** The desktop content. */
      CONTENT_DESKTOP,  
      
      /** The CVP content. */
      CONTENT_CVP,  
      
      /** The Thin App content. */
      CONTENT_THINAPP  
   }
   
   /** The virtual folder. */
   private String ou;
   
   /** The virtual folder dn. */
   private String dn;

   /** The virtual folder description. */
   private String description;

   /** The virtual folder member dns. */
   private List<String> memberDNs;

   /** The virtual folder content types. */
   private List<ContentType> contentTypes;
   
   /**
    * Instantiates a new adam folder.
    *
    * @param ou The ou.
    * @param dn The dn.
    * @param description The description.
    * @param memberDNs The member DN.
    * @param contentTypes The content types.
    */
   public AdamFolder(String ou, String dn, String description,
         List<String> memberDNs, List<ContentType> contentTypes) {
      // memberDNs and contentTypes are stored as given, not copied, and either may be null. No
      // argument is checked.
      super();
      this.ou = ou;
      this.dn = dn;
      this.description = description;
      this.memberDNs = memberDNs;
      this.contentTypes = contentTypes;
   }

   /**
    * Gets the ou.
    *
    * @return the ou
    */
   public String getOu() {
      return ou;
   }

   /**
    * Gets the DN.
    *
    * @return the dn
    */
   public String getDn() {
      return dn;
   }

   /**
    * Gets the description.
    *
    * @return the description
    */
   public String getDescription() {
      return description;
   }

   /**
    * Gets the member DN.
    *
    * @return the member DN
    */
   public List<String> getMemberDNs() {
      // Returns the stored list itself, so changes made through it alter this folder.
      return memberDNs;
   }

   /**
    * Gets the content types.
    *
    * @return the content types
    */
   public List<ContentType> getContentTypes() {
      // Nothing here filters the list, so it may hold several types, repeats of a type, or be
      // null.
      return contentTypes;
   }

}
