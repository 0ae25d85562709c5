package emitters.model;

import emitters.model.raw.RawObject;
import emitters.model.raw.RawVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Enumeration type; a constants enum is open to values defined by extensions.
 */
public class Enum extends EvdatixObject {
   public Enum(RawObject rawObject, RawVersion rawVersion, boolean isConstants) {
      super(rawObject, rawVersion);
      _isConstants = isConstants;
   }

   @Override
   public Kind getKind() {
      return Kind.Enum;
   }

   public void addValue(String value) {
      addValue(value, null);
   }

   /**
    * Adds a value with its own version; null when the value has the version of the enum.
    */
   public void addValue(String value, Version version) {
      _valueList.add(value);
      _valueVersionList.add(version);
   }

   public List<String> getValueList() {
      return _valueList;
   }

   /**
    * @return the versions of the values, parallel to the value list.
    */
   public List<Version> getValueVersionList() {
      return _valueVersionList;
   }

   /**
    * @return the comment of a value; the model keeps none for values, so null.
    */
   public String getComment(String value) {
      return null;
   }

   /**
    * @return the name of the string constant of a value in the bindings, e.g. "Color_red".
    */
   public String getValueString(String value) {
      return getClassName() + "_" + value;
   }

   public boolean isConstants() {
      return _isConstants;
   }

   @Override
   public Collection<EvdatixDecl> getReferencedDecls(boolean wantFaults) {
      return Collections.emptyList();
   }

   @Override
   public void enqueueDigest() {
      super.enqueueDigest();
      for (String value : _valueList) {
         _version.enqueueDigestEnum(value);
      }
   }

   private final boolean _isConstants;
   private final List<String> _valueList = new ArrayList<String>();
   private final List<Version> _valueVersionList = new ArrayList<Version>();
}
