/*
 * Maps a model type reference to what a Python stub needs: the package and class to import and the
 * name to write where the type is used. Types backed by a model object are named by their dotted
 * chain of class names, shortened by the leading part they share with the class that uses them.
 * Declarations without an object map to builtin names or fixed library classes. The public
 * overloads build both chains and pass the declaration's array and optional flags to one private
 * resolver.
 */
package emitters.bindings.python;

import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;

import java.util.List;

public final class AstUtil {
    /**
     * Immutable result. packageName and importClassName stay null for builtins such as int or str,
     * which tells callers no import is needed.
     */
    public static final class TypeDesc {
        public TypeDesc(final String typePackageName,
                        final String importClassName,
                        final String typeName,
                        final boolean isArray,
                        final boolean isOptional) {
            this.packageName = typePackageName;
            this.importClassName = importClassName;
            this.typeName = typeName;
            this.isArray = isArray;
            this.isOptional = isOptional;
        }
        public final String packageName;
        public final String importClassName;
        public final String typeName;
        public final boolean isArray;
        public final boolean isOptional;
    }

    /**
     * Used for base classes, so the array and optional flags are always false.
     */
    public static TypeDesc getType(EvdatixObject base, EvdatixObject obj) {
        // Each chain is the container names followed by the class's own name.
        final List<String> typeClassNames = base.getContainerNameList();
        typeClassNames.add(base.getClassName());

        final List<String> objClassNames = obj.getContainerNameList();
        objClassNames.add(obj.getClassName());

        return getType(base.getPackage(), false, false, typeClassNames, objClassNames);
    }

    public static TypeDesc getType(final EvdatixDecl decl, final EvdatixObject container) {
        final EvdatixObject typeObj = decl.getObject();
        // Declarations with no model object are builtins or fixed library types, and the switch in
        // the one-argument overload resolves them.
        if (typeObj == null) {
            return getType(decl);
        }

        final List<String> typeClassNames = typeObj.getContainerNameList();
        typeClassNames.add(typeObj.getClassName());

        final List<String> propClassNames = container.getContainerNameList();
        propClassNames.add(container.getClassName());

        return getType(typeObj.getPackage(), decl.isArray(), decl.isOptional(),
                       typeClassNames, propClassNames);
    }

    private static TypeDesc getType(final String packageName,
                                    final boolean isArray,
                                    final boolean isOptional,
                                    final List<String> typeClassNames,
                                    final List<String> objClassNames) {
        assert packageName != null && packageName.length() > 0;
        assert typeClassNames != null && !typeClassNames.isEmpty();
        assert objClassNames != null && !objClassNames.isEmpty();
        // Skips the leading class names both chains share. Type [Outer, Inner] used from [Outer]
        // shares one name, so it is written Inner; used from an unrelated [Other], nothing is
        // shared and it is written Outer.Inner.
        int size = Math.min(typeClassNames.size(), objClassNames.size());
        int i;
        for (i = 0; i < size; i++) {
             final String className = typeClassNames.get(i);
             final String objName = objClassNames.get(i);
             if (!className.equals(objName)) break;
        }
        StringBuilder typeName = new StringBuilder();
        for (; i < typeClassNames.size(); i++) {
            typeName.append(typeClassNames.get(i));
            if (i < typeClassNames.size() - 1) typeName.append(".");
        }
        // If the property's object is a nested class being accessed at its container containing
        // level for example typeName will be empty and we need to add by default the leaf.
        if (typeName.length() == 0) {
            typeName.append(typeClassNames.get(typeClassNames.size() - 1));
        }
        // The import is always the first name of the type chain, and the rest of the dotted name
        // is reached through it.
        return new TypeDesc(packageName, typeClassNames.get(0), typeName.toString(),
                            isArray, isOptional);
    }

    private static TypeDesc getType(final EvdatixDecl decl) {
        String packageName = null;
        String importClassName = null;
        String typeName = null;
        // All integer widths collapse to int and both floating types to float. These builtins,
        // along with bool and str, leave package and import null.
        switch (decl.getTypeId()) {
            // A void return is written as typing.NoReturn.
            case VOID:
                packageName = "typing";
                importClassName = "NoReturn";
                typeName = "NoReturn";
                break;
            case BOOLEAN:
                typeName = "bool";
                break;
            case BYTE:
            case SHORT:
            case INT:
            case LONG:
                typeName = "int";
                break;
            case FLOAT:
            case DOUBLE:
                typeName = "float";
                break;
            case STRING:
                typeName = "str";
                break;
            case DATETIME:
                packageName = "evdatix";
                importClassName = "DateTime";
                typeName = "DateTime";
                break;
            case URI:
                packageName = "evdatix";
                importClassName = "URI";
                typeName = "URI";
                break;
            case BINARY:
                packageName = "evdatix";
                importClassName = "Binary";
                typeName = "Binary";
                break;
            case TYPENAME:
                packageName = "evdatix";
                importClassName = "TypeName";
                typeName = "TypeName";
                break;
            case PROPPATH:
                packageName = "evdatix";
                importClassName = "PropertyPath";
                typeName = "PropertyPath";
                break;
            case METHODNAME:
                packageName = "evdatix";
                importClassName = "MethodName";
                typeName = "MethodName";
                break;
            case ANY:
                packageName = "evdatix";
                importClassName = "Any";
                typeName = "Any";
                break;
            // Object kinds reach this switch only without a model object, so they fall back to a
            // generic dynamic data, managed object or enum class.
            case ENUM:
            case DATA:
            case MANAGED:
                if (decl.getObject() != null) {
                    assert false;
                } else if (decl.isData()) {
                    packageName = "evdatix";
                    importClassName = "DynamicData";
                    typeName = "DynamicData";
                } else if (decl.isManaged()) {
                    packageName = "evdatix";
                    importClassName = "ManagedObject";
                    typeName = "ManagedObject";
                } else if (decl.isEnum()) {
                    packageName = "VmomiSupport";
                    importClassName = "Enum";
                    typeName = "Enum";
                } else {
                    assert false;
                }
                break;
            default:
                assert false;
                break;
        };
        return new TypeDesc(packageName, importClassName, typeName, decl.isArray(), decl.isOptional());
    }
}
