/*
 * Field annotation holding a string value, kept at runtime so reflection can read it.
 */
package com.evnovo.dc.sandbox.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DbField {

    String value();
}
