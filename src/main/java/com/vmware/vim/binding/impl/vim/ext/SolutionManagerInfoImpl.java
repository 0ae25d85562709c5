package com.vmware.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.SolutionManagerInfo;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo</code> data object.
 * @see com.vmware.vim.binding.vim.ext.SolutionManagerInfo
 */
public class SolutionManagerInfoImpl
       extends SolutionManagerInfo
{

   /**
    * Fixed version id. Changing it breaks deserialization of existing serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * May be null or empty. No element is checked, so an entry may also be null.
    */
   private SolutionManagerInfo.TabInfo[] tab;
   private String smallIconUrl;

   /**
    * Default no-argument constructor for
    * <code>SolutionManagerInfo</code>.
    */
   public SolutionManagerInfoImpl()
   {
   }

   /**
    * The array is stored by reference, not copied. Later changes the caller makes to its elements
    * show through getTab.
    */
   public SolutionManagerInfoImpl(TabInfo[] tab,
          String smallIconUrl)
   {
      this.tab = tab;
      this.smallIconUrl = smallIconUrl;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo.tab</code>
    * property.
    * @return the
    * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo.TabInfo</code>
    * array property value.
    * @see #setTab(TabInfo[])
    */
   public TabInfo[] getTab()
   {
      return this.tab;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo.tab</code>
    * property.
    * @param tab
    * the
    * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo.TabInfo</code>
    * array property value to set.
    * @see #getTab()
    */
   public void setTab(TabInfo[] tab)
   {
      // Stores the caller's array itself. The same array object comes back from getTab.
      this.tab = tab;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo.smallIconUrl</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setSmallIconUrl(String)
    */
   public String getSmallIconUrl()
   {
      return this.smallIconUrl;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo.smallIconUrl</code>
    * property.
    * @param smallIconUrl
    * the <code>String</code> property value to set.
    * @see #getSmallIconUrl()
    */
   public void setSmallIconUrl(String smallIconUrl)
   {
      this.smallIconUrl = smallIconUrl;
   }

   /**
    * Writes the tab array and the icon URL, then the parent's text.
    */
   public String toString()
   {
      final int INITIAL_SIZE = 80;
      StringBuilder sb = new StringBuilder(INITIAL_SIZE);
      final String NEW_LINE = ",\n";

      sb.append("com.vmware.vim.binding.impl.vim.ext.SolutionManagerInfoImpl");
      sb.append(":\n");
      sb.append("tab = ");
      // The array is appended as a plain Object. That prints its array type name and hex hashCode,
      // not its elements, or "null" if unset.
      sb.append(this.tab);
      sb.append(NEW_LINE);
      sb.append("smallIconUrl = ");
      sb.append(this.smallIconUrl);
      sb.append("\ninherited from ");
      sb.append(super.toString());

      return (sb.toString());
   }

   /**
    * Holds one label and one URL for an entry of the tab array. Both are plain strings with no
    * checks.
    */
   public static class TabInfoImpl
          extends SolutionManagerInfo.TabInfo
   {

      private static final long serialVersionUID = 1L;

      private String label;
      private String url;

      /**
       * Default no-argument constructor for
       * <code>SolutionManagerInfo.TabInfo</code>.
       */
      public TabInfoImpl()
      {
      }

      /**
       * Stores both values as given. Either one may be null.
       */
      public TabInfoImpl(String label,
             String url)
      {
         this.label = label;
         this.url = url;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo.TabInfo.label</code>
       * property.
       * @return the <code>String</code> property value.
       * @see #setLabel(String)
       */
      public String getLabel()
      {
         return this.label;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo.TabInfo.label</code>
       * property.
       * @param label
       * the <code>String</code> property value to set.
       * @see #getLabel()
       */
      public void setLabel(String label)
      {
         this.label = label;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo.TabInfo.url</code>
       * property.
       * @return the <code>String</code> property value.
       * @see #setUrl(String)
       */
      public String getUrl()
      {
         return this.url;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.ext.SolutionManagerInfo.TabInfo.url</code>
       * property.
       * @param url
       * the <code>String</code> property value to set.
       * @see #getUrl()
       */
      public void setUrl(String url)
      {
         this.url = url;
      }

      /**
       * Both fields are appended directly, so a null label or url prints as "null". The text ends
       * with the parent's output after "inherited from".
       */
      public String toString()
      {
         final int INITIAL_SIZE = 80;
         StringBuilder sb = new StringBuilder(INITIAL_SIZE);
         final String NEW_LINE = ",\n";

         sb.append("com.vmware.vim.binding.impl.vim.ext.SolutionManagerInfoImpl.TabInfoImpl");
         sb.append(":\n");
         sb.append("label = ");
         sb.append(this.label);
         sb.append(NEW_LINE);
         sb.append("url = ");
         sb.append(this.url);
         sb.append("\ninherited from ");
         sb.append(super.toString());

         return (sb.toString());
      }
   }
}
