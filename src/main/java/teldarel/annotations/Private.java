/*
 * With no @Retention, CLASS retention applies, so runtime reflection cannot see it.
 */
package teldarel.annotations;

public @interface Private{}
