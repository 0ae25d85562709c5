/*
 * Builds the StructType for the library item info structure once, during class initialization,
 * with ten fields. Each field is registered twice: its vAPI type goes into an insertion-ordered
 * fields map, and its naming details (canonical name, Java name, getter and setter) go into a map
 * keyed by canonical name. Both maps are then passed to a single StructType, which is published
 * through the final static info field.
 */
package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StructDefinitions
{
  /**
   * Assigned exactly once, at the end of the static block, as the final modifier requires.
   */
  public static final StructType info;
  
  public StructDefinitions() {}
  
  static
  {
    StructType tmp_info = null;
    
    Map<String, Type> fields = null;
    Map<String, StructType.FieldNameDetails> details = null;
    
    // LinkedHashMap keeps insertion order, so the fields map iterates from id to type in the order
    // written below; details is only looked up by name.
    fields = new LinkedHashMap();
    details = new HashMap();
    
    // Both ID fields use IdType tagged with the resource type they point to: the item here, and
    // the library for library_id.
    fields.put("id", new IdType("com.vmware.content.library.Item"));
    StructType.FieldNameDetails id_name = new StructType.FieldNameDetails("id", "id", "getId", "setId");
    
    // Keying by getCanonicalName lets a lookup by the underscore name, such as library_id, find
    // the camel-case accessors getLibraryId and setLibraryId.
    details.put(id_name.getCanonicalName(), id_name);
    
    fields.put("library_id", new IdType("com.vmware.content.Library"));
    StructType.FieldNameDetails libraryId_name = new StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
    
    details.put(libraryId_name.getCanonicalName(), libraryId_name);
    
    fields.put("name", new StringType());
    StructType.FieldNameDetails name_name = new StructType.FieldNameDetails("name", "name", "getName", "setName");
    
    details.put(name_name.getCanonicalName(), name_name);
    
    // description is the only field wrapped in OptionalType, so it alone may be absent; the other
    // nine use plain types.
    fields.put("description", new OptionalType(new StringType()));
    StructType.FieldNameDetails description_name = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
    
    details.put(description_name.getCanonicalName(), description_name);
    
    fields.put("metadata_version", new StringType());
    StructType.FieldNameDetails metadataVersion_name = new StructType.FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
    
    details.put(metadataVersion_name.getCanonicalName(), metadataVersion_name);
    
    fields.put("content_version", new StringType());
    StructType.FieldNameDetails contentVersion_name = new StructType.FieldNameDetails("content_version", "contentVersion", "getContentVersion", "setContentVersion");
    
    details.put(contentVersion_name.getCanonicalName(), contentVersion_name);
    
    // creation and modified are DateTimeType and size is IntegerType; the remaining non-ID fields
    // are plain strings.
    fields.put("creation", new DateTimeType());
    StructType.FieldNameDetails creation_name = new StructType.FieldNameDetails("creation", "creation", "getCreation", "setCreation");
    
    details.put(creation_name.getCanonicalName(), creation_name);
    
    fields.put("modified", new DateTimeType());
    StructType.FieldNameDetails modified_name = new StructType.FieldNameDetails("modified", "modified", "getModified", "setModified");
    
    details.put(modified_name.getCanonicalName(), modified_name);
    
    fields.put("size", new IntegerType());
    StructType.FieldNameDetails size_name = new StructType.FieldNameDetails("size", "size", "getSize", "setSize");
    
    details.put(size_name.getCanonicalName(), size_name);
    
    fields.put("type", new StringType());
    StructType.FieldNameDetails type_name = new StructType.FieldNameDetails("type", "type", "getType", "setType");
    
    details.put(type_name.getCanonicalName(), type_name);
    
    tmp_info = new StructType("com.vmware.contentinternal.library.item.info", fields, Info.class, null, false, null, details);
    
    // Building into tmp_info first keeps the assignment to the final field in one place, after
    // every field has been added.
    info = tmp_info;
  }
}
