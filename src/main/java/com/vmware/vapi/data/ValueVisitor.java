package com.vmware.vapi.data;

/**
 * Visits data values by kind; error values are visited as structure values.
 */
public interface ValueVisitor {

    void visit(VoidValue value);

    void visit(BooleanValue value);

    void visit(IntegerValue value);

    void visit(DoubleValue value);

    void visit(StringValue value);

    void visit(SecretValue value);

    void visit(BlobValue value);

    void visit(OptionalValue value);

    void visit(ListValue value);

    void visit(StructValue value);}

