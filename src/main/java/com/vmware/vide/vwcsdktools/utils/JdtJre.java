package com.vmware.vide.vwcsdktools.utils;

import javax.lang.model.element.Element;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.internal.apt.pluggable.core.dispatch.IdeProcessingEnvImpl;
import org.eclipse.jdt.internal.compiler.apt.model.ElementImpl;

/**
 * Utility for Internal APIs of JDT (Eclipse Java Development Tools).
 */
@SuppressWarnings("restriction")
public class JdtJre {

	/**
	 * Gets the IJavaProject where the <code>element</code> is defined.
	 * 
	 * @param element
	 *            Element which will be checked.
	 * @return The IJavaProject which contains <code>element</code>.
	 *         <code>null</code> otherwise.
	 */
	public static IJavaProject getJavaProject(Element element) {
		// Returns null for any element not created by the Eclipse IDE annotation processing
		// environment.
		IdeProcessingEnvImpl env = getIdeProcessingEnv(element);
		if (env != null) {
			return env.getJavaProject();
		}
		return null;
	}

	/**
	 * Gets the IProject where the <code>element</code> is defined.
	 * 
	 * @param element
	 *            Element which will be checked.
	 * @return The IProject which contains <code>element</code>. <code>null</code>
	 *         otherwise.
	 */
	public static IProject getProject(Element element) {
		IJavaProject jProj = getJavaProject(element);
		if (jProj != null) {
			return jProj.getProject();
		}
		return null;
	}

	/*
	 * Gets the instance of IdeProcessingEnvImpl.
	 */
	private static IdeProcessingEnvImpl getIdeProcessingEnv(Element element) {
		// Elements from another processing environment are not ElementImpl, or their _env is some
		// other type. Both cases return null instead of failing on the cast below.
		if (!(element instanceof ElementImpl)
				|| !(((ElementImpl) element)._env instanceof IdeProcessingEnvImpl)) {
			return null;
		}
		return (IdeProcessingEnvImpl) ((ElementImpl) element)._env;
	}
}
