/*
 * Writes Python stub files (.pyi) under a root directory, one per model object whose simplified
 * version allows emitting APIs. For each such object it builds an AstModule with a
 * VersionNodeFilter and walks it with a fresh visitor. Module begin writes the package's
 * __init__.pyi and opens the object's file, the imports and class tree write lines into it, and
 * module end closes it. Blank lines between members are chosen from each node's left sibling.
 */
package emitters.bindings.python;

import emitters.model.EvdatixObject;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PyInterfacesEmitter extends PythonEmitter {
    public PyInterfacesEmitter(final String dirname, boolean isInternal) {
        super(isInternal);
        _dirname = dirname;
    }

    @Override
    public void emitObjects(List<EvdatixObject> objects) {
        for (EvdatixObject obj : objects) {
            // Do a bit of pre-processing on the evdatix object.
            if (!simplifyVersion(obj)._emitAPIs) continue;

            // A new visitor per object means the set of packages already given an __init__.pyi
            // starts empty for every module.
            final AstModule astModule = new AstModule(obj, new VersionNodeFilter());
            astModule.accept(new PyInterfacesVisitor());
        }
    }

    private final class PyInterfacesVisitor implements AstNodeVisitor {
        public void begin(AstModule astModule) {
            final String pyPackage = astModule.getPackage();
            createPackage(pyPackage);
            // Dots in the evdatix name become path separators, so "a.b.C" is written to a/b/C.pyi
            // under _dirname.
            String fileName = astModule.getEvdatixName().replace('.', File.separatorChar);
            beginFile(_dirname + File.separator + fileName + ".pyi");
        }

        public void end(AstModule astModule) {
            endFile();
        }

        /**
         * A blank line goes before an import whose package differs from the previous import's, and
         * before an import that follows a non-import node; the first import gets none. For
         * example, "from evdatix import Any" is separated from a following "from typing import
         * Optional".
         */
        public void visit(AstImport astImport) {
            final AstNode leftSibling = astImport.getLeftSibling();
            if (leftSibling != null) {
                if (leftSibling instanceof AstImport) {
                    final AstImport left = (AstImport)leftSibling;
                    // Put an extra newline if the package changes.
                    if (!left.getPackageName().equals(astImport.getPackageName())) {
                        emitLine();
                    }
                } else {
                    emitLine();
                }
            }
            emitPartial("from ", astImport.getPackageName(), " import ", astImport.getName());
            emitLine();
        }

        /**
         * A class with a left sibling, whether the last import or an earlier member, gets a blank
         * line first. The body stays indented until end(AstClass) unindents after all members.
         */
        public void begin(AstClass astClass) {
            final AstNode leftSibling = astClass.getLeftSibling();
            if (leftSibling != null) {
                emitLine();
            }
            final String base = astClass.getBaseName();
            if (base != null) {
                assert base.length() > 0;
                emitPartial("class ", astClass.getName(), "(",  base, "):");
            } else {
                emitPartial("class ", astClass.getName(), ":");
            }
            emitLine();
            indent();
        }

        public void end(AstClass astClass) {
            unindent();
        }

        public void visit(AstMethod astMethod) {
            final AstNode leftSibling = astMethod.getLeftSibling();
            // Consecutive methods stay together, while a method after a property or nested class
            // gets a blank line.
            if (leftSibling != null && !(leftSibling instanceof AstMethod)) emitLine();
            emitPartial("def ", astMethod.getName(), "(self");
            final List<AstMethod.ParamDesc> paramList = astMethod.getParamList();
            for (final AstMethod.ParamDesc paramDesc : paramList) {
                emitPartial(", ");
                emitPartial(paramDesc.name);
                emitPartial(": ");
                // Array is tested before optional, so a parameter that is both is written list[T]
                // without Optional. An optional parameter x of type str gives ", x:
                // Optional[str]".
                if (paramDesc.isArray) {
                    emitPartial("list[");
                } else if (paramDesc.isOptional) {
                    emitPartial("Optional[");
                }
                emitPartial(paramDesc.type);
                if (paramDesc.isArray || paramDesc.isOptional) emitPartial("]");
            }
            emitPartial(") -> ");

            String closingBracket = null;
            final AstMethod.ReturnType returnType = astMethod.getReturnType();
            if (returnType.isArray) {
                emitPartial("list[");
                closingBracket = "]";
            } else if (returnType.isOptional) {
                emitPartial("Optional[");
                closingBracket = "]";
            }
            emitPartial(returnType.type);
            if (closingBracket != null) emitPartial(closingBracket);

            // Stubs have no body, so the line ends in an ellipsis, as in def Foo(self, x: int) ->
            // list[Bar]: ...
            emitPartial(": ...");
            emitLine();
        }

        public void visit(AstProperty astProperty) {
            if (astProperty instanceof AstProperty.Managed) {
                visit((AstProperty.Managed)astProperty);
            } else if (astProperty instanceof AstProperty.Data) {
                visit((AstProperty.Data)astProperty);
            } else if (astProperty instanceof AstProperty.Enum) {
                visit((AstProperty.Enum)astProperty);
            } else {
                assert false;
            }
        }

        private void visit(AstProperty.Managed managedProperty) {
            final AstNode leftSibling = managedProperty.getLeftSibling();
            if (leftSibling != null && !(leftSibling instanceof AstProperty)) emitLine();
            emitLine("@property");
            String closingBracket = null;
            emitPartial("def ", managedProperty.getName(), "(self) -> ");
            if (managedProperty.isArray()) {
                emitPartial("list[");
                closingBracket = "]";
            } else if (managedProperty.isOptional()) {
                emitPartial("Optional[");
                closingBracket = "]";
            }
            emitPartial(managedProperty.getType());
            if (closingBracket != null) emitPartial(closingBracket);
            emitPartial(": ...");
            emitLine();
        }

        /**
         * The closing bracket and default are emitted together, giving name: list[T] = [], name:
         * Optional[T] = None, or a bare name: T with no default.
         */
        private void visit(AstProperty.Data dataProperty) {
            final AstNode leftSibling = dataProperty.getLeftSibling();
            if (leftSibling != null && !(leftSibling instanceof AstProperty)) emitLine();
            String value = null;
            emitPartial(dataProperty.getName(), ": ");
            if (dataProperty.isArray()) {
                emitPartial("list[");
                value = "] = []";
            } else if (dataProperty.isOptional()) {
                emitPartial("Optional[");
                value = "] = None";
            }
            emitPartial(dataProperty.getType());
            if (value != null) emitPartial(value);
            emitLine();
        }

        /**
         * Emits a class variable such as ON: ClassVar[str] = 'ON', using the value that is already
         * quoted.
         */
        private void visit(AstProperty.Enum enumProperty) {
            final AstNode leftSibling = enumProperty.getLeftSibling();
            if (leftSibling != null && !(leftSibling instanceof AstProperty)) emitLine();
            emitPartial(enumProperty.getName(), ": ClassVar[", enumProperty.getType(), "] = ",
                        enumProperty.getValue());
            emitLine();
        }

        /**
         * Dots in the package become directories, and __init__.pyi there is opened and closed with
         * nothing emitted in between. The set stops a second write for the same package within
         * this visitor.
         */
        private void createPackage(String pyPackage) {
            String packageDir = pyPackage.replace('.', File.separatorChar);
            if (_processedPackages.contains(packageDir)) return;
            beginFile(_dirname + File.separator + packageDir + File.separator + "__init__.pyi");
            endFile();
            _processedPackages.add(packageDir);
        }

        private final Set<String> _processedPackages = new HashSet<String>();
    }

    private final String _dirname;
}
