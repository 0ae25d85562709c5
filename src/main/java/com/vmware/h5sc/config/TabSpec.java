package com.vmware.h5sc.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * One tab of the shell: its label, description, icon folder, place in the menu and content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TabSpec extends ViewSpec {
   /** The menu place of a tab that gives none. */
   public static final Integer MENU_ITEM_ORDER = 100;

   public String name;
   public String description;
   public String iconDirectory;
   public Integer menuItemOrder = MENU_ITEM_ORDER;
   public ObjectSpec contentSpec;

   @Override
   public String toString() {
      return "TabSpec[uid=" + getUid() + ", name=" + name + ", menuItemOrder=" + menuItemOrder
            + ", iconDirectory=" + iconDirectory + ", contentSpec=" + contentSpec + "]";
   }
}
