package com.vmware.vdi.adamwrapper.objects;

/**
 * Shortcuts associated with a MSI package.
 */
public class MsiShortcut
{
   private String cn;
   private String name;
   /**
    * The array is kept and returned by reference, not copied. Changes made by the caller or by a
    * reader alter this shortcut's icon.
    */
   private byte[] icon;
   private String path;

   /**
    * No field is checked, so any of them may be null.
    */
   public MsiShortcut(String cn, String name, byte[] icon, String path)
   {
      this.cn = cn;
      this.name = name;
      this.icon = icon;
      this.path = path;
   }

   /**
    * Returns the ID of the shortcut.
    *
    * @return String representation of ID
    */
   public String getId()
   {
      return this.cn;
   }

   /**
    * Returns the name assigned to the shortcut.
    *
    * @return String representation of name.
    */
   public String getName()
   {
      return this.name;
   }

   /**
    * Returns icon image.
    *
    * @return byte data
    */
   public byte[] getIcon()
   {
      return this.icon;
   }

   /**
    * Returns path part of the shortcut.
    *
    * @return String representation of path
    */
   public String getPath()
   {
      return this.path;
   }
}
