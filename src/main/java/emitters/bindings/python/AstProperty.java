/*
 * Describes one class member by a type name and array and optional flags. The three subclasses add
 * nothing but Enum's value, yet they let a visitor pick an output form by runtime type.
 */
package emitters.bindings.python;

public class AstProperty extends AstNode {
    public final static class Managed extends AstProperty {
        public Managed(final String name,
                       final AstNode leftSibling,
                       final String type,
                       final boolean isArray,
                       final boolean isOptional) {
            super(name, leftSibling, type, isArray, isOptional);
        }
    }

    public final static class Data extends AstProperty {
        public Data(final String name,
                    final AstNode leftSibling,
                    final String type,
                    final boolean isArray,
                    final boolean isOptional) {
            super(name, leftSibling, type, isArray, isOptional);
        }
    }

    /**
     * Enum values are always typed "str" and are never array or optional. The value is the literal
     * text to emit, already quoted by the caller.
     */
    public final static class Enum extends AstProperty {
        public Enum(final String name, final AstNode leftSibling, final String value) {
            super(name, leftSibling, "str", false, false);
            _value = value;
        }

        public String getValue() { return _value; }
        private final String _value;
    }

    protected AstProperty(final String name,
                          final AstNode leftSibling,
                          final String type,
                          final boolean isArray,
                          final boolean isOptional) {
        super(name, leftSibling);
        _type = type;
        _isArray = isArray;
        _isOptional = isOptional;
    }

    /**
     * Every subclass shares this one visit callback, so the visitor must branch on the concrete
     * subclass itself.
     */
    public void accept(AstNodeVisitor visitor) {
        visitor.visit(this);
    }

    public String getType() { return _type; }
    public boolean isArray() { return _isArray; }
    public boolean isOptional() { return _isOptional; }

    private final String _type;
    private final boolean _isArray;
    private final boolean _isOptional;
}
