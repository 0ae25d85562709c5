/*
 * Generates C++ header files from the model objects: for each non-builtin object, a declaration
 * header with its class, nested types, TypeInfo externs and managed-object stub, plus a second
 * header with out-of-class inline bodies that includes the first. emitObjects drives the whole
 * run, then writes optional aggregate headers and a per-namespace versions header. The export
 * prefixes _classApiDecl, _memberApiDecl and _inlineApiDecl are fixed once in processOptions and
 * prepended to most emitted declarations, so option parsing must finish before any object is
 * emitted. Each getAPIAuditingMsg result goes along with a declaration, so that audited types and
 * methods get an extra audit attribute.
 */
package emitters.bindings.cpp;

import emitters.NsVersionAliases;
import emitters.Versions;
import emitters.bindings.APIAudit;
import emitters.core.SyntaxException;
import emitters.model.DataObject;
import emitters.model.DataProperty;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Property;
import emitters.model.Version;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Most emit helpers write into the file opened by the last beginHeader call and depend on the
 * current indent and namespace, so each begin/end pair and each setNamespace(...)/setNamespace("")
 * pair must stay balanced.
 */
public class CppInterfaceEmitter extends CppEmitter {
	private static final String INTERNAL_API_WARNING = "REFERENCING_INTERNAL_API";
	private static final String DEPRECATED_API_WARNING = "REFERENCING_DEPRECATED_API";

	/**
	 * Export prefixes placed before class, out-of-line member and inline declarations; member and
	 * inline stay empty unless inline export macros are turned on.
	 */
	private String _classApiDecl = "";
	private String _memberApiDecl = "";
	private String _inlineApiDecl = "";
	/**
	 * Read once in the constructor; NOTSET turns off all audit markers and the audit header
	 * include.
	 */
	private APIAudit _apiAuditingType;

	private boolean _emitInlineApi = false;
	/**
	 * Filled from the comma-separated "aggregate.hpp" option; the TreeSet drops duplicates and
	 * keeps a sorted iteration order.
	 */
	private Set<String> _aggregateHeaderSet = new TreeSet<>();


	public CppInterfaceEmitter(Map<String, String> options,
	                           String directory) {
		super(options);
		setHeadersDir(directory);

		// The APIAUDIT system property may be absent, in which case null is passed to the audit
		// setup.
		String apiAuditOption = System.getProperty("APIAUDIT", null);
		_apiAuditingType = APIAudit.initAPIAuditing(apiAuditOption);
	}

	@Override
	public void processOptions() {
		// The base options are handled first, so _apiHeaderFile, _apiName and _emitInlineApi are
		// known before the headers below are registered.
		super.processOptions();

		addHeader("vmomi/client.h");
		addHeader("vmomi/Validator.h");
		if (_apiAuditingType != APIAudit.NOTSET) {
			addHeader("vmomi/ApiAudit.h");
		}

		// When an API header file is configured it is written right away: the export macro is
		// chosen by whether the STATIC_ or EXPORT_ define is set, falling back to the client form,
		// and it is then added to the default header list.
		if (_apiHeaderFile != null) {
			beginHeader(_apiHeaderFile);

			emitLine("#ifndef " + _apiName);

			emitLine("#   if defined STATIC_" + _apiName);
			emitLine("#      define " + _apiName + " VMW_LIB_STATIC");

			emitLine("#   elif defined EXPORT_" + _apiName);
			emitLine("#      define " + _apiName + " VMW_LIB_DYNAMIC");

			emitLine("#   else");
			emitLine("#      define " + _apiName + " VMW_LIB_CLIENT");

			emitLine("#   endif");
			emitLine("#endif");

			emitLine();

			emitLine("#define " + _apiName + "_CLASS VMOMI_EXPORT_CLASS(" + _apiName + ")");
			emitLine("#define " + _apiName + "_MEMBER VMOMI_EXPORT_MEMBER(" + _apiName + ")");
			emitLine("#define " + _apiName + "_INLINE VMOMI_EXPORT_INLINE(" + _apiName + ")");
			endFile();

			addHeader(_apiHeaderFile);
		}

		// With inline export on, each of the three prefixes is the matching _CLASS/_MEMBER/_INLINE
		// macro plus a space; without it only classes get _apiDecl, and member and inline
		// declarations get no prefix.
		if (_emitInlineApi) {
			_classApiDecl = _apiName + "_CLASS ";
			_memberApiDecl = _apiName + "_MEMBER ";
			_inlineApiDecl = _apiName + "_INLINE ";
		} else {
			_classApiDecl = _apiDecl;
		}
	}

	@Override
	protected void processCppOption(String key, String value) {
		if (key.equals("aggregate.hpp")) {
			// A value such as "a/b.h,a/b/c.h" adds two entries; emitObjects later assumes each
			// entry holds both a '.' and a '/'.
			for (String header : value.split(",")) {
				_aggregateHeaderSet.add(header);
			}
		} else if (key.equals("emit.inline.api")) {
			// Any value other than "true" (ignoring case) turns inline export off.
			_emitInlineApi = Boolean.parseBoolean(value);
		}
	}

	/**
	 * Given that API auditing has been turned on, if obj or method needs to be
	 * audited, returns the string indicating to emit a declaration with
	 * attribute to audit it, else null
	 *
	 * The audited trait depends on _apiAuditingType: internal declarations
	 * yield REFERENCING_INTERNAL_API, deprecated ones
	 * REFERENCING_DEPRECATED_API.
	 *
	 * @param[in] isInternal    true if the declaration is internal
	 * @param[in] isDeprecated  true if the declaration is deprecated
	 */
	public String getAPIAuditingMsg(boolean isInternal, boolean isDeprecated) {
		// Each audit mode looks at only one flag, so in INTERNAL mode a deprecated-only
		// declaration gets null, and in DEPRECATED mode an internal-only one gets null.
		if (_apiAuditingType == APIAudit.NOTSET) {
			return null;
		}

		if (_apiAuditingType == APIAudit.INTERNAL) {
			if (isInternal) {
				return INTERNAL_API_WARNING;
			}
		} else if (_apiAuditingType == APIAudit.DEPRECATED) {
			if (isDeprecated) {
				return DEPRECATED_API_WARNING;
			}
		} else {
			// Only reached if APIAudit gains a value that has no branch above.
			throw new RuntimeException("Unexpected API audit type: "
			                           + _apiAuditingType);
		}
		return null;
	}

	public String getAPIAuditingMsg(EvdatixObject obj) {
		return getAPIAuditingMsg(obj.isInternal(), obj.isDeprecated());
	}

	public String getAPIAuditingMsg(Method method) {
		return getAPIAuditingMsg(method.isInternal(), method.isDeprecated());
	}

	@Override
	public void emitObjects(List<EvdatixObject> objects) {
		List<EvdatixObject> emitObjects = new ArrayList<>();
		// Builtin objects are dropped first, so neither the per-object files nor the aggregate
		// headers below list them.
		for (EvdatixObject obj : objects) {
			if (!isBuiltin(obj)) {
				emitObjects.add(obj);
			}
		}
		objects = emitObjects;

		for (EvdatixObject obj : objects) {
			String declFilename = getHeaderDeclFile(obj);
			String objNs = obj.getNamespace();

			// Two files per object: the object header carries the out-of-class inlines and
			// includes the decl file; the decl file carries the class bodies and the TypeInfo
			// externs, which are written after leaving the namespace so their names are formatted
			// from the global scope.
			beginObjHeader(obj, declFilename);
			setNamespace(objNs);
			emitOutOfDeclInlines(obj);
			setNamespace("");
			endObjHeader(obj);

			beginObjDecl(obj, declFilename);
			setNamespace(objNs);
			emitObject(obj);
			setNamespace("");
			emitTypeDecl(obj);
			endFile();
		}

		// Aggregate headers are written only when the option was given; each map key K becomes
		// file K.h including every header registered under K.
		if (!_aggregateHeaderSet.isEmpty()) {
			Map<String, Set<String>> headerMap = new TreeMap<>();

			// Insert aggregate header file directories into the map.
			for (String header : _aggregateHeaderSet) {
				// The key is the entry minus its extension, e.g. "x/y.h" gives key "x/y", so
				// another header can be registered under it as a directory.
				int index = header.lastIndexOf('.');
				String path = header.substring(0, index);
				headerMap.put(path, new TreeSet<String>());
			}

			// Register aggregate header files in the header map.
			for (String header : _aggregateHeaderSet) {
				// Registration is by parent directory: for entries "x/y.h" and "x/y/z.h",
				// "x/y/z.h" has directory "x/y" and joins that set, while "x/y.h" has directory
				// "x", which has no key, so it is skipped.
				int index = header.lastIndexOf('/');
				String path = header.substring(0, index);
				registerInHeaderMap(header, path, headerMap);
			}

			// Register namespace aggregate header files in the header map.
			for (EvdatixObject obj : objects) {
				// Each object header is registered under its namespace directory, e.g. namespace
				// "a.b" becomes _headersDir + "a/b", so an aggregate entry "a/b.h" under
				// _headersDir collects every class of that namespace.
				String headerPath = _headersDir
				                    + obj.getNamespace().replace('.', '/');
				String header = headerPath + "/" + obj.getClassName() + ".h";
				registerInHeaderMap(header, headerPath, headerMap);
			}

			// Emit the aggregate header files.
			for (Map.Entry<String, Set<String>> entry : headerMap.entrySet()) {
				beginHeader(entry.getKey() + ".h");
				emitIncludes(entry.getValue());
				endFile();
			}
		}

		// The versions header is written once per run, after all object files.
		emitVersionsHeader();
	}

	private void registerInHeaderMap(String header,
			String path, Map<String, Set<String>> map) {
		// Paths with no aggregate key are ignored silently instead of creating a new aggregate
		// file.
		Set<String> headerSet = map.get(path);
		if (headerSet != null) {
			headerSet.add(header);
		}
	}

	/**
	 * Always throws; the list names the remaining unsorted types, in their order at the time the
	 * cycle is found.
	 */
	private void ThrowCyclicDependency(EvdatixObject obj, EvdatixObject[] objects) {
		StringBuilder sb = new StringBuilder(
				"Cyclic dependency between nested types: ");
		String sep = "";
		for (EvdatixObject nestedObj : objects) {
			sb.append(sep);
			sb.append(nestedObj.getName());
			sep = ", ";
		}
		throw SyntaxException.at(obj, sb.toString());
	}

	/**
	 * Sort nested objects so that each type comes after the nested types it
	 * depends on. Throws a SyntaxException on cyclic dependencies.
	 */
	private void sortByDependency(EvdatixObject obj, EvdatixObject[] objects) {
		// Selection-style pass: for each front slot, try candidates until one has no dependency on
		// a later element; the slots after untestedIdx hold candidates already rejected for this
		// front slot. Example [A,B] where A depends on B: A is swapped to the back, giving [B,A],
		// and B passes. If B also depended on A, the self-swap at index 0 makes untestedIdx -1 and
		// the cycle is reported. Arrays of length 0 or 1 are left as they are.
		for (int frontIdx = 0; frontIdx < objects.length - 1; ++frontIdx) {
			for (int untestedIdx = objects.length - 1; ; --untestedIdx) {
				// Every candidate from frontIdx to the end has been rejected, so each remaining
				// type depends on another remaining one.
				if (untestedIdx < frontIdx) {
					ThrowCyclicDependency(obj, Arrays.copyOfRange(objects,
							frontIdx, objects.length));
				}
				boolean foundUntestedDependent = false;
				// Only later elements are checked; earlier slots are already placed, so depending
				// on them is allowed.
				for (int i = frontIdx + 1; i < objects.length; ++i) {
					if (objects[frontIdx].dependsOn(objects[i])) {
						foundUntestedDependent = true;
						break;
					}
				}
				if (!foundUntestedDependent) {
					break;
				}
				// Move the dependent type at frontIdx to the back of the
				// untested section and test the next candidate.
				EvdatixObject temp = objects[frontIdx];
				objects[frontIdx] = objects[untestedIdx];
				objects[untestedIdx] = temp;
			}
		}
	}

	private void emitNestedObjects(EvdatixObject obj) {
		// The nested list is copied into an array so sorting reorders only this copy, not the
		// object's own list.
		EvdatixObject[] nestedObjects = new EvdatixObject[obj.getNestedList().size()];
		nestedObjects = obj.getNestedList().toArray(nestedObjects);
		sortByDependency(obj, nestedObjects);

		// Forward declarations of every non-enum nested class come first, so one nested body can
		// name a sibling through a pointer or reference before that sibling's body.
		for (EvdatixObject nestedObj : nestedObjects) {
			if (nestedObj.getKind() != EvdatixObject.Kind.Enum) {
				emitLine("class " + nestedObj.getClassName() + ";");
			}
		}
		for (EvdatixObject nestedObj : nestedObjects) {
			emitGap();
			emitObject(nestedObj);
		}
	}

	/*
	 * Emit the TypeInfo declarations, MethodObjects array declarations for
	 * ManagedObjects and call for emitting TypeInfo declaration for nested
	 * objects.
	 */
	private void emitTypeDecl(EvdatixObject obj) {
		emitLine(formatDecl("extern const " + _apiDecl + "Vmomi::TypeInfo", formatTypeInfo(obj)), ";");
		if (obj.getKind() == EvdatixObject.Kind.ManagedObject) {
			emitLine(formatDecl("extern " + _apiDecl + "Vmomi::ManagedMethod *",
			                    formatMethodObjects((ManagedObject)obj)), "[];");
		}
		// Recurses, so nested types at any depth get their TypeInfo (and method array) externs in
		// the same decl file.
		for (EvdatixObject nestedObj : obj.getNestedList()) {
			emitTypeDecl(nestedObj);
		}
	}

	private void emitObject(EvdatixObject obj) {
		// Only DataObject, Enum and ManagedObject kinds are supported here; any other kind stops
		// generation.
		switch (obj.getKind()) {
		case DataObject:
			emitDataObject((DataObject)obj);
			break;
			case Enum:
				emitEnum((emitters.model.Enum)obj);
				break;
			case ManagedObject:
				emitManagedObject((ManagedObject)obj);
				break;
			default:
				throw new RuntimeException("Unexpected object type");
		}
	}

	private void emitManagedObject(ManagedObject obj) {
		emitClassHeader(obj);
		emitLine();
		// MoType gives the generated interface a fixed alias for its own class name.
		emitLine("typedef " + obj.getClassName() + " MoType;");
		emitLine();
		emitNestedObjects(obj);
		emitTypeMethod(obj);
		emitLine();

		// One audit marker for the whole object; when it is non-null it overrides each method's
		// own marker below.
		String apiAuditMsgMO = getAPIAuditingMsg(obj);

		for (Property property : obj.getPropertyList()) {
			EvdatixDecl decl = property.getDecl();
			String resultParamComment = getInParamString(decl);

			// For managed references with a known target type the result comment names the target
			// class instead of the parameter type.
			if (decl.isManaged() && decl.getObject() != null) {
				resultParamComment = "Reference to "
				                     + decl.getObject().getClassName()
				                     + " object";
				emitLine("// Property Type: " + decl.getObject().getClassName());
			}

			emitComment(property.getComment(),
			            "@param result [out] " + resultParamComment);

			// Each accessor is emitted as a pure virtual, and a mutator is added only for writable
			// properties; the stub class below supplies the implementations.
			String methodDecl = "virtual " + formatMethodDecl(property.getAccessor());
			emitMethodDecl(methodDecl, apiAuditMsgMO);
			emitLine(" = 0;");

			if (!property.isReadonly()) {
				emitComment(property.getComment());
				methodDecl = "virtual " + formatMethodDecl(property.getMutator());
				emitMethodDecl(methodDecl, apiAuditMsgMO);
				emitLine(" = 0;");
			}

			emitLine();
		}

		for (Method method : obj.getMethodList()) {
			String resultParamComment = null;
			String apiAuditMsg = null;

			if (apiAuditMsgMO != null) { // methods inherit obj level auditing
				apiAuditMsg = apiAuditMsgMO;
			} else {
				apiAuditMsg = getAPIAuditingMsg(method);
			}

			if (method.isTask()) {
				// Task methods get an extra result comment; other methods pass null, which
				// emitComment ignores.
				resultParamComment = "@param result [out] Reference to Vim::Task object";
			}

			emitComment(method.getComment(), resultParamComment);
			String methodDecl = "virtual " + formatMethodDecl(method);
			emitMethodDecl(methodDecl, apiAuditMsg);
			emitLine(" = 0;");
		}

		// Emit methodtype string names
		for (Method method : obj.getMethodList()) {
			String methodName = method.getName();
			emitLine("static const char METHOD_" + methodName.toUpperCase() + "[];");
		}

		emitClassFooter(obj);
		emitManagedObjectStub(obj);
	}

	private void emitManagedObjectStub(ManagedObject obj) {
		// The cast assumes a managed object's base is also a managed object.
		ManagedObject base = (ManagedObject)obj.getBaseObject();
		String className = getStubName(obj);
		// A builtin base has no generated stub, so the generic stub implementation is used as the
		// base class instead.
		String baseImpl = (isBuiltin(base))
		                  ? "Vmomi::StubImpl"
		                  : getQualifiedStubName(base);

		String apiAuditMsgMO = getAPIAuditingMsg(obj);

		// The stub inherits the interface virtually, matching the virtual inheritance
		// emitClassHeader uses for managed objects.
		emitLine("class " + _apiDecl + getStubName(obj)
		         + " : virtual public " + obj.getClassName()
		         + ", public " + baseImpl + " {");
		emitLine("public:");
		indent();
		emitMethodDecl(className + "(Vmomi::MoRef *moref, Vmomi::StubAdapter *adapter, "
	                   + "Vmomi::RequestContext *context)", apiAuditMsgMO);
		emitLine(";");
		emitMethodDecl("~" + className + "()", apiAuditMsgMO);
		emitLine(";");
		// Overridden properties are included here so the stub declares concrete accessors for them
		// as well.
		for (Property property : obj.getPropertyListWithOverrides()) {
			emitMethodDecl(formatMethodDecl(property.getAccessor()), apiAuditMsgMO);
			emitLine(";");

			// Async variants come in pairs with each sync declaration only when that option is on.
			if (_emitAsyncStubMethods) {
				emitMethodDecl(formatAsyncMethodDecl(property.getAccessor()), apiAuditMsgMO);
				emitLine(";");
			}
		}
		emitLine();
		for (Method method : obj.getMethodList()) {
			String apiAuditMsg = (apiAuditMsgMO != null) ? apiAuditMsgMO
			                     : getAPIAuditingMsg(method);

			emitMethodDecl(formatMethodDecl(method), apiAuditMsg);
			emitLine(";");

			if (_emitAsyncStubMethods) {
				emitMethodDecl(formatAsyncMethodDecl(method), apiAuditMsg);
				emitLine(";");
			}
		}
		unindent();
		emitLine("};");
	}

	private void emitDataObject(DataObject obj) {
		String className = obj.getClassName();
		String apiAuditMsg = getAPIAuditingMsg(obj);

		emitClassHeader(obj);
		// Nested types are emitted inside the class body, right after the class header, before any
		// members.
		emitNestedObjects(obj);

		/*
		 * Emit Exception subclasses
		 */
		if (obj.isFault()) {
			// The nested Exception class has to exist before CreateException below, whose inline
			// body does new Exception(this).
			emitException(obj);

			// The access switch pattern: emitClassHeader left the body indented under "public:",
			// so each label is written one level out and the indent restored after it.
			unindent();
			emitLine("protected:");
			indent();
			emitLine(_memberApiDecl + "virtual NORETURN void ThrowInternal();");
			unindent();
			emitLine("public:");
			indent();
			emitLine(_inlineApiDecl + "virtual Exception *CreateException() { return new " + className
			         + "::Exception(this); }");
		}

		/*
		 * Public in-charge constructor
		 */
		emitMethodDecl(_memberApiDecl + className + "()", apiAuditMsg);
		emitLine(";");

		/*
		 * Public in-charge property constructor if the data type has any
		 * constructor properties.
		 */
		List<String> declList = getPropDeclList(obj);
		// The forwarding constructor takes the base class's constructor properties first, then
		// this type's own. With one base property a and one own property b it becomes
		// template<class T0, class T1> Name(T0&& a, T1&& b) : Base(std::forward<...<T0>>(a)),
		// m_b(std::forward<...<T1>>(b)) { }.
		if (declList.size() > 0) {
			List<Property> baseProps = getRecursiveConstructorProperties(obj.getBaseObject());
			List<Property> props     = getConstructorProperties(obj);
			String baseClassName     = getQualifiedClassName(obj.getBaseObject());

			List<String> types = new ArrayList<>();
			List<String> args = new ArrayList<>();
			List<String> baseParams = new ArrayList<>();
			List<String> inits = new ArrayList<>();

			// Emit properties from base classes.
			int i = 0;
			for (Property prop : baseProps) {
				String type = "T" + i;
				String protectedType = "Vmacore::ForceConstLvalue<" + type + ">";
				String param = getFormalName(prop);

				types.add("class " + type);
				args.add(type + "&& " + param);
				baseParams.add("std::forward<" + protectedType + ">(" + param + ")");
				++i;
			}
			// The base constructor call is always the first initializer, even when it has no
			// arguments.
			inits.add(baseClassName + "(" + join(baseParams) + ")");

			// Emit properties of the data type.
			for (Property prop : props) {
				String type = "T" + i;
				String protectedType = "Vmacore::ForceConstLvalue<" + type + ">";
				String param = getFormalName(prop);

				types.add("class " + type);
				args.add(type + "&& " + param);
				inits.add(getMemberName(prop) + "(std::forward<" + protectedType + ">(" + param + "))");
				++i;
			}

			emitLine("template<" + join(types) + ">");
			emitFunctionDecl(_inlineApiDecl + className + "(" + join(args) + ") :", apiAuditMsg);
			emitLine();
			indent();
			emitLine(join(inits));
			unindent();
			emitLine("{ }");
		}

		/*
		 * Public in-charge destructor
		 */
		emitMethodDecl(_memberApiDecl + "~" + className + "()", apiAuditMsg);
		emitLine(";");
		emitGap();

		/*
		 * Protected copy constructor
		 */
		unindent();
		emitLine("protected:");
		indent();
		emitMethodDecl(_memberApiDecl + className + "(const " + className + "& rhs)", apiAuditMsg);
		emitLine(";");
		emitGap();

		/*
		 * Emit interface Any
		 */
		unindent();
		emitLine("public: // interface Any");
		indent();
		emitTypeMethod(obj);
		emitCloneMethod(obj);

		if (_emitDiffMethod) {
			emitIsEqualMethod(obj);
			emitDiffPropertiesMethod(obj);
		}

		emitGap();

		/*
		 * Emit properties
		 */
		unindent();
		emitLine("public:");
		indent();
		// Each property produces, in order: getters, an optional conditional getter, array buffer
		// getters, a peeker, setters, a swapper and, for optional single values, an unsetter.
		for (Property p : obj.getPropertyList()) {
			DataProperty property = (DataProperty)p;

			String cppComment = property.getComment();
			if (cppComment == null) {
				cppComment = new String();
			}

			EvdatixDecl decl = property.getDecl();
			String returnTypeName = getPropertyReturnString(decl);
			String paramTypeName = getInParamString(decl);
			String memberName = getMemberName(property);
			String returnComment = returnTypeName;

			if (decl.isManaged() && decl.getObject() != null) {
				emitLine("// Property Type: " + decl.getObject().getClassName());
				returnComment = "Reference to " + decl.getObject().getClassName() + " object";
			}

			emitComment(property.getComment(), "@returns " + returnComment);
			String getterFun = formatDecl(returnTypeName, property.getAccessor().getName()) + "()";

			if (!decl.isArray()) {
				// Non-value, non-managed single properties get both a mutable and a const
				// reference getter; value and managed ones get one const getter.
				if ((decl.isValue() == false) && (decl.isManaged() == false)) {
					emitMethodDecl(_inlineApiDecl + getterFun, apiAuditMsg);
					emitLine(" { return " + memberName + "; }");

					emitMethodDecl(_inlineApiDecl + "const " + getterFun + " const", apiAuditMsg);
					emitLine(" { return " + memberName + "; }");
				} else {
					emitMethodDecl(_inlineApiDecl + getterFun + " const", apiAuditMsg);
					emitLine(" { return " + memberName + "; }");
				}

				/*
				 * Emit an interface to conditionally get an optional object.
				 */
				if (decl.isValue() && decl.isOptional()) {
					// For optional values this overload copies the value into val and returns
					// true, or returns false and leaves val untouched when the value is unset.
					emitMethodDecl(_inlineApiDecl + formatDecl("bool", property.getAccessor().getName())
					               + "(" + getBaseTypeString(decl)
					               + "& val) const", apiAuditMsg);
					emitLine(" {");
					indent();
					emitLine("if (!" + memberName + ".HasValue()) { return false; }");
					emitLine("val = " + memberName + ".GetValue();");
					emitLine("return true;");
					unindent();
					emitLine("}");
				}
			}
			/*
			 * Emit getters for arrays.
			 */
			else {
				// Array getters are only declared here; the const form calls the non-const one
				// through const_cast so both share one body.
				emitMethodDecl(_memberApiDecl + getterFun, apiAuditMsg);
				emitLine(";");
				emitMethodDecl(_inlineApiDecl + "const " + getterFun + " const ", apiAuditMsg);
				emitLine("{ return const_cast<" + className + "*>(this)->" + property.getAccessor().getName() + "(); }");

				String isSetFun = formatDecl("bool", property.getIsSet().getName()) + "()";
				emitMethodDecl(_inlineApiDecl + isSetFun + " const", apiAuditMsg);
				emitLine(";");
			}

			/*
			 * Emit property buffer getter for arrays.
			 */
			if (decl.isArray()) {
				// Both buffer getters return the member's Ptr(); noexcept is written into the
				// generated signatures.
				String fun =
				    formatDecl(getGetPtrPropertyReturnString(decl), property.getGetPtr().getName())
				    + "() noexcept";

				emitMethodDecl(_inlineApiDecl + fun, apiAuditMsg);
				indent(" {");
				emitLine("return " + memberName + ".Ptr();");
				unindent("}");

				String constFun =
				    formatDecl("const " + getGetPtrPropertyReturnString(decl), property.getGetPtr().getName())
				    + "() const noexcept";

				emitMethodDecl(_inlineApiDecl + constFun, apiAuditMsg);
				indent(" {");
				emitLine("return " + memberName + ".Ptr();");
				unindent("}");
			}

			/*
			 * Emit peekers for primitives, pointers, and optional values and
			 * references.
			 */
			String peekerFun = formatDecl(getPeekPropertyReturnString(decl), property.getPeeker().getName()) + "() const";
			// Single values get an inline peeker: a required value returns its member's address,
			// an optional one returns Peek(). The rest are declared here and defined in the object
			// header by emitDataObjectPeeker.
			if (decl.isSingleValue()) {
				emitMethodDecl(_inlineApiDecl + peekerFun, apiAuditMsg);
				emitLine(" {");
				indent();
				if (decl.isSingleValue() && !decl.isOptional()) {
					emitLine("return &" + memberName + ";");
				} else {
					emitLine("return " + memberName + ".Peek();");
				}
				unindent();
				emitLine("}");
			} else {
				emitMethodDecl(_memberApiDecl + peekerFun, apiAuditMsg);
				emitLine(";");
			}

			/*
			 * Emit setters for values and references.
			 */
			emitComment(property.getComment(), "@param val [in] new value");

			String setterFun = formatDecl("void", property.getMutator().getName()) + "(" + formatDecl(paramTypeName, "val") + ")";

			/*
			 * Emit setter for arrays.
			 */
			if (!decl.isSingleValue()) {
				emitLine("template<class T> inline void");
				emitLine(property.getMutator().getName() + "(Ref<T>&& val)");
				emitLine("{");
				indent();
				emitLine(memberName + " = std::move(val);");
				emitValidation(memberName, property.getIndex());
				unindent();
				emitLine("}");
			}

			/*
			 * Emit setters for single value properties.
			 */
			if (decl.isSingleValue()) {
				emitMethodDecl(_inlineApiDecl + setterFun, apiAuditMsg);
				emitLine(" {");
				indent();
				emitLine(memberName + " = val;");
				emitValidation(memberName, property.getIndex());
				unindent();
				emitLine("}");
				emitLine();

				// The template setter is enabled only when the member type is assignable from
				// ForceConstLvalue<T>, so it drops out of overload resolution instead of failing
				// inside its body.
				emitLine("template<class T,");
				emitLine("         class = typename std::enable_if<");
				emitLine("            std::is_assignable<" + getTypeString(decl)
				         + ", Vmacore::ForceConstLvalue<T>>::value>::type>");
				emitLine("inline void");
				emitLine(property.getMutator().getName() + "(T&& val)");
				emitLine(" {");
				indent();

				/*
				 * Non-optional strings are assigned with assign() instead of
				 * operator=.
				 */
				if (!decl.isOptional() &&
				    decl.getTypeId() == EvdatixDecl.TypeId.STRING) {
					emitLine(memberName + ".assign(std::forward<Vmacore::ForceConstLvalue<T>>(val));");
				} else {
					emitLine(memberName + " = std::forward<Vmacore::ForceConstLvalue<T>>(val);");
				}

				emitValidation(memberName, property.getIndex());
				unindent();
				emitLine("}");
				emitLine();
			} else {
				emitMethodDecl(_memberApiDecl + setterFun, apiAuditMsg);
				emitLine(";");
			}

			/*
			 * Emit swappers.
			 */
			String swapperFun = formatDecl("void", property.getSwapper().getName()) + "(" + formatDecl(getSwapPropertyInParamString(decl), "val") + ")";

			// Single-value swappers are inline; the others are declared here and defined by
			// emitDataObjectSwapper. The generated body asserts that val is non-null before
			// swapping.
			if (decl.isSingleValue()) {
				emitMethodDecl(_inlineApiDecl + swapperFun, apiAuditMsg);
				emitLine(" {");
				indent();
				emitLine("ASSERT(val != nullptr);");
				emitLine("Vmomi::Swap(" + memberName + ", val);");
				emitValidation(memberName, property.getIndex());
				unindent();
				emitLine("}");
			} else {
				emitMethodDecl(_memberApiDecl + swapperFun, apiAuditMsg);
				emitLine(";");
			}

			/*
			 * Emit unsetters for optional single values.
			 */
			if (decl.isOptional()) {
				if (decl.isSingleValue()) {
					emitComment(property.getComment());
					emitMethodDecl(_inlineApiDecl + formatDecl("void", property.getUnsetter().getName())
					               + "()", apiAuditMsg);
					emitLine(" { " + memberName + ".Unset(); }");
				}
			}
		}
		emitLine();

		unindent();
		// Member storage is private under one preprocessor switch and public otherwise.
		emitLine("#ifdef VMX86_SERVER");
		emitLine("private:");
		emitLine("#else // VMX86_SERVER");
		emitLine("public:");
		emitLine("#endif // VMX86_SERVER");
		indent();

		/*
		 * Emit internal properties
		 */
		for (Property property : obj.getPropertyList()) {
			// Every property gets a storage member, including arrays and optionals, typed by
			// getClassVariableDeclString.
			String memberName = getMemberName(property);
			EvdatixDecl decl = property.getDecl();
			emitComment(property.getComment());
			emitLine(formatDecl(getClassVariableDeclString(decl), memberName) + ";");
		}

		emitClassFooter(obj);
	}

	private void emitEnum(emitters.model.Enum obj) {
		emitComment(obj.getComment());
		emitLine("enum " + obj.getClassName() + " {");
		indent();
		for (String value : obj.getValueList()) {

			emitComment(obj.getComment(value));

			// Two specific enum types get their labels rewritten: one replaces the label
			// "namespace", which is a C++ keyword, and the other adds a prefix to every label.
			if (obj.getClassName().equals("VsanObjectTypeEnum")
				&& value.equals("namespace")) {
				value = "namespace_";
			}

			if (obj.getClassName().equals("VsanHealthLogLevelEnum")) {
				value = "HEALTH_LOG_" + value;
			}

			emitLine(value + ",");
		}
		unindent();
		emitLine("};");
		emitLine();
		emitLine("// Enum value strings for enum type " + obj.getClassName());
		// This loop sees the original labels, since the rewrite above only changed the loop
		// variable, so each string array holds the model's name.
		for (String value : obj.getValueList()) {
			String valueString = obj.getValueString(value);
			String modifier;
			EvdatixObject container = obj.getContainer();

			// Enums nested in a data object get static members with the member export prefix;
			// enums nested in other kinds get plain static; top-level enums become exported
			// externs.
			if (container != null) {
				if (container.getKind() == EvdatixObject.Kind.DataObject) {
					modifier = _memberApiDecl + "static";
				}
				else {
					modifier = "static";
				}
			} else {
				modifier = _apiDecl + "extern";
			}

			// The array size is the label length plus one for the terminating NUL, e.g. "on" gives
			// [3].
			emitLine(String.format("%s const char %s[%d];", modifier,
			                       valueString, value.length() + 1));
		}
		emitLine();
	}

	private void emitException(DataObject obj) {
		String className = obj.getClassName();
		String apiAuditMsg =  getAPIAuditingMsg(obj);
		String baseClassName = getQualifiedClassName(obj.getBaseObject());

		// The Exception class derives from the base fault's Exception, so the exception hierarchy
		// follows the fault hierarchy.
		emitLine("class " + _classApiDecl + " Exception : public " + baseClassName + "::Exception {");
		emitLine("public:");
		indent();
		emitMethodDecl(_inlineApiDecl + "Exception(" + className + " *fault)", apiAuditMsg);
		emitLine(" : " + baseClassName + "::Exception(fault) {}");
		List<String> declList = getPropDeclList(obj);
		List<String> argList = getPropArgList(obj);
		// This constructor takes the same parameters as the fault's constructor properties,
		// creates a new fault from them and passes it to the base Exception.
		emitMethodDecl(_inlineApiDecl + "Exception(" + join(declList, ", ") + ")", apiAuditMsg);
		emitLine(" : " + baseClassName + "::Exception(new " + className + "(" + join(argList, ", ") + ")) {}");
		emitMethodDecl(_inlineApiDecl + "~Exception() throw()", apiAuditMsg);
		emitLine(" {}");
		emitMethodDecl(_inlineApiDecl + className + " *GetFault()", apiAuditMsg);
		emitLine(" {");
		indent();
		String castArg = "(_fault.Ptr())";
		String staticCast = formatTemplate("static_cast", className + " *") + castArg;
		String dynamicCast = formatTemplate("dynamic_cast", className + " *") + castArg;
		// The generated GetFault asserts that the static cast equals a dynamic cast, so a stored
		// fault of the wrong type is caught in checked builds.
		emitLine("ASSERT(" + staticCast + " == " + dynamicCast + ");");
		emitLine("return " + staticCast + ";");
		unindent();
		emitLine("}");
		emitMethodDecl(_inlineApiDecl + "const " + className + " *GetFault() const", apiAuditMsg);
		emitLine(" { return const_cast<" + className + "::Exception *>(this)->GetFault(); }");
		emitMethodDecl(_inlineApiDecl + "Vmacore::Exception *Clone() const", apiAuditMsg);
		emitLine(" { return CloneImpl(this); }");
		emitMethodDecl(_memberApiDecl + "NORETURN void Throw()", apiAuditMsg);
		emitLine(";");
		unindent();
		emitLine("};");
	}

	/**
	 * Emit inline definitions of the isSet, peeker, setter and swapper of
	 * non-single-value data object properties, including those of nested types.
	 */
	private void emitOutOfDeclInlines(EvdatixObject obj) {
		/*
		 * Emit inline definitions for non-single-value data object
		 * properties.
		 */
		if (obj.getKind() == EvdatixObject.Kind.DataObject) {
			for (Property property : obj.getPropertyList()) {
				// Only non-single-value properties need out-of-class bodies; single-value
				// accessors were already written inline in the class body by emitDataObject.
				if (!property.getDecl().isSingleValue()) {
					/*
					 * Emit an isSet() method for array properties.
					 */
					if (property.getDecl().isArray()) {
						emitDataObjectIsSet(obj, (DataProperty)property);
					}
					/*
					 * Emit the peeker.
					 */
					emitDataObjectPeeker(obj, (DataProperty)property);
					/*
					 * Emit the setter.
					 */
					emitDataObjectSetter(obj, (DataProperty)property);
					/*
					 * Emit the swapper.
					 */
					emitDataObjectSwapper(obj, (DataProperty)property);
				}
			}
		}

		/*
		 * Recursively emit inlines for nested types.
		 */
		for (EvdatixObject nestedObj : obj.getNestedList()) {
			// Recurses so members of nested data objects are defined in the same object header as
			// their enclosing type.
			emitOutOfDeclInlines(nestedObj);
		}
	}

	private void emitDataObjectIsSet(EvdatixObject obj, DataProperty property) {
		// The full class name is used because these definitions are written outside the class
		// body.
		String className = getFullClassName(obj);
		String memberName = getMemberName(property);

		emitLine("inline bool");
		emitLine(className + "::" + property.getIsSet().getName() + "() const" );
		indent("{");
		emitLine("return " + memberName + ".IsSet();" );
		unindent("}");
		emitLine();
	}

	private void emitDataObjectPeeker(EvdatixObject obj, DataProperty property) {
		EvdatixDecl decl = property.getDecl();
		String returnTypeName = getPeekPropertyReturnString(decl);
		String className = getFullClassName(obj);
		String memberName = getMemberName(property);

		emitLine("inline " + returnTypeName);
		emitLine(className + "::" + property.getPeeker().getName() + "() const");
		emitLine("{");
		indent();
		emitLine("return " + memberName + ".Peek();");
		unindent();
		emitLine("}");
		emitLine();
	}

	private void emitDataObjectSetter(EvdatixObject obj, DataProperty property) {
		EvdatixDecl decl = property.getDecl();
		String paramTypeName = getInParamString(decl);
		String className = getFullClassName(obj);
		String memberName = getMemberName(property);

		emitLine("inline void");
		emitLine(className + "::" + property.getMutator().getName() + "("
		         + formatDecl(paramTypeName, "val") + ")");
		emitLine("{");
		indent();
		// Same body as the inline single-value setter: assignment, then the generated validation
		// for that property index.
		emitLine(memberName + " = val;");
		emitValidation(memberName, property.getIndex());
		unindent();
		emitLine("}");
		emitLine();
	}

	private void emitDataObjectSwapper(EvdatixObject obj, DataProperty property) {
		EvdatixDecl decl = property.getDecl();
		String paramTypeName = getSwapPropertyInParamString(decl);
		String className = getFullClassName(obj);
		String memberName = getMemberName(property);

		emitLine("inline void");
		emitLine(className + "::" + property.getSwapper().getName() + "("
		         + formatDecl(paramTypeName, "val") + ")");
		emitLine("{");
		indent();
		emitLine("ASSERT(val != nullptr);");
		emitLine("Vmomi::Swap(" + memberName + ", val);");
		emitValidation(memberName, property.getIndex());
		unindent();
		emitLine("}");
		emitLine();
	}

	private void emitTypeMethod(EvdatixObject obj) {
		String apiAuditMsg = getAPIAuditingMsg(obj);
		EvdatixObject.Kind kind = obj.getKind();
		if (kind == EvdatixObject.Kind.ManagedObject) {
			// The managed-object _GetType has no member export prefix and returns the managed
			// type; others return the generic type, and data objects also get _GetDataType.
			emitMethodDecl("Vmomi::ManagedObjectType *_GetType() const", apiAuditMsg);
			emitLine(";");
		} else {
			emitMethodDecl(_memberApiDecl + "Vmomi::Type *_GetType() const", apiAuditMsg);
			emitLine(";");
			if (kind == EvdatixObject.Kind.DataObject) {
				emitMethodDecl(_memberApiDecl + "Vmomi::DataObjectType *_GetDataType() const", apiAuditMsg);
				emitLine(";");
			}
		}
	}

	private void emitCloneMethod(EvdatixObject obj) {
		String apiAuditMsg = getAPIAuditingMsg(obj);

		emitMethodDecl(_inlineApiDecl + obj.getClassName() + " *_Clone() const", apiAuditMsg);
		// The generated _Clone uses the class's copy constructor, which emitDataObject declares
		// protected.
		emitLine(" { return new " + obj.getClassName() + "(*this); }");
	}

	private void emitIsEqualMethod(EvdatixObject obj) {
		String apiAuditMsg = getAPIAuditingMsg(obj);

		emitMethodDecl(_memberApiDecl + "bool _IsEqual(const Vmomi::Any *obj, bool looseMatch) const", apiAuditMsg);
		emitLine(";");
	}

	private void
	emitDiffPropertiesMethod(DataObject obj) {
		// Faults never get _DiffProperties; other data objects get it only when _emitDiffMethod is
		// set.
		if (obj.isFault())
			return;

		String apiAuditMsg = getAPIAuditingMsg(obj);
		emitMethodDecl(_memberApiDecl +
		               "void _DiffProperties(const Vmomi::Any *obj, const Vmomi::String& ppath, Vmomi::PropertyDiffSet& diffSet) const",
		               apiAuditMsg);
		emitLine();

		emitLine(";");
	}

	@Override
	protected void emitComment(String comment) {
		emitComment(comment, null);
	}

	@Override
	protected void emitComment(String comment, String supplementalComment) {
		// The gap is emitted even when both texts are null or blank and no comment block follows.
		emitGap();
		if (comment != null) {
			comment = comment.trim();
			if (comment.isEmpty()) {
				comment = null;
			}
		}
		if (supplementalComment != null) {
			supplementalComment = supplementalComment.trim();
			if (supplementalComment.isEmpty()) {
				supplementalComment = null;
			}
		}

		// Splits on CRLF, CR or LF, so model text with any line ending becomes one " * " line per
		// source line.
		Pattern genericEol = Pattern.compile("\r\n?|\n");
		if (comment != null || supplementalComment != null) {
			emitLine("/**");
			if (comment != null) {
				for (String line : genericEol.split(comment)) {
					emitLine(" * " + line);
				}
			}
			if (supplementalComment != null) {
				for (String line : genericEol.split(supplementalComment)) {
					emitLine(" * " + line);
				}
			}
			emitLine(" */");
		}
	}

	private void emitClassHeader(EvdatixObject obj) {
		String baseDecl;
		String typeDecl;

		String baseClassName = getQualifiedClassName(obj.getBaseObject());
		// Managed interfaces inherit virtually and use _apiDecl; data objects inherit normally and
		// use _classApiDecl, which is the _CLASS macro when inline export is on.
		if (obj.getKind() == EvdatixObject.Kind.ManagedObject) {
			baseDecl = "virtual public " + baseClassName;
			typeDecl = _apiDecl;
		} else {
			baseDecl = "public " + baseClassName;
			typeDecl = _classApiDecl;
		}

		emitComment(obj.getComment());

		String name = obj.getClassName();
		// The class is left open, in the public section and indented; emitClassFooter must close
		// it.
		emitLine("class " + typeDecl + name + " : " + baseDecl + " {");
		emitLine("public:");
		indent();
	}

	private void emitClassFooter(EvdatixObject obj) {
		unindent();
		emitLine("};");
		emitLine();
	}

	private void beginObjHeader(EvdatixObject obj, String declFilename) {
		beginHeader(getHeaderFile(obj));
		// VMOMI_EMITTER is defined here only if it was not already, and LOCAL_VMOMI_EMITTER
		// records that, so endObjHeader undefines only what this header defined.
		emitLine("#ifndef VMOMI_EMITTER");
		emitLine("#   define VMOMI_EMITTER");
		emitLine("#   define LOCAL_VMOMI_EMITTER");
		emitLine("#endif");
		emitLine();

		emitInclude("vmomi/emitter.h");
		emitInclude(declFilename);
		emitLine();

		// Soft dependencies used as non-value property types need full definitions in the object
		// header, so their decl headers are included; the fault include is added if any of them is
		// a fault.
		Set<EvdatixObject> propertyObjects = getPropertyObjects(obj);
		includeMethodFaultIfNeeded(propertyObjects);

		Set<EvdatixObject> dependentObjects = getDependentObjects(obj, propertyObjects);
		emitDependentIncludes(dependentObjects, declFilename);
	}

	private void endObjHeader(EvdatixObject obj) {
		emitLine("#ifdef LOCAL_VMOMI_EMITTER");
		emitLine("#   undef LOCAL_VMOMI_EMITTER");
		emitLine("#   undef VMOMI_EMITTER");
		emitLine("#endif");
		endFile();
	}

	private void beginObjDecl(EvdatixObject obj, String declFilename) {
		beginHeader(declFilename);
		// Checks the object and all nested types, since a nested fault also needs the fault
		// header.
		includeMethodFaultIfNeeded(allNestedTypes(obj));
		emitIncludes();
		emitDependentIncludes(obj.getHardDependencies(), declFilename);
		emitLine();

		// Sort forward declarations by qualified class name.
		Map<String, EvdatixObject> declMap = new TreeMap<>();
		for (EvdatixObject dependObj : obj.getSoftDependencies()) {
			declMap.put(getQualifiedClassName(dependObj), dependObj);
		}

		for (Map.Entry<String, EvdatixObject> entry : declMap.entrySet()) {
			EvdatixObject dependObj = entry.getValue();
			// Builtins are skipped; each declaration is written inside its own namespace, and the
			// namespace is reset to global at the end.
			if (!isBuiltin(dependObj)) {
				setNamespace(dependObj.getNamespace());
				emitLine("class ", dependObj.getClassName(), ";");
			}
		}

		setNamespace("");
	}

	private Set<EvdatixObject> getPropertyObjects(EvdatixObject obj) {
		Set<EvdatixObject> result = new HashSet<>();
		for (EvdatixObject nestedObj : allNestedTypes(obj)) {
			for (Property property : nestedObj.getPropertyList()) {
				EvdatixDecl decl = property.getDecl();
				EvdatixObject object = decl.getObject();
				// Value-typed properties are left out; only properties declared with an object
				// type that is not a value count.
				if (object != null && !decl.isValue()) {
					result.add(object);
				}
			}
		}
		return result;
	}

	private void includeMethodFaultIfNeeded(Iterable<EvdatixObject> list) {
		for (EvdatixObject evdatixObject : list) {
			if (evdatixObject.isFault()) {
				emitInclude("vmomi/MethodFault.h");
				return; // It is enough to include once.
			}
		}
	}

	private Set<EvdatixObject> getDependentObjects(EvdatixObject obj,
	                                             Set<EvdatixObject> propertyObjects) {
		Set<EvdatixObject> result = new HashSet<>();
		// Result is the soft dependencies that also appear as property types; soft dependencies
		// not used by properties are left to the forward declarations in the decl file.
		for (EvdatixObject object : obj.getSoftDependencies()) {
			if (propertyObjects.contains(object)) {
				result.add(object);
			}
		}
		return result;
	}

	private String getHeaderDeclFile(EvdatixObject obj) {
		return getHeaderFilePrefix(obj) + "-decl.h";
	}

	private void emitDependentIncludes(Set<EvdatixObject> objects,
	                                   String declFilename) {
		Set<String> includeSet = new TreeSet<>();
		for (EvdatixObject dependObj : objects) {
			String dependHeader = getHeaderDeclFile(dependObj);
			// The object's own decl file and builtin objects are never included; the TreeSet sorts
			// the includes and drops duplicates.
			if (!dependHeader.equals(declFilename)) {
				if (!isBuiltin(dependObj)) {
					includeSet.add(dependHeader);
				}
			}
		}
		emitIncludes(includeSet);
	}

	/**
	 * Emit namespace versions header.
	 *
	 * VERSION is versioning enum defining versions in a namespace. Feature and
	 * disabled versions don't appear in the enum.
	 *
	 * This header file provides the following entities.
	 *
	 * 1. Enum VERSION defining versions supported in the namespace.
	 * 2. Aliases for some of the VERSION enum labels.
	 * 3. extern declarations for the namespace Id and the arrays of
	 *    PublicVersions and InternalVersions.
	 * 4. inline functions to get the PublicVersions and InternalVersions from
	 *    above arrays mapped by VERSION enum.
	 */
	private void emitVersionsHeader() {
		// These two API names get no versions header.
		if (_apiName.equals("EVDATIX_HOSTD_API")
		    || _apiName.equals("EVDATIX_VIMINT_API")) {
			return;
		}

		beginHeader(_headersDir
		            + _capitalizedNamespace.replace(".", "/")
		            + "/Versions.h");

		emitInclude("vmomi/version.h");
		if (_apiHeaderFile != null) {
			emitInclude(_apiHeaderFile);
		}
		emitLine();

		setNamespace(_capitalizedNamespace);

		TreeSet<Version> versionSet = getVersionSet(_targetNs);
		// Labels are emitted from the last version in set order to the first, so GetPublicVersion
		// and GetInternalVersion index the arrays by that position, starting at 0.
		Iterator<Version> it = versionSet.descendingIterator();
		int disabledCount = 0;

		// Emit VERSION enum.
		indent("enum class VERSION {");
		while (it.hasNext()) {
			Version version = it.next();
			Version.Kind kind = version.getKind();
			// Feature versions are skipped without being counted; disabled ones are skipped and
			// counted, since the array length subtracts them.
			if (kind == Version.Kind.FEATURE) {
				continue;
			} else if (kind == Version.Kind.DISABLED) {
				++disabledCount;
				continue;
			}
			emitLine(version.getSimpleName().toUpperCase(), ",");
		}
		unindent("};");
		emitLine();

		// Emit aliases for VERSION labels.
		for (NsVersionAliases.Entry entry : Versions.getNsVersionAliases()) {
			// Each alias is a constant equal to an existing label, e.g. label X gives X_VERSION.
			emitLine("const VERSION ", entry.label, "_VERSION = VERSION::",
					entry.version.getSimpleName().toUpperCase(), ";");
		}
		emitLine();

		// Emit namespace Id and versions extern variables.
		emitLine("extern ", _apiDecl, "Vmomi::NamespaceId evdatixNamespaceId;");
		// Array length is the size of the version set minus the disabled count; e.g. four versions
		// with one disabled and none feature give length 3.
		emitLine("extern ", _apiDecl, "const Vmomi::PublicVersion *evdatixNsPublicVersions["
				 , Integer.toString(versionSet.size() - disabledCount), "];");
		emitLine("extern ", _apiDecl, "const Vmomi::InternalVersion *evdatixNsInternalVersions["
				 , Integer.toString(versionSet.size() - disabledCount),  "];");
		emitLine();

		// Emit getter for PublicVersion.
		indent("inline const Vmomi::PublicVersion *GetPublicVersion(VERSION version) {");
		emitLine("return evdatixNsPublicVersions[static_cast<unsigned>(version)];");
		unindent("}");
		emitLine();

		// Emit getter for InternalVersion.
		indent("inline const Vmomi::InternalVersion *GetInternalVersion(VERSION version) {");
		emitLine("return evdatixNsInternalVersions[static_cast<unsigned>(version)];");
		unindent("}");

		setNamespace("");
		endFile();
	}

	/**
	 * Returns an Iterable that builds a new NestedTypeIter on each call, so the result can be
	 * looped over more than once.
	 */
	static Iterable<EvdatixObject> allNestedTypes(final EvdatixObject obj) {
		return new Iterable<EvdatixObject>() {
			@Override
			public Iterator<EvdatixObject> iterator() {
				return new NestedTypeIter(obj);
			}
		};
	}
}

/*
 * Iterates over an object and all of its nested types.
 */
class NestedTypeIter implements Iterator<EvdatixObject> {
	/**
	 * Stack of objects not yet returned; starts with the base object only.
	 */
	protected Deque<EvdatixObject> _stack = new ArrayDeque();

	NestedTypeIter(EvdatixObject base) {
		_stack.addLast(base);
	}

	@Override
	public boolean hasNext() {
		return !_stack.isEmpty();
	}

	@Override
	public EvdatixObject next() {
		// Pops the last added object and pushes its nested types, giving a depth-first walk where
		// later siblings come first: base X with nested [A,B] and A nesting C yields X, B, A, C.
		// Calling it when hasNext is false throws from removeLast.
		EvdatixObject obj = _stack.removeLast();
		for (EvdatixObject nestedObj: obj.getNestedList()) {
			_stack.addLast(nestedObj);
		}
		return obj;
	}
}
