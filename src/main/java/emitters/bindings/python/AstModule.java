/*
 * Turns one EvdatixObject into a class tree of nested classes or enums, properties and methods,
 * plus the imports their types need. Adding each member asks AstUtil for its type description and
 * records the needed import as a side effect, so the import set is complete only after the tree is
 * built. The filter decides, item by item, which nested objects, properties, methods and
 * parameters are left out. Members are chained through left-sibling links that a visitor reads to
 * decide spacing.
 */
package emitters.bindings.python;

import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Property;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;

import java.util.TreeSet;

/**
 * Builds the whole tree for one EvdatixObject in the constructor. The tree is one top-level class
 * plus the sorted, deduplicated imports its types need.
 */
public final class AstModule extends AstNode {
    public AstModule(final EvdatixObject evdatixObject, final AstNodeFilter astNodeFilter) {
        super(evdatixObject.getClassName());
        _evdatixObject = evdatixObject;
        _astNodeFilter = astNodeFilter;

        buildAstModule();
    }

    public String getEvdatixName() {
        return _evdatixObject.getEvdatixName();
    }

    public String getPackage() {
        return _evdatixObject.getPackage();
    }

    public void accept(AstNodeVisitor visitor) {
        visitor.begin(this);
        for (final AstImport imp : _imports) {
            imp.accept(visitor);
        }
        _astClass.accept(visitor);
        visitor.end(this);
    }

    /**
     * The module's name is the object's class name, so a type whose outermost class is this
     * module's own class, such as one of its nested classes, gets no import.
     */
    private void addImport(String packageName, String className) {
        if (_name.equals(className)) { // Don't import ourself
            return;
        }
        _imports.add(new AstImport(className, packageName));
    }

    /**
     * Builtin types such as bool or str carry no package and add nothing. An optional type also
     * needs typing.Optional for the emitted annotation.
     */
    private void addImport(AstUtil.TypeDesc desc) {
        if (desc.packageName != null && desc.importClassName != null) {
            addImport(desc.packageName, desc.importClassName);
        }
        if (desc.isOptional) addImport("typing", "Optional");
    }

    private AstClass createAstClass(EvdatixObject evdatixObject) {
        AstClass astClass = null;
        EvdatixObject base = evdatixObject.getBaseObject();
        if (base == null) {
            astClass = new AstClass(evdatixObject.getName());
        } else {
            // The base is resolved relative to the module's top-level object, so a base nested in
            // the same outer class is named without the prefix they share.
            AstUtil.TypeDesc desc = AstUtil.getType(base, _evdatixObject);
            addImport(desc);
            astClass = new AstClass(evdatixObject.getName(), desc.typeName);
        }
        return astClass;
    }

    private AstProperty addProperty(AstClass astClass, Property property, AstNode leftSibling) {
        EvdatixObject container = property.getContainer();
        assert container != null;
        AstUtil.TypeDesc desc = AstUtil.getType(property.getDecl(), container);
        addImport(desc);
        AstProperty astProperty = null;
        // Only managed and data containers are expected here. The kind decides whether the visitor
        // emits a read-only accessor or an annotated field.
        if (container.getKind() == EvdatixObject.Kind.ManagedObject) {
            astProperty =  new AstProperty.Managed(property.getName(), leftSibling, desc.typeName,
                                                     desc.isArray, desc.isOptional);
        } else if (container.getKind() == EvdatixObject.Kind.DataObject) {
            astProperty =  new AstProperty.Data(property.getName(), leftSibling, desc.typeName,
                                                  desc.isArray, desc.isOptional);
        } else {
            assert false;
        }
        astClass.addProperty(astProperty);
        return astProperty;
    }

    /**
     * Enum values become string properties whose value is the name in single quotes, so value ON
     * gives ON with value 'ON'. The values chain to each other as siblings, and the first has no
     * sibling inside the enum class.
     */
    private AstClass addEnum(EvdatixObject nestedObject) {
        addImport("VmomiSupport", "Enum");
        final AstClass astClass = new AstClass(nestedObject.getName(), "Enum");
        AstNode leftSibling = null;
        for (final String value : ((emitters.model.Enum)nestedObject).getValueList()) {
            final AstProperty astProperty = new AstProperty.Enum(value, leftSibling, "'" + value + "'");
            astClass.addProperty(astProperty);
            leftSibling = astProperty;
        }
        return astClass;
    }

    private AstClass addNestedClass(AstClass parent, EvdatixObject nestedObject, AstNode leftSibling) {
        AstClass nestedClass = null;
        if (nestedObject.getKind() == EvdatixObject.Kind.Enum) {
            nestedClass = addEnum(nestedObject);
        } else {
            nestedClass = addClass(nestedObject);
        }
        // The nested class's own sibling is set after it is built, because addClass and addEnum
        // each start the member chain of their class from null.
        nestedClass.setLeftSibling(leftSibling);
        parent.addNestedClass(nestedClass);
        return nestedClass;
    }

    private AstMethod addMethod(Method method, AstClass parent, AstNode leftSibling) {
        final EvdatixDecl decl;
        // Task methods use the shared task return declaration when one is defined; otherwise they
        // use their own declared return.
        if (method.isTask() && Method.taskReturnDecl() != null) {
            decl = Method.taskReturnDecl();
        } else {
            decl = method.getReturnDecl();
        }
        EvdatixObject container = method.getContainer();
        AstUtil.TypeDesc desc = AstUtil.getType(decl, container);
        addImport(desc);
        AstMethod astMethod = new AstMethod(method.getName(), leftSibling,
                new AstMethod.ReturnType(desc.typeName, desc.isArray, desc.isOptional));
        for (final Parameter param : method.getParameterList()) {
            if (_astNodeFilter.filter(param)) continue;
            AstUtil.TypeDesc paramDesc = AstUtil.getType(param.getDecl(), container);
            addImport(paramDesc);
            astMethod.addParam(new AstMethod.ParamDesc(param.getName(), paramDesc.typeName,
                        paramDesc.isArray, paramDesc.isOptional));
        }
        parent.addMethod(astMethod);
        return astMethod;
    }

    /**
     * Nested objects, then properties, then methods share one left-sibling chain, in the same
     * order AstClass.accept visits them, so each member's sibling is the one emitted just before
     * it. Only managed objects contribute methods.
     */
    private AstClass addClass(EvdatixObject evdatixObject) {
        AstClass astClass = createAstClass(evdatixObject);
        AstNode leftSibling = null;
        for (final EvdatixObject nestedObject :  evdatixObject.getNestedList()) {
            if (_astNodeFilter.filter(nestedObject)) continue;
            leftSibling = addNestedClass(astClass, nestedObject, leftSibling);
        }
        for (final Property property : evdatixObject.getPropertyList()) {
            if (_astNodeFilter.filter(property)) continue;
            leftSibling = addProperty(astClass, property, leftSibling);
        }

        if (evdatixObject.getKind() == EvdatixObject.Kind.ManagedObject) {
            final ManagedObject managedObject = (ManagedObject)evdatixObject;
            for (final Method method : managedObject.getMethodList()) {
                if (_astNodeFilter.filter(method)) continue;
                leftSibling = addMethod(method, astClass, leftSibling);
            }
        }
        return astClass;
    }

    /**
     * Runs after the class tree is built, because that is when imports are collected.
     * TreeSet.lower links each import to the one sorted before it, with null for the first. The
     * class follows the last import so the visitor can separate them with a blank line.
     */
    private void buildAstModule() {
        _astClass = addClass(_evdatixObject);
        for (final AstImport imp : _imports) {
            imp.setLeftSibling(_imports.lower(imp));
        }
        if (!_imports.isEmpty()) {
            _astClass.setLeftSibling(_imports.last());
        }
    }

    private final EvdatixObject _evdatixObject;
    private final AstNodeFilter _astNodeFilter;
    private final TreeSet<AstImport> _imports = new TreeSet<AstImport>();
    private AstClass _astClass = null;
}
