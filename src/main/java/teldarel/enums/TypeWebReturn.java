/*
 * Three response formats; Controller passes JSON or XML when building combo output.
 */
package teldarel.enums;

public enum TypeWebReturn {
	
	STRING,

	JSON,

	XML
}
