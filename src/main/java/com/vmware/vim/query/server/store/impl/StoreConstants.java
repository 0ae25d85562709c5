/*
 * Holds shared constants: namespace URIs, metadata keys and prefixes, HTTP header names, and three
 * qualified names.
 */
package com.vmware.vim.query.server.store.impl;

import javax.xml.namespace.QName;

public abstract class StoreConstants {
   public static final String ATOM_NAMESPACE = "http://www.w3.org/2005/Atom";

   public static final String XLINK_NAMESPACE = "http://www.w3.org/1999/xlink";

   /**
    * The local attribute name; XLINK_QUALIFIED_HREF is the same name with the xlink prefix.
    */
   public static final String XLINK_HREF = "href";

   public static final String XLINK_QUALIFIED_HREF = "xlink:href";

   public static final String QS_NAMESPACE = "urn:vmware:queryservice";

   public static final String ENTRY_CREATED_GEN_MD_KEY = "created";

   public static final String ENTRY_DELETED_GEN_MD_KEY = "deleted";

   public static final String ENTRY_CHANGE_KIND_MD_KEY = "changekind";

   public static final String ENTRY_GENERATION_MD_KEY = "generation";

   public static final String ENTRY_LAST_MODIFIED_MD_KEY = "lastmodified";

   public static final String ENTRY_URI_MD_KEY = "uri";

   public static final String ENTRY_VISIBLE_METADATA_MD_KEY = "visible_metadata";

   public static final String ENTRY_OBJECT_TYPE_MD_KEY = "type";

   /**
    * These are HTTP header names.
    */
   public static final String VMOMI_MODIFIED_SINCE_HEADER = "X-Vmomi-If-Modified-Since-Generation";

   public static final String VMOMI_PROP_HEADER = "X-Vmomi-Prop";
   public static final String VMOMI_CURRENT_GEN_HEADER = "X-Vmomi-Current-Generation";

   public static final String QS_METADATA_HEADER = "X-QueryService-Metadata";

   /**
    * Prefixes that are put in front of another name to form a metadata key.
    */
   public static final String ENTRY_PROP_GENERATION_MD_PREFIX = "pg-";

   public static final String ENTRY_META_GENERATION_MD_PREFIX = "mg-";

   // qs:generation metadata items
   public static final String PROVIDER_SOURCE_GEN_MD_KEY = "provider_source_generation";

   public static final String PROVIDER_GEN_MD_KEY = "provider_generation";

   public static final String PROVIDER_LAST_MODIFIED_MD_KEY = "provider_lastmodified";

   public static final String DOCUMENT_TAGS_MD_KEY = "tags";

   /**
    * The link element in the Atom namespace.
    */
   public static final QName LINK_NAME = new QName(ATOM_NAMESPACE, "link");

   /**
    * Has no namespace, so it matches an unprefixed href attribute, not the xlink one.
    */
   public static final QName LINK_ATTR = new QName("href");

   /**
    * The generation element in the QS_NAMESPACE namespace.
    */
   public static final QName GEN_NAME = new QName(QS_NAMESPACE, "generation");

   public static final String PROVIDER_USER_MD_KEY = "provider_owner";
}
