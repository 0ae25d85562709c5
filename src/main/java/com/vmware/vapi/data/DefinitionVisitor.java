package com.vmware.vapi.data;

/**
 * Visits data definitions by kind; error definitions are visited as structure definitions.
 */
public interface DefinitionVisitor {

    void visit(VoidDefinition definition);

    void visit(BooleanDefinition definition);

    void visit(IntegerDefinition definition);

    void visit(DoubleDefinition definition);

    void visit(StringDefinition definition);

    void visit(BlobDefinition definition);

    void visit(SecretDefinition definition);

    void visit(OpaqueDefinition definition);

    void visit(OptionalDefinition definition);

    void visit(ListDefinition definition);

    void visit(StructDefinition definition);

    void visit(StructRefDefinition definition);

    void visit(DynamicStructDefinition definition);

    void visit(AnyErrorDefinition definition);}

