/*
 * Renders an object's readable JavaBean properties as a multi-line string, calling each getter
 * through reflection.
 */
package com.vmware.vim.storage.common.util;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringUtil {
	
	private static Logger log = LoggerFactory.getLogger(StringUtil.class);
   
	public static String reflectToString(Object bean) {

		StringBuilder builder = new StringBuilder();
		String newLine = System.getProperty("line.separator");

		// bean.getClass() runs outside the try, so a null bean throws NullPointerException instead
		// of returning null.
		builder.append("(")
		       .append(bean.getClass().getSimpleName())
		       .append(") {");
		builder.append(newLine);

		try {
			BeanInfo info = Introspector.getBeanInfo(bean.getClass());
			PropertyDescriptor[] props = info.getPropertyDescriptors();
			if (props == null) {
				builder.append("}");
				return builder.toString();
			}
			for (PropertyDescriptor pd : props) {
				// Skips the class property that getClass() gives every bean; write-only properties
				// are skipped below because they have no getter.
				if (pd.getName().equals("class")) {
					continue;
				}
				if (pd.getReadMethod() != null) {
					builder.append("   ");
					builder.append(pd.getName());
					builder.append(" = ");
					builder.append(pd.getReadMethod().invoke(bean));
					builder.append(newLine);
				}
			}
			builder.append("}");
			return builder.toString();
		} catch (Exception e) {
	    	log.error("[reflectToString] Exception while converting object of {} to string!", 
	    			bean.getClass().getSimpleName(),
	    			e);
		}
		// Introspection failures and getter exceptions end up here, so the caller gets null rather
		// than a partial string.
		return null;
	}


}
