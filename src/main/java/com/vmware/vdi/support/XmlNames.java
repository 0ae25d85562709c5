package com.vmware.vdi.support;

/** The names of the elements and attributes of a console component's descriptor (components.xml). */
public enum XmlNames {
   ROOT_ELEMENT("component"),
   TITLE_ELEMENT("title"),
   ICON_ELEMENT("icon"),
   ENTRY_ELEMENT("entry"),
   VISIBLE_ELEMENT("visible"),
   VERSION_ELEMENT("version"),
   RESOURCE_URL("resourceUrl"),
   ORDER_ELEMENT("order"),
   LINKS_ELEMENT("links"),
   LINK_ELEMENT("link"),
   LABEL_REF_ATTR("labelRef"),
   LABEL_PRIV_ATTR("privileges"),
   LICENSE_ATTR("license"),
   ACTION_ATTR("action"),
   ICON_ATTR("icon");

   private final String value;

   XmlNames(String value) {
      this.value = value;
   }

   public String value() {
      return value;
   }
}
