package emitters.bindings.python;

/**
 * Visits a module tree: the module and each class are seen at their begin and end, imports,
 * properties and methods once.
 */
public interface AstNodeVisitor {
    void begin(AstModule astModule);
    void end(AstModule astModule);
    void visit(AstImport astImport);
    void begin(AstClass astClass);
    void end(AstClass astClass);
    void visit(AstMethod astMethod);
    void visit(AstProperty astProperty);
}
