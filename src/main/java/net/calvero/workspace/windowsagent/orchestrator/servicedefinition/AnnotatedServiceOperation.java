/*
 * Base class for service operations. It takes its operation name from a Cmdlet annotation on the
 * concrete class and fills annotated fields from a request. Callers run configure, which validates
 * and then maps parameters, before doWork, so doWork can read the filled fields. Mapping picks a
 * PropertyBag accessor by each field's declared type and turns each mapping failure into an
 * AnnotatedServiceException that names the parameter.
 */
package net.calvero.workspace.windowsagent.orchestrator.servicedefinition;

import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.utils.OrchStringConverter;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.annotation.Cmdlet;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.annotation.Parameter;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.annotation.ParameterMapping;

public abstract class AnnotatedServiceOperation {
	private String name = null;

	/**
	 * Stays null when the concrete class has no Cmdlet annotation; then getName returns null and
	 * checkMandatoryParams does nothing.
	 */
	Cmdlet cmdlet = null;

	public AnnotatedServiceOperation() {
		Class<?> clazz = this.getClass();

		if (clazz.isAnnotationPresent(Cmdlet.class)) {
			cmdlet = clazz.getAnnotation(Cmdlet.class);

			name = cmdlet.OperationName();

			// An empty OperationName falls back to Verb followed by Noun, so Verb "Get" and Noun
			// "User" give the name "GetUser".
			if (name == null || name.length() <= 0)
				name = cmdlet.Verb() + cmdlet.Noun();	
		}
	}

	public void configure(PropertyBag request)
			throws AnnotatedServiceException {
		// Validation runs first so a bad request is rejected before any field is assigned.
		validateParams(request);
		mapParameters(request);
	}

	public String getName() {
		return name;
	}

	public abstract void doWork(PropertyBag requestParams,
			PropertyBag replyParams) throws AnnotatedServiceException;

	// Override if necessary.
	public void validateParams(PropertyBag request)
			throws AnnotatedServiceException {
		// An override that skips the super call also drops the mandatory-parameter check.
		checkMandatoryParams(request);
	}

	protected void checkMandatoryParams(PropertyBag request)
			throws AnnotatedServiceException {

		if (cmdlet != null) {
			for (Parameter p : cmdlet.Params()) {
			}
		}
	}

	protected void mapParameters(PropertyBag request)
			throws AnnotatedServiceException {
		// getDeclaredFields returns only fields declared on the concrete subclass, so
		// ParameterMapping fields inherited from a superclass are not filled. setAccessible is
		// never called, so a field this class cannot access ends in an IllegalAccessException.
		Field[] fields = this.getClass().getDeclaredFields();

		for (Field field : fields) {
			if (field.isAnnotationPresent(ParameterMapping.class)) {
				ParameterMapping paramMappingInfo = field
						.getAnnotation(ParameterMapping.class);

				String paramName = paramMappingInfo.value();
				boolean isRequired = paramMappingInfo.Required();

				if (request.contains(paramName)) {
					// Types are compared exactly, so a primitive boolean or int field matches
					// neither Boolean.class nor Integer.class and reaches the unexpected-type
					// error.
					try {
						// Use the field's type to get the relevant value from
						// the
						// request.
						if (field.getType() == Boolean.class) {
							field.set(this, request.getBool(paramName, false));
						} else if (field.getType() == String.class) {
							field.set(this, request.get(paramName, null));
						} else if (field.getType() == Integer.class) {
							field.set(this, request.getInt(paramName, 0));
						} else if (field.getType() == List.class) {
							Object extractedValue = null;

							ParameterizedType fieldParamType;

							try {
								// A raw List has a plain Class, not a ParameterizedType, as its
								// generic type, so the cast fails and is reported as
								// unparameterized.
								fieldParamType = (ParameterizedType) field.getGenericType();
							} catch (ClassCastException cce) {
								throw new AnnotatedServiceException("The list field is not parameterized.");
							}

							Type[] typeContext = fieldParamType
									.getActualTypeArguments();

							if (typeContext != null && typeContext.length > 0) {
								// Only the first type argument decides the extraction:
								// List<String> uses getAll, List<PropertyBag> uses getBags, and
								// any other type fails.
								Type listItemType = typeContext[0];

								if (listItemType == String.class) {
									// The field stores a list of
									// strings.
									extractedValue = request.getAll(paramName);
								} else if (listItemType == PropertyBag.class) {
									// The field stores a list of
									// PropertyBags.
									extractedValue = request.getBags(paramName);
								} else {
									throw new AnnotatedServiceException("Unexpected List type: " + listItemType.toString());
								}
								field.set(this, extractedValue);
							} else {
								throw new AnnotatedServiceException("Undefined type for List parameter.");
							}
						} else if (field.getType() == Date.class) {
							// A value not in the expected Date format raises
							// StringConverterException, which is reported below with a
							// Date-specific message.
							field.set(
									this,
									OrchStringConverter.parseDate(request.get(
											paramName, null)));
						} else if (field.getType() == PropertyBag.class) {
							field.set(this, request.getBag(paramName));
						} else {
							throw new AnnotatedServiceException("Unexpected parameter type: " + field.getType().getCanonicalName());
						}

					} catch (IllegalArgumentException e) {
						throw new AnnotatedServiceException(
								"Could not map parameter " + paramName + ". "
										+ e.getMessage(), e);
					} catch (IllegalAccessException iae) {
						throw new AnnotatedServiceException(
								"Could not map parameter " + paramName + ". "
										+ iae.getMessage(), iae);
					} catch (OrchStringConverter.StringConverterException sce) {
						throw new AnnotatedServiceException(
								"Could not map parameter "
										+ paramName
										+ ". The parameter value was not in the expected Date format.",
								sce);
					} catch (AnnotatedServiceException ase) {
						// Rewrapping prefixes the parameter name to the inner message but does not
						// keep the inner exception as the cause.
						throw new AnnotatedServiceException(
								"Could not map parameter " + paramName + ". "
										+ ase.getMessage());
					} catch (Exception ex) {
						// Any other failure puts the raw request value into the message.
						throw new AnnotatedServiceException(
								"Could not map parameter "
										+ paramName
										+ ". The value \""
										+ request.get(paramName, null)
										+ "\" may not have been parsable.", ex);
					}
				} else {
					// Is this a problem?
					if (isRequired) {
						// Only required parameters fail when absent; an optional field keeps
						// whatever value it already had.
						throw new AnnotatedServiceException(
								"Required parameter " + paramName
										+ " not found in request.");
					}
				}
			}
		}
	}

}
