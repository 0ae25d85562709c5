package emitters.model;

import emitters.Versions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Declaration of the type of a property, parameter or return value: the kind of type, the object
 * for data, managed and enum types, and the flags the definitions put on the element.
 */
public class EvdatixDecl {
   /**
    * Kinds of declared types. The primitives come first; ENUM, DATA and MANAGED name an object.
    */
   public enum TypeId {
      VOID, BOOLEAN, BYTE, SHORT, INT, LONG, FLOAT, DOUBLE, STRING,
      ANY, BINARY, DATETIME, URI, TYPENAME, PROPPATH, METHODNAME,
      ENUM, DATA, MANAGED
   }

   public static final EvdatixDecl voidType = new EvdatixDecl(TypeId.VOID);

   public EvdatixDecl(TypeId typeId) {
      this(typeId, null);
   }

   public EvdatixDecl(TypeId typeId, EvdatixObject object) {
      _typeId = typeId;
      _object = object;
   }

   public static byte[] toBytes(String s) {
      return String.valueOf(s).getBytes(StandardCharsets.UTF_8);
   }

   public void setArray() { _isArray = true; }
   public void setOptional() { _isOptional = true; }
   public void setLink() { _isLink = true; }
   public void setLinkable() { _isLinkable = true; }
   public void setSecret() { _isSecret = true; }
   public void setSet() { _isSet = true; }
   public void setMap() { _isMap = true; }
   public void setLocalizable() { _isLocalizable = true; }
   public void setInternal() { _isInternal = true; }
   public void setUndocumented() { _isUndocumented = true; }
   public void setDeprecated() { _isDeprecated = true; }
   public void setSilent() { _isSilent = true; }

   public TypeId getTypeId() { return _typeId; }
   public EvdatixObject getObject() { return _object; }
   public boolean isArray() { return _isArray; }
   public boolean isOptional() { return _isOptional; }
   public boolean isLink() { return _isLink; }
   public boolean isLinkable() { return _isLinkable; }
   public boolean isSecret() { return _isSecret; }
   public boolean isSet() { return _isSet; }
   public boolean isMap() { return _isMap; }
   public boolean isLocalizable() { return _isLocalizable; }
   public boolean isInternal() { return _isInternal; }
   public boolean isUndocumented() { return _isUndocumented; }
   public boolean isDeprecated() { return _isDeprecated; }
   public boolean isSilent() { return _isSilent; }

   public boolean isManaged() { return _typeId == TypeId.MANAGED; }
   public boolean isData() { return _typeId == TypeId.DATA; }
   public boolean isEnum() { return _typeId == TypeId.ENUM; }
   public boolean isBoolean() { return _typeId == TypeId.BOOLEAN; }

   /** Primitives are every kind but data and managed objects; enums count as primitives. */
   public boolean isPrimitive() {
      return _typeId != TypeId.DATA && _typeId != TypeId.MANAGED && _typeId != TypeId.VOID;
   }

   /** A value is held by value rather than by reference: primitives and enums. */
   public boolean isValue() {
      return isPrimitive();
   }

   /** A single value is a value that is not an array. */
   public boolean isSingleValue() {
      return isValue() && !_isArray;
   }

   /**
    * Digests the declared type: the object for object types, else the type id, and the array and
    * optional flags.
    */
   void enqueDigestDefiniton(Version version) {
      if (_object != null) {
         version.enqueueDigestObjectRef(_object);
      } else {
         version.enqueueDigestTypeId(_typeId.name());
      }
      if (_isArray) {
         version.enqueueDigestTypeFlag("array");
      }
      if (_isOptional) {
         version.enqueueDigestTypeFlag("optional");
      }
   }

   void updateDigest(MessageDigest digest) {
      Versions.logDigesting("Decl %s", toString());
      digest.update(toBytes(toString()));
   }

   @Override
   public String toString() {
      String name = _object != null ? _object.getQualifiedEvdatixType() : _typeId.name().toLowerCase();
      return name + (_isArray ? "[]" : "") + (_isOptional ? "?" : "");
   }

   void print() {
      System.out.print("Type: " + toString());
   }

   private final TypeId _typeId;
   private final EvdatixObject _object;
   private boolean _isArray;
   private boolean _isOptional;
   private boolean _isLink;
   private boolean _isLinkable;
   private boolean _isSecret;
   private boolean _isSet;
   private boolean _isMap;
   private boolean _isLocalizable;
   private boolean _isInternal;
   private boolean _isUndocumented;
   private boolean _isDeprecated;
   private boolean _isSilent;
}
