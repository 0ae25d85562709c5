package com.vmware.vim.sms.domain;

import org.w3c.dom.Element;

/**
 * Links a profile id to a resource id and keeps an optional DOM element alongside them. All three
 * fields start null and change only through the setters, since the no-argument constructor does
 * nothing.
 */
public class ResourceAssociation {

   private String profileId;
   private String resourceId;
   private Element xmlElement;


   public String getProfileId() {
      return profileId;
   }

   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   public String getResourceId() {
      return resourceId;
   }

   public void setResourceId(String resourceId) {
      this.resourceId = resourceId;
   }

   public Element getElement() {
      return xmlElement;
   }

   public void setElement(Element element) {
      this.xmlElement = element;
   }

   public ResourceAssociation() {

   }

   /**
    * The element is printed through its own toString, so that part of the text depends on the DOM
    * implementation in use.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ResourceAssociation [profileId=");
      builder.append(profileId);
      builder.append(", resourceId=");
      builder.append(resourceId);
      builder.append(", xmlElement=");
      builder.append(xmlElement);
      builder.append("]");
      return builder.toString();
   }

}
