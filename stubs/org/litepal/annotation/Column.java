// Stand-in for LitePal 3.x (org.litepal), which no reachable registry serves: column options on a model field.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** The column takes each value once; a second row with it is not saved. */
    boolean unique() default false;

    /** The field is not stored. */
    boolean ignore() default false;
}
