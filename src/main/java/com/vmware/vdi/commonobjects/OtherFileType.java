package com.vmware.vdi.commonobjects;

/**
 * A file type an application opens that is not a file extension (a URL scheme, for instance),
 * stored in the directory as {@code <type>:<name>}.
 */
public class OtherFileType {

   private String type;
   private String name;
   private String friendlyName;

   public OtherFileType() {
   }

   public OtherFileType(String type, String name) {
      this.type = type;
      this.name = name;
   }

   public String getType() { return type; }
   public String getName() { return name; }
   public void setType(String type) { this.type = type; }
   /** The value is the name the type is stored under, as an agent reports it. */
   public String getValue() { return name; }
   public void setValue(String value) { this.name = value; }
   public String getFriendlyName() { return friendlyName; }
   public void setFriendlyName(String friendlyName) { this.friendlyName = friendlyName; }

   /** Parses {@code <type>:<name>}; null where the text has no type. */
   public static OtherFileType fromString(String s) {
      int at = s == null ? -1 : s.indexOf(':');
      return at <= 0 ? null : new OtherFileType(s.substring(0, at), s.substring(at + 1));
   }

   @Override
   public String toString() {
      return type + ":" + name;
   }
}
