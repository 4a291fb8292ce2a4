package com.zenvatra.kim.util;

/**
 * Reads configuration values from the Java system properties.
 */
public class PropertyManager {

	/**
	 * @return the system property of that name, or defaultValue when it is not set.
	 */
	public static String getProperty(String key, String defaultValue) {
		return System.getProperty(key, defaultValue);
	}
}
