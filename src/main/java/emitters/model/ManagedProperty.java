/*
 * Turns a managed property into the Method objects that read, write, peek at and swap it, each
 * named by a fixed prefix plus the capitalized property name. The accessor and mutator carry the
 * property's privilege id and get WSDL names built from the property's WSDL name; the peeker and
 * swapper get neither. No unsetter method is produced, and internal status comes from the
 * declaration.
 */
package emitters.model;

import emitters.Utils;

public class ManagedProperty extends Property {
   public ManagedProperty(EvdatixObject container, String name, String wsdlName, EvdatixDecl decl, String privId, Version version,
         String comment) {
      super(container, name, wsdlName, decl, true, privId, version, comment);
   }

   ManagedProperty(ManagedProperty mprop, Version version) {
      super(mprop, version);
   }

   public void setInternalBefore(Version version) {
      _internalBefore = version;
   }

   @Override
   public Method getAccessor() {
      // The WSDL name is "Get" plus the property's WSDL name even when a boolean declaration makes
      // the accessor prefix "Is".
      String accessorName = getAccessorPrefix() + Utils.capitalize(_name);
      Method method = new Method(_container, accessorName, _decl, _privId, _version, _comment);
      method.setWsdlName("Get" + _wsdlName);
      return method;
   }

   @Override
   public Method getMutator() {
      // getMutatorPrefix throws for a read-only property, so the call fails before any method is
      // built.
      String mutatorName = getMutatorPrefix() + Utils.capitalize(_name);
      Method method = new Method(_container, mutatorName, EvdatixDecl.voidType, _privId, _version, _comment);
      method.setWsdlName("Set" + _wsdlName);
      method.addParameter(new Parameter("val", _decl, _version, _comment));
      return method;
   }

   @Override
   public Method getUnsetter() {
      throw new RuntimeException("Managed properties have no unsetter");
   }

   @Override
   public Method getPeeker() {
      String peekerName = getPeekerPrefix() + Utils.capitalize(_name);
      return new Method(_container, peekerName, _decl, _version, _comment);
   }

   @Override
   public Method getSwapper() {
      String swapperName = getSwapperPrefix() + Utils.capitalize(_name);
      Method method = new Method(_container, swapperName, EvdatixDecl.voidType, _version, _comment);
      method.addParameter(new Parameter("val", _decl, _version, _comment));
      return method;
   }

   @Override
   public String getAccessorPrefix() {
      return _decl.isBoolean() ? "Is" : "Get";
   }
   
   @Override
   public String getMutatorPrefix() {
      if (_readonly) {
         throw new RuntimeException("Readonly managed property has no mutator");
      }
       return "Set";
   }

   @Override
   public String getUnsetterPrefix() {
      // Only declarations that are optional, primitive and not arrays get a prefix; any other
      // declaration throws.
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
      // Follows the declaration alone; setInternalBefore does not affect the result.
      return _decl.isInternal();
   }
   
   @Override
   public Version getInternalBefore() {
      return _internalBefore;
   }

   @Override
   void print(String indent) {
      super.print(indent);
      if (_internalBefore != null) {
         System.out.print(" internal before: " + _internalBefore.getEvdatixName());
      }
   }

   private Version _internalBefore;
}
