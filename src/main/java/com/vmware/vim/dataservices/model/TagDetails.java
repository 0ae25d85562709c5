/*
 * Mutable holder describing one tag: its TagInfo, its managed object reference, its category name,
 * whether an association was found, and the URIs of associated objects. The three-argument
 * constructor marks no association and leaves the URIs null. The five-argument constructor sets
 * all five fields. The no-argument constructor leaves every field null or false for later setter
 * calls.
 */
package com.vmware.vim.dataservices.model;

import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.net.URI;

public class TagDetails {

   private TagInfo               tagInfo;
   private ManagedObjectReference tagMoref;
   private String                categoryName;
   /**
    * False unless set through the five-argument constructor or the setter.
    */
   private boolean tagAssociationPresent;
   /**
    * Stored and returned as the same array reference, so changes a caller makes to the array are
    * visible through this object.
    */
   private URI[] objectUri;


   public TagDetails() {

   }


   public TagDetails(TagInfo tagInfo,
         ManagedObjectReference tagMoref,
         String catName) {
      setTagInfo(tagInfo);
      setCategoryName(catName);
      setTagMoref(tagMoref);
      // The association flag is set explicitly to false, and objectUri stays null in this
      // constructor.
      setTagAssociationPresent(false);

   }

   public TagDetails(TagInfo tagInfo, ManagedObjectReference tagMoref,
                     String catName, URI[] objectUri,
                     boolean associationFlag) {
      setTagInfo(tagInfo);
      setTagMoref(tagMoref);
      setCategoryName(catName);
      setTagAssociationPresent(associationFlag);
      // The array is kept as given, not copied.
      setObjectUri(objectUri);
   }


   public TagInfo getTagInfo() {
      return tagInfo;
   }


   public void setTagInfo(TagInfo tagInfo) {
      this.tagInfo = tagInfo;
   }


   public ManagedObjectReference getTagMoref() {
      return tagMoref;
   }


   public void setTagMoref(ManagedObjectReference tagMoref) {
      this.tagMoref = tagMoref;
   }


   public String getCategoryName() {
      return categoryName;
   }


   public void setCategoryName(String categoryName) {
      this.categoryName = categoryName;
   }


   public boolean isTagAssociationPresent() {
      return tagAssociationPresent;
   }

   public void setTagAssociationPresent(boolean tagAssociationPresent) {
      this.tagAssociationPresent = tagAssociationPresent;
   }


   public URI[] getObjectUri() {
      return objectUri;
   }


   /**
    * @param objectUri the objectUri to set
    */
   public void setObjectUri(URI[] objectUri) {
      this.objectUri = objectUri;
   }

}
