package emitters.model;

/**
 * Parameter of a method.
 */
public class Parameter extends Field {
   public Parameter(String name, EvdatixDecl decl, String privId, Version version, String comment) {
      super(name, decl, privId, version, comment);
   }

   public Parameter(String name, EvdatixDecl decl, Version version, String comment) {
      this(name, decl, null, version, comment);
   }
}
