package com.welsano.light.ws;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a parameter of a ws-method as GET-Parameter.
 *
 * @see WebService
 * @see GetMapping
 * @see PostMapping
 * @see PostParameter
 * @see ResultMimeType
 * @see RawPostData
 */
@Target({java.lang.annotation.ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface GetParameter{
    // Optional, unlike GetMapping's value, so the annotation may be used without arguments.
    String value() default "";
}
