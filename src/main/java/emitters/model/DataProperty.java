package emitters.model;

import emitters.Utils;

/**
 * Property of a data object: a field that is read with get, written with set and, when optional
 * and primitive, cleared with unset.
 */
public class DataProperty extends Property {
   /**
    * @param index position of the property among the fields of its container, -1 if synthetic
    */
   public DataProperty(EvdatixObject container, String name, String wsdlName, EvdatixDecl decl,
                       boolean readonly, String privId, Version version, String comment, int index) {
      super(container, name, wsdlName, decl, readonly, privId, version, comment);
      _index = index;
   }

   /**
    * Copies dprop with the given version.
    */
   DataProperty(DataProperty dprop, Version version) {
      super(dprop, version);
      _index = dprop._index;
   }

   public int getIndex() {
      return _index;
   }

   @Override
   public Method getAccessor() {
      return new Method(_container, getAccessorPrefix() + Utils.capitalize(_name), _decl, _privId,
                        _version, _comment);
   }

   @Override
   public Method getMutator() {
      Method method = new Method(_container, getMutatorPrefix() + Utils.capitalize(_name),
                                 EvdatixDecl.voidType, _privId, _version, _comment);
      method.addParameter(new Parameter("val", _decl, _privId, _version, _comment));
      return method;
   }

   @Override
   public Method getUnsetter() {
      return new Method(_container, getUnsetterPrefix() + Utils.capitalize(_name),
                        EvdatixDecl.voidType, _privId, _version, _comment);
   }

   @Override
   public Method getPeeker() {
      return new Method(_container, getPeekerPrefix() + Utils.capitalize(_name), _decl, _version, _comment);
   }

   @Override
   public Method getSwapper() {
      Method method = new Method(_container, getSwapperPrefix() + Utils.capitalize(_name),
                                 EvdatixDecl.voidType, _version, _comment);
      method.addParameter(new Parameter("val", _decl, _version, _comment));
      return method;
   }

   /**
    * @return the method telling whether an array property is set, e.g. IsSetNames.
    */
   public Method getIsSet() {
      return new Method(_container, "IsSet" + Utils.capitalize(_name), EvdatixDecl.voidType, _version, _comment);
   }

   /**
    * @return the method giving the buffer of an array property, e.g. GetNamesPtr.
    */
   public Method getGetPtr() {
      return new Method(_container, "Get" + Utils.capitalize(_name) + "Ptr", _decl, _version, _comment);
   }

   @Override
   public String getAccessorPrefix() {
      return _decl.isBoolean() ? "Is" : "Get";
   }

   @Override
   public String getMutatorPrefix() {
      if (_readonly) {
         throw new RuntimeException("Readonly data property has no mutator");
      }
      return "Set";
   }

   @Override
   public String getUnsetterPrefix() {
      if (_decl.isOptional() && _decl.isPrimitive() && !_decl.isArray()) {
         return "Unset";
      }
      throw new RuntimeException("Unset used for non-optional-primitive type");
   }

   @Override
   public String getPeekerPrefix() {
      return "Peek";
   }

   @Override
   public String getSwapperPrefix() {
      return "Swap";
   }

   @Override
   public boolean isInternal() {
      return _decl.isInternal();
   }

   @Override
   public Version getInternalBefore() {
      return _internalBefore;
   }

   public void setInternalBefore(Version version) {
      _internalBefore = version;
   }

   private final int _index;
   private Version _internalBefore;
}
