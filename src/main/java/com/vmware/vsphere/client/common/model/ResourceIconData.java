package com.vmware.vsphere.client.common.model;

public interface ResourceIconData {

   /**
    * Describes one icon entry with its title, used text and icon name.
    */
   public static class ResourceIcon {
      public ResourceIcon(String title, String used, String icon) {
         this.title = title;
         this.used = used;
         this.icon = icon;
      }
      public String title;
      public String used;
      public String icon;
   }

   // Each model object that implements the interface must return array of
   // ResourceIcon data elements.
   public ResourceIcon[] getResourceIcons();
}
