/*
 * Models one generated class as a node that holds its nested classes, properties and methods, each
 * in its own list in insertion order. A visitor sees begin, then every nested class, then every
 * property, then every method, then end. Callers that want output in a given order must add
 * members in that order.
 */
package emitters.bindings.python;

import java.util.ArrayList;
import java.util.List;

public final class AstClass extends AstNode {
    public AstClass(final String name) {
        this(name, null);
    }

    public AstClass(final String name, final String baseName) {
        super(name);
        _baseName = baseName;
    }

    /**
     * End comes only after all members, so a visitor can close whatever begin opened, such as an
     * indent level.
     */
    public void accept(AstNodeVisitor visitor) {
        visitor.begin(this);
        for (final AstClass nestedClass : _nestedClasses) {
            nestedClass.accept(visitor);
        }
        for (final AstProperty property : _properties) {
            property.accept(visitor);
        }
        for (final AstMethod method : _methods) {
            method.accept(visitor);
        }
        visitor.end(this);
    }

    public String getBaseName() {
        return _baseName;
    }

    public void addProperty(final AstProperty astProperty) {
        _properties.add(astProperty);
    }

    public void addNestedClass(final AstClass astClass) {
        _nestedClasses.add(astClass);
    }

    public void addMethod(final AstMethod astMethod) {
        _methods.add(astMethod);
    }

    private final String _baseName;
    private final List<AstClass> _nestedClasses = new ArrayList<AstClass>();
    private final List<AstProperty> _properties = new ArrayList<AstProperty>();
    private final List<AstMethod> _methods = new ArrayList<AstMethod>();
}
